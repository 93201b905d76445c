/*
 * Renders the new relation page inside main: a heading, an optional error paragraph, the form, a
 * link to page 0 of parts list variant 0, and a home link. fields holds the parent, child and
 * quantity inputs, so another page can reuse them with its own form action.
 */
package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template3}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import beans.PartsListBean
import controllers.routes
import views.html.helper.{FieldConstructor, inputText}

/**
 * The new relation form: parent, child and quantity posted to relationRegistration, with the
 * message (the cycle error) above the fields when it is not empty.
 */
object createRelationForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template3[Form[PartsListBean], String, Lang, Html] {

  /**
   * message may be null or empty, and both mean that no error paragraph is shown.
   */
  def apply(relationForm: Form[PartsListBean], message: String)(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main(Messages("partslist.createTitle")) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("partslist.createTitle")), format.raw("</h1>\n"),
          _display_(if (message != null && !message.isEmpty) Seq[Any](format.raw("<p class=\"error\">"), _display_(message), format.raw("</p>\n")) else ""),
          _display_(helper.form(routes.PartsListController.relationRegistration()) {
            // The form sets no enctype, so relationRegistration receives a URL-encoded post.
            fields(relationForm)
          }),
          format.raw("\n<a href=\""), _display_(routes.PartsListController.index(0, 0, "")), format.raw("\">"), _display_(Messages("title4")),
          format.raw("</a>\n&nbsp\n<a href=\"/\">"), _display_(Messages("link.title1")), format.raw("</a>\n")))
      }))
    }
  }

  // parent, child, quantity and the submit button, shared with updateRelationForm.
  def fields(relationForm: Form[PartsListBean])(implicit lang: Lang): Html = {
    // The local implicit gives the three inputs the bootstrap markup wherever fields is called.
    implicit def implicitFieldConstructor = FieldConstructor(twitterBootstrapInput.f)
    _display_(Seq[Any](format.raw("\n<fieldset>\n\t"), _display_(inputText(relationForm("parent"), '_label -> Messages("partslist.parent"))),
      format.raw("\n\t"), _display_(inputText(relationForm("child"), '_label -> Messages("partslist.child"))),
      format.raw("\n\t"), _display_(inputText(relationForm("quantity"), '_label -> Messages("partslist.quantity"))),
      format.raw("\n</fieldset>\n<input type=\"submit\" value=\""), _display_(Messages("btn.label2")), format.raw("\">\n")))
  }

  def render(relationForm: Form[PartsListBean], message: String, lang: Lang): Html = apply(relationForm, message)(lang)

  def f: (Form[PartsListBean], String) => (Lang) => Html = (relationForm, message) => (lang) => apply(relationForm, message)(lang)

  def ref: this.type = this
}
