/*
 * Renders the home page inside main: a heading and a list of links, each opening a list at page 0
 * with an empty key. The parts list and up-list links open variant 0. The local link helper builds
 * each item from a Call and a message key.
 */
package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template1}
import play.api.templates.{Html, HtmlFormat}
import play.api.i18n.{Lang, Messages}
import controllers.routes

/**
 * The home page: a link to each list.
 */
object index extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template1[Lang, Html] {

  def apply()(implicit lang: Lang): Html = {
    // Returns the fragments of one li. Rendering the Call writes its URL, and the title is a
    // message key looked up in the implicit lang.
    def link(call: play.api.mvc.Call, title: String) =
      Seq[Any](format.raw("\n\t<li><a href=\""), _display_(call), format.raw("\">"), _display_(Messages(title)), format.raw("</a></li>"))
    _display_ {
      Seq[Any](_display_(main(Messages("title1")) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("title1")), format.raw("</h1>\n<ul>"),
          _display_(link(routes.PartsMasterController.list(0, ""), "title6")),
          _display_(link(routes.PartsListController.index(0, 0, ""), "title4")),
          _display_(link(routes.PartsListController.upIndex(0, 0, ""), "title5")),
          _display_(link(routes.DesignChangeController.list(0, ""), "title7")),
          _display_(link(routes.ProjectController.list(0, ""), "title12")),
          _display_(link(routes.UserController.list(0, ""), "title13")),
          format.raw("\n</ul>\n")))
      }))
    }
  }

  def render(lang: Lang): Html = apply()(lang)

  def f: () => (Lang) => Html = () => (lang) => apply()(lang)

  def ref: this.type = this
}
