package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template8}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import beans.NotifyBean
import controllers.routes

/**
 * The notices (notifyType 0) or issues (1) of a part, each followed by its replies indented by
 * notifyLevel, filtered by state (9 = all) and paged by list.row.
 */
object notifylist extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template8[Seq[NotifyBean], Int, Long, String, Int, Long, Long, Lang, Html] {

  def apply(notifies: Seq[NotifyBean], maxColumn: Int, partId: Long, partName: String, page: Int, notifyType: Long, state: Long)(implicit lang: Lang): Html = {
    import main.{link, pager}
    def filter(s: Long, key: String) = link(routes.NotifyController.listRecursion(0, partId, notifyType, s), Messages(key))
    def row(n: NotifyBean) = {
      val show = if (n.notifyLevel == 0) routes.NotifyController.showNotify(n.id, partId, notifyType, state)
        else routes.ReplyController.showReply(n.id, partId, notifyType, 1, state)
      Seq[Any](format.raw("\n\t<tr><td style=\"padding-left: " + n.notifyLevel * 2 + "em\">"), _display_(link(show, n.message)),
        format.raw("</td><td>"), _display_(n.notifyUserName), format.raw("</td><td>"), _display_(n.state), format.raw("</td><td>"),
        _display_(n.atachs.toList.map(a => link(routes.AtachController.showAtach(a.id), a.fileName))), format.raw("</td></tr>"))
    }
    _display_ {
      Seq[Any](_display_(main(Messages("notify.title" + notifyType)) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("notify.title" + notifyType)), format.raw(": "), _display_(partName),
          format.raw("</h1>\n<p>"), _display_(filter(0, "notify.state0")), _display_(filter(1, "notify.state1")), _display_(filter(9, "notify.all")),
          format.raw("</p>\n<table>\n\t<tr><th>"), _display_(Messages("notify.header1")), format.raw("</th><th>"), _display_(Messages("notify.header2")),
          format.raw("</th><th>"), _display_(Messages("notify.header3")), format.raw("</th><th>"), _display_(Messages("list.header5")),
          format.raw("</th></tr>"), _display_(notifies.map(row)), format.raw("\n</table>\n"),
          _display_(pager(routes.NotifyController.listRecursion(_, partId, notifyType, state), page, maxColumn)),
          _display_(link(routes.NotifyController.createNotify(partId, notifyType), Messages("notify.new" + notifyType))),
          format.raw("&nbsp;\n"), _display_(link(routes.PartsMasterController.update(partId), partName)),
          format.raw("&nbsp;\n"), _display_(link(routes.Application.index, Messages("link.title1")))))
      }))
    }
  }

  def render(notifies: Seq[NotifyBean], maxColumn: Int, partId: Long, partName: String, page: Int, notifyType: Long, state: Long, lang: Lang): Html = apply(notifies, maxColumn, partId, partName, page, notifyType, state)(lang)

  def f: (Seq[NotifyBean], Int, Long, String, Int, Long, Long) => (Lang) => Html = (notifies, maxColumn, partId, partName, page, notifyType, state) => (lang) => apply(notifies, maxColumn, partId, partName, page, notifyType, state)(lang)

  def ref: this.type = this
}
