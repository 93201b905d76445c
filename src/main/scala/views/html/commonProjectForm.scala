/*
 * Renders the project name input, the member name input and a localized submit button as an HTML
 * fragment with no form tag, so the calling page supplies the form and its action. render and f
 * are the template entry points; both forward to apply.
 */
package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template2}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import views.html.helper.{FieldConstructor, inputText}
import forms.ProjectForm

/**
 * The project fields shared by the create and update forms: the name, the member to add and the
 * submit button.
 */
object commonProjectForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template2[Form[ProjectForm], Lang, Html] {

  /**
   * The member input uses the nested key "users.name", so the ProjectForm mapping needs a users
   * mapping with a name field for its value and errors to appear.
   */
  def apply(projectForm: Form[ProjectForm])(implicit lang: Lang): Html = {
    // A local implicit, so each inputText below is wrapped in the twitterBootstrapInput markup.
    implicit def implicitFieldConstructor = FieldConstructor(twitterBootstrapInput.f)
    _display_ {
      Seq[Any](format.raw("\n<fieldset>\n\t"), _display_(inputText(projectForm("name"), '_label -> Messages("list.header6"))),
        format.raw("\n\t"), _display_(inputText(projectForm("users.name"), '_label -> Messages("list.header7"))),
        format.raw("\n</fieldset>\n<div class=\"actions\">\n\t<input type=\"submit\" value=\""), _display_(Messages("btn.label2")),
        format.raw("\" class=\"btn primary\">\n</div>\n"))
    }
  }

  /**
   * render is the uncurried entry point of Template2, and f is the curried function form; both
   * only forward to apply.
   */
  def render(projectForm: Form[ProjectForm], lang: Lang): Html = apply(projectForm)(lang)

  def f: (Form[ProjectForm]) => (Lang) => Html = (projectForm) => (lang) => apply(projectForm)(lang)

  def ref: this.type = this
}
