package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template4}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import forms.PartForm
import models.Part

object updatePartForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template4[Form[PartForm], Long, Part, Lang, Html] {

  def apply(partForm: Form[PartForm], id: Long, part: Part)(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main("updatePartForm") { format.raw("TODO") }))
    }
  }

  def render(partForm: Form[PartForm], id: Long, part: Part, lang: Lang): Html = apply(partForm, id, part)(lang)

  def f: (Form[PartForm], Long, Part) => (Lang) => Html = (partForm, id, part) => (lang) => apply(partForm, id, part)(lang)

  def ref: this.type = this
}
