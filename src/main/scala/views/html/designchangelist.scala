/*
 * Renders one page of design changes inside main: a search form, a table linking each number to
 * its cover edit page, a pager, and links to create a design change and to home. The page number
 * and key flow into the search form and into every pager link, so paging keeps the current search.
 */
package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template5}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import controllers.routes
import org.squeryl.Query
import models.DesignChange

object designchangelist extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template5[Query[DesignChange], Int, String, Int, Lang, Html] {

  /**
   * designChanges is a Squeryl query that toList runs while rendering, so the template must be
   * rendered where a Squeryl session is open.
   */
  def apply(designChanges: Query[DesignChange], maxColumn: Int, key: String, page: Int)(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main(Messages("title7")) {
        _display_(Seq[Any](format.raw("\n<h3>"), _display_(Messages("title7")), format.raw("</h3>\n"),
          _display_(helper.form(routes.DesignChangeController.list(page, key)) {
            _display_(Seq[Any](format.raw("\n\t<input type=\"search\" name=\"key\" value=\""), _display_(key),
              format.raw("\" placeholder=\"fill by the design change number\">\n\t<input type=\"hidden\" name=\"page\" value=\"0\">\n\t<input type=\"submit\" value=\""),
              _display_(Messages("btn.label1")), format.raw("\" class=\"btn primary\">\n")))
          }),
          format.raw("\n<table>\n\t<tr><th>"), _display_(Messages("dc.header1")), format.raw("</th><th>"), _display_(Messages("dc.header2")), format.raw("</th></tr>"),
          _display_(designChanges.toList.map { dc =>
            // Each row links its number to designChangeCoverModify for that row's id.
            _display_(Seq[Any](format.raw("\n\t<tr><td><a href=\""), _display_(routes.DesignChangeController.designChangeCoverModify(dc.id)), format.raw("\">"),
              _display_(dc.dcNo), format.raw("</a></td><td>"), _display_(dc.dcDescription), format.raw("</td></tr>")))
          }),
          format.raw("\n</table>\n"), _display_(main.pager(routes.DesignChangeController.list(_, key), page, maxColumn)),
          format.raw("<a href=\""), _display_(routes.DesignChangeController.create()), format.raw("\">"), _display_(Messages("dc.title1")),
          format.raw("</a>\n&nbsp\n<a href=\"/\">"), _display_(Messages("link.title1")), format.raw("</a>\n")))
      }))
    }
  }

  def render(designChanges: Query[DesignChange], maxColumn: Int, key: String, page: Int, lang: Lang): Html = apply(designChanges, maxColumn, key, page)(lang)

  def f: (Query[DesignChange], Int, String, Int) => (Lang) => Html = (designChanges, maxColumn, key, page) => (lang) => apply(designChanges, maxColumn, key, page)(lang)

  def ref: this.type = this
}
