package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template6}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import beans.PartsListBean
import controllers.routes
import play.api.mvc.Call
import main.{link, pager}

/**
 * The parts list of index: one row per parent-child relation, with a search on the part name,
 * prev/next paging of list.row rows and links to the other parts-list and where-used views.
 */
object partslistshow extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template6[Seq[PartsListBean], Int, Int, Int, String, Lang, Html] {

  def apply(rows: Seq[PartsListBean], opt: Int, page: Int, maxColumn: Int, key: String)(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main(Messages("title4")) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("title4")), format.raw(" - "), _display_(Messages("partslist.opt" + opt)),
          format.raw("</h1>\n"), _display_(header(routes.PartsListController.index(opt, 0, key), key)),
          format.raw("\n<table>\n<tr><th>"), _display_(Messages("partslist.parent")), format.raw("</th><th>"),
          _display_(Messages("partslist.child")), format.raw("</th><th>"), _display_(Messages("partslist.quantity")),
          format.raw("</th><th></th><th></th><th></th></tr>\n"),
          _display_(rows.map { row =>
            Seq[Any](format.raw("<tr><td><a href=\""), _display_(routes.PartsListController.createRelation(row.parent)),
              format.raw("\" title=\""), _display_(Messages("partslist.create")), format.raw("\">"), _display_(row.parent),
              format.raw("</a></td><td>"), _display_(row.child), format.raw("</td><td>"), _display_(row.quantity.toString),
              format.raw("</td><td>"), _display_(link(routes.PartsListController.updateRelation(row.parent, row.child), Messages("partslist.update"))),
              format.raw("</td><td>"), _display_(link(routes.PartsListController.relationDelete(row.parent, row.child), Messages("list.link14"))),
              format.raw("</td><td>"), _display_(link(routes.PartsListController.designChangeForm(row.parent, row.child), Messages("partslist.designChange"))),
              format.raw("</td></tr>\n"))
          }),
          format.raw("</table>\n"), _display_(pager(routes.PartsListController.index(opt, _, key), page, maxColumn))))
      }))
    }
  }

  // The links to the seven views and the search box (page 0 on a new search), shared with uppartslistshow.
  def header(search: Call, key: String)(implicit lang: Lang): Seq[Any] = Seq[Any](
    (0 to 3).map(o => link(routes.PartsListController.index(o, 0, key), Messages("partslist.opt" + o))),
    (0 to 2).map(o => link(routes.PartsListController.upIndex(o, 0, key), Messages("uppartslist.opt" + o))),
    link(routes.PartsMasterController.list(0, ""), Messages("title6")), link(routes.Application.index, Messages("link.title1")),
    helper.form(search) {
      _display_(Seq[Any](format.raw("\n\t<input type=\"search\" name=\"key\" value=\""), _display_(key),
        format.raw("\" placeholder=\"fill by the parts name\">\n\t<input type=\"hidden\" name=\"page\" value=\"0\">\n\t<input type=\"submit\" value=\""),
        _display_(Messages("btn.label1")), format.raw("\">\n")))
    })

  def render(rows: Seq[PartsListBean], opt: Int, page: Int, maxColumn: Int, key: String, lang: Lang): Html = apply(rows, opt, page, maxColumn, key)(lang)

  def f: (Seq[PartsListBean], Int, Int, Int, String) => (Lang) => Html = (rows, opt, page, maxColumn, key) => (lang) => apply(rows, opt, page, maxColumn, key)(lang)

  def ref: this.type = this
}
