/*
 * Renders the create part page inside main. The form posts to partRegistration and is followed by
 * a link to page 0 of the parts list with an empty key. fields holds the inputs and the button, so
 * another page can reuse them inside its own form.
 */
package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template2}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import views.html.helper.{FieldConstructor, inputFile, inputText}
import controllers.routes
import forms.PartForm

/**
 * The create part page: name, project, attachment group and file, posted as multipart to partRegistration.
 */
object createPartForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template2[Form[PartForm], Lang, Html] {

  def apply(partForm: Form[PartForm])(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main(Messages("list.link1")) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("list.link1")), format.raw("</h1>\n"),
          _display_(helper.form(routes.PartsMasterController.partRegistration(), 'enctype -> "multipart/form-data") { fields(partForm) }),
          format.raw("\n<a href=\""), _display_(routes.PartsMasterController.list(0, "")), format.raw("\">"),
          _display_(Messages("title6")), format.raw("</a>\n")))
      }))
    }
  }

  // The part fields and the submit button, shared with updatePartForm.
  def fields(partForm: Form[PartForm])(implicit lang: Lang): Html = {
    // Declared in fields, so callers from other templates also get the bootstrap markup.
    implicit def implicitFieldConstructor = FieldConstructor(twitterBootstrapInput.f)
    _display_ {
      Seq[Any](format.raw("\n<fieldset>\n\t"), _display_(inputText(partForm("name"), '_label -> Messages("list.header2"))),
        format.raw("\n\t"), _display_(inputText(partForm("projectName"), '_label -> Messages("list.header6"))),
        format.raw("\n\t"), _display_(inputText(partForm("atach.grpName"), '_label -> Messages("part.grpName"))),
        format.raw("\n\t"), _display_(inputFile(partForm("atach"), '_label -> Messages("part.file"))),
        format.raw("\n</fieldset>\n<div class=\"actions\">\n\t<input type=\"submit\" value=\""), _display_(Messages("btn.label2")),
        format.raw("\" class=\"btn primary\">\n</div>\n"))
    }
  }

  def render(partForm: Form[PartForm], lang: Lang): Html = apply(partForm)(lang)

  def f: (Form[PartForm]) => (Lang) => Html = (partForm) => (lang) => apply(partForm)(lang)

  def ref: this.type = this
}
