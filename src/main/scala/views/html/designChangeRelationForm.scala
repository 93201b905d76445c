package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template2}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import forms.DesignChangeRelationForm

object designChangeRelationForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template2[Form[DesignChangeRelationForm], Lang, Html] {

  def apply(designChangeForm: Form[DesignChangeRelationForm])(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main("designChangeRelationForm") { format.raw("TODO") }))
    }
  }

  def render(designChangeForm: Form[DesignChangeRelationForm], lang: Lang): Html = apply(designChangeForm)(lang)

  def f: (Form[DesignChangeRelationForm]) => (Lang) => Html = (designChangeForm) => (lang) => apply(designChangeForm)(lang)

  def ref: this.type = this
}
