package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template2}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import forms.PartForm

object createPartForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template2[Form[PartForm], Lang, Html] {

  def apply(partForm: Form[PartForm])(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main("createPartForm") { format.raw("TODO") }))
    }
  }

  def render(partForm: Form[PartForm], lang: Lang): Html = apply(partForm)(lang)

  def f: (Form[PartForm]) => (Lang) => Html = (partForm) => (lang) => apply(partForm)(lang)

  def ref: this.type = this
}
