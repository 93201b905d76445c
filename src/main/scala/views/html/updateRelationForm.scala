package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template3}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import beans.PartsListBean
import controllers.routes

/**
 * The relation update form: parent, child and quantity posted to relationUpdate(childName), where
 * childName is the child the relation had before the change.
 */
object updateRelationForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template3[Form[PartsListBean], String, Lang, Html] {

  def apply(relationForm: Form[PartsListBean], childName: String)(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main(Messages("partslist.updateTitle")) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("partslist.updateTitle")), format.raw("</h1>\n"),
          _display_(helper.form(routes.PartsListController.relationUpdate(childName)) {
            createRelationForm.fields(relationForm)
          }),
          format.raw("\n<a href=\""), _display_(routes.PartsListController.index(0, 0, "")), format.raw("\">"), _display_(Messages("title4")),
          format.raw("</a>\n&nbsp\n<a href=\"/\">"), _display_(Messages("link.title1")), format.raw("</a>\n")))
      }))
    }
  }

  def render(relationForm: Form[PartsListBean], childName: String, lang: Lang): Html = apply(relationForm, childName)(lang)

  def f: (Form[PartsListBean], String) => (Lang) => Html = (relationForm, childName) => (lang) => apply(relationForm, childName)(lang)

  def ref: this.type = this
}
