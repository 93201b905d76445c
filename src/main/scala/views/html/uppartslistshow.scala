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
    import partslistshow.header
    import main.pager
    _display_ {
      Seq[Any](_display_(main(Messages("title5")) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("title5")), format.raw(" - "), _display_(Messages("uppartslist.opt" + opt)),
          format.raw("</h1>\n"), _display_(header(routes.PartsListController.upIndex(opt, 0, key), key)),
          format.raw("\n<table>\n"),
          _display_(if (opt == 2) Seq[Any](format.raw("<tr><th>"), _display_(Messages("uppartslist.top")), format.raw("</th></tr>\n"),
            rows.map(row => Seq[Any](format.raw("<tr><td>"), _display_(row.child), format.raw("</td></tr>\n"))))
          else Seq[Any](format.raw("<tr><th>"), _display_(Messages("uppartslist.part")), format.raw("</th><th>"),
            _display_(Messages("uppartslist.usedIn")), format.raw("</th><th>"), _display_(Messages("partslist.quantity")), format.raw("</th></tr>\n"),
            rows.map(row => Seq[Any](format.raw("<tr><td>"), _display_(row.parent), format.raw("</td><td>"), _display_(row.child),
              format.raw("</td><td>"), _display_(row.quantity.toString), format.raw("</td></tr>\n"))))),
          format.raw("</table>\n"), _display_(pager(routes.PartsListController.upIndex(opt, _, key), page, maxColumn))))
      }))
    }
  }

  def render(rows: Seq[PartsListBean], opt: Int, page: Int, maxColumn: Int, key: String, lang: Lang): Html = apply(rows, opt, page, maxColumn, key)(lang)

  def f: (Seq[PartsListBean], Int, Int, Int, String) => (Lang) => Html = (rows, opt, page, maxColumn, key) => (lang) => apply(rows, opt, page, maxColumn, key)(lang)

  def ref: this.type = this
}
