package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template8}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import beans.NotifyBean

object notifylist extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template8[Seq[NotifyBean], Int, Long, String, Int, Long, Long, Lang, Html] {

  def apply(notifies: Seq[NotifyBean], maxColumn: Int, partId: Long, partName: String, page: Int, notifyType: Long, state: Long)(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main("notifylist") { format.raw("TODO") }))
    }
  }

  def render(notifies: Seq[NotifyBean], maxColumn: Int, partId: Long, partName: String, page: Int, notifyType: Long, state: Long, lang: Lang): Html = apply(notifies, maxColumn, partId, partName, page, notifyType, state)(lang)

  def f: (Seq[NotifyBean], Int, Long, String, Int, Long, Long) => (Lang) => Html = (notifies, maxColumn, partId, partName, page, notifyType, state) => (lang) => apply(notifies, maxColumn, partId, partName, page, notifyType, state)(lang)

  def ref: this.type = this
}
