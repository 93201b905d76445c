package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template2}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import forms.DesignChangeForm

object createDesignChangeForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template2[Form[DesignChangeForm], Lang, Html] {

  def apply(designChangeForm: Form[DesignChangeForm])(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main("createDesignChangeForm") { format.raw("TODO") }))
    }
  }

  def render(designChangeForm: Form[DesignChangeForm], lang: Lang): Html = apply(designChangeForm)(lang)

  def f: (Form[DesignChangeForm]) => (Lang) => Html = (designChangeForm) => (lang) => apply(designChangeForm)(lang)

  def ref: this.type = this
}
