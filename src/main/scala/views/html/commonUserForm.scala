/*
 * Renders the user name input, the email input and a localized submit button as a fragment with no
 * form tag, for the calling page to wrap in its own form. render and f forward to apply.
 */
package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template2}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import views.html.helper.{FieldConstructor, inputText}
import models.User

/**
 * The user fields shared by the create and update forms: name, email and the submit button.
 */
object commonUserForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template2[Form[User], Lang, Html] {

  /**
   * The field keys "name" and "email" must match the User form mapping, or their values and errors
   * do not show. Labels come from Messages in the implicit lang.
   */
  def apply(userForm: Form[User])(implicit lang: Lang): Html = {
    // Gives every inputText below the bootstrap field markup.
    implicit def implicitFieldConstructor = FieldConstructor(twitterBootstrapInput.f)
    _display_ {
      Seq[Any](format.raw("\n<fieldset>\n\t"), _display_(inputText(userForm("name"), '_label -> Messages("form.header4"))),
        format.raw("\n\t"), _display_(inputText(userForm("email"), '_label -> Messages("form.header5"))),
        format.raw("\n</fieldset>\n<div class=\"actions\">\n\t<input type=\"submit\" value=\""), _display_(Messages("btn.label2")),
        format.raw("\" class=\"btn primary\">\n</div>\n"))
    }
  }

  def render(userForm: Form[User], lang: Lang): Html = apply(userForm)(lang)

  def f: (Form[User]) => (Lang) => Html = (userForm) => (lang) => apply(userForm)(lang)

  def ref: this.type = this
}
