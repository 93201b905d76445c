/*
 * Renders the design change page inside main. Three fieldsets are posted URL-encoded to
 * PartsListController.designChange: the relation before the change, the relation after it, and the
 * design change number. The local field helper builds each labeled input. Links lead to page 0 of
 * parts list variant 1 and to the design change list.
 */
package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template2}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import views.html.helper.{FieldConstructor, inputText}
import controllers.routes
import forms.DesignChangeRelationForm

object designChangeRelationForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template2[Form[DesignChangeRelationForm], Lang, Html] {

  def apply(designChangeForm: Form[DesignChangeRelationForm])(implicit lang: Lang): Html = {
    implicit def implicitFieldConstructor = FieldConstructor(twitterBootstrapInput.f)
    // Each call binds a nested key such as "partsListBeanBefore.child", so
    // DesignChangeRelationForm must nest two relation mappings under these two names. The label is
    // looked up in Messages.
    def field(name: String, label: String) = _display_(inputText(designChangeForm(name), '_label -> Messages(label)))
    // An empty child before means nothing is deleted, an empty child after means nothing is added.
    _display_ {
      Seq[Any](_display_(main(Messages("dc.title3")) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("dc.title3")), format.raw("</h1>\n"),
          _display_(helper.form(routes.PartsListController.designChange()) {
            _display_(Seq[Any](format.raw("\n<fieldset>"), field("partsListBeanBefore.parent", "dc.header3"),
              field("partsListBeanBefore.child", "dc.header4"), field("partsListBeanBefore.quantity", "dc.header8"),
              format.raw("</fieldset>\n<fieldset>"), field("partsListBeanAfter.parent", "dc.header5"),
              field("partsListBeanAfter.child", "dc.header6"), field("partsListBeanAfter.quantity", "dc.header7"),
              format.raw("</fieldset>\n<fieldset>"), field("dcno", "dc.header1"),
              format.raw("</fieldset>\n<input type=\"submit\" value=\""), _display_(Messages("btn.label2")), format.raw("\" class=\"btn primary\">\n")))
          }),
          format.raw("\n<a href=\""), _display_(routes.PartsListController.index(1, 0, "")), format.raw("\">"), _display_(Messages("title4")),
          format.raw("</a>\n&nbsp\n<a href=\""), _display_(routes.DesignChangeController.list(0, "")), format.raw("\">"), _display_(Messages("title7")), format.raw("</a>\n")))
      }))
    }
  }

  def render(designChangeForm: Form[DesignChangeRelationForm], lang: Lang): Html = apply(designChangeForm)(lang)

  def f: (Form[DesignChangeRelationForm]) => (Lang) => Html = (designChangeForm) => (lang) => apply(designChangeForm)(lang)

  def ref: this.type = this
}
