/*
 * Builds the create design change page inside main: a heading, a form posting to
 * designChangeCoverRegistration, and a link back to page 0 of the design change list with an empty
 * key. The inputs and the button live in fields, so another page can reuse them under its own form
 * action.
 */
package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template2}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import views.html.helper.{FieldConstructor, inputText}
import controllers.routes
import forms.DesignChangeForm

object createDesignChangeForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template2[Form[DesignChangeForm], Lang, Html] {

  def apply(designChangeForm: Form[DesignChangeForm])(implicit lang: Lang): Html = {
    _display_ {
      // The same message key serves as the page title passed to main and as the h1 heading.
      Seq[Any](_display_(main(Messages("dc.title1")) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("dc.title1")), format.raw("</h1>\n"),
          _display_(helper.form(routes.DesignChangeController.designChangeCoverRegistration()) {
            // The form tag sets no enctype, so the fields are posted URL-encoded.
            fields(designChangeForm)
          }),
          format.raw("\n<a href=\""), _display_(routes.DesignChangeController.list(0, "")), format.raw("\">"), _display_(Messages("title7")), format.raw("</a>\n")))
      }))
    }
  }

  // dcNo, dcDescription and the submit button, shared with updateDesignChangeForm.
  def fields(designChangeForm: Form[DesignChangeForm])(implicit lang: Lang): Html = {
    // Declared inside fields, so the bootstrap markup also applies when another template calls
    // fields directly.
    implicit def implicitFieldConstructor = FieldConstructor(twitterBootstrapInput.f)
    _display_(Seq[Any](format.raw("\n<fieldset>"), _display_(inputText(designChangeForm("dcNo"), '_label -> Messages("dc.header1"))),
      _display_(inputText(designChangeForm("dcDescription"), '_label -> Messages("dc.header2"))),
      format.raw("</fieldset>\n<input type=\"submit\" value=\""), _display_(Messages("btn.label2")), format.raw("\" class=\"btn primary\">\n")))
  }

  def render(designChangeForm: Form[DesignChangeForm], lang: Lang): Html = apply(designChangeForm)(lang)

  def f: (Form[DesignChangeForm]) => (Lang) => Html = (designChangeForm) => (lang) => apply(designChangeForm)(lang)

  def ref: this.type = this
}
