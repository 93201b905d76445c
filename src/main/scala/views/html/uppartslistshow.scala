package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template6}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import beans.PartsListBean
import controllers.routes

/**
 * The where-used list of upIndex. Its rows are reversed: parent holds the part and child the part
 * it is used in. The top view (opt 2) lists only the top-level parts, in child.
 */
object uppartslistshow extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template6[Seq[PartsListBean], Int, Int, Int, String, Lang, Html] {

  def apply(rows: Seq[PartsListBean], opt: Int, page: Int, maxColumn: Int, key: String)(implicit lang: Lang): Html = {
    def link(call: play.api.mvc.Call, title: String) =
      Seq[Any](format.raw("<a href=\""), _display_(call), format.raw("\">"), _display_(title), format.raw("</a>\n"))
    val viewLinks = Seq[Any]((0 to 3).map(o => link(routes.PartsListController.index(o, 0, key), Messages("partslist.opt" + o))),
      (0 to 2).map(o => link(routes.PartsListController.upIndex(o, 0, key), Messages("uppartslist.opt" + o))),
      link(routes.PartsMasterController.list(0, ""), Messages("title6")), link(routes.Application.index, Messages("link.title1")))
    _display_ {
      Seq[Any](_display_(main(Messages("title5")) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("title5")), format.raw(" - "), _display_(Messages("uppartslist.opt" + opt)),
          format.raw("</h1>\n"), _display_(viewLinks),
          _display_(helper.form(routes.PartsListController.upIndex(opt, 0, key)) {
            _display_(Seq[Any](format.raw("\n\t<input type=\"search\" name=\"key\" value=\""), _display_(key),
              format.raw("\" placeholder=\"fill by the parts name\">\n\t<input type=\"hidden\" name=\"page\" value=\"0\">\n\t<input type=\"submit\" value=\""),
              _display_(Messages("btn.label1")), format.raw("\">\n")))
          }),
          format.raw("\n<table>\n"),
          _display_(if (opt == 2) Seq[Any](format.raw("<tr><th>"), _display_(Messages("uppartslist.top")), format.raw("</th></tr>\n"),
            rows.map(row => Seq[Any](format.raw("<tr><td>"), _display_(row.child), format.raw("</td></tr>\n"))))
          else Seq[Any](format.raw("<tr><th>"), _display_(Messages("uppartslist.part")), format.raw("</th><th>"),
            _display_(Messages("uppartslist.usedIn")), format.raw("</th><th>"), _display_(Messages("partslist.quantity")), format.raw("</th></tr>\n"),
            rows.map(row => Seq[Any](format.raw("<tr><td>"), _display_(row.parent), format.raw("</td><td>"), _display_(row.child),
              format.raw("</td><td>"), _display_(row.quantity.toString), format.raw("</td></tr>\n"))))),
          format.raw("</table>\n<p>"),
          _display_(if (page > 0) link(routes.PartsListController.upIndex(opt, page - 1, key), "\u2190 prev") else format.raw("\u2190 prev\n")),
          format.raw(" current page:"), _display_((page + 1).toString), format.raw(" "),
          _display_(if ((page + 1) * Integer.decode(Messages("list.row")) < maxColumn) link(routes.PartsListController.upIndex(opt, page + 1, key), "next \u2192") else format.raw("next \u2192\n")),
          format.raw("</p>\n")))
      }))
    }
  }

  def render(rows: Seq[PartsListBean], opt: Int, page: Int, maxColumn: Int, key: String, lang: Lang): Html = apply(rows, opt, page, maxColumn, key)(lang)

  def f: (Seq[PartsListBean], Int, Int, Int, String) => (Lang) => Html = (rows, opt, page, maxColumn, key) => (lang) => apply(rows, opt, page, maxColumn, key)(lang)

  def ref: this.type = this
}
