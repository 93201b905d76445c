package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template6}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import beans.PartsListBean

object uppartslistshow extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template6[Seq[PartsListBean], Int, Int, Int, String, Lang, Html] {

  def apply(rows: Seq[PartsListBean], opt: Int, page: Int, maxColumn: Int, key: String)(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main("uppartslistshow") { format.raw("TODO") }))
    }
  }

  def render(rows: Seq[PartsListBean], opt: Int, page: Int, maxColumn: Int, key: String, lang: Lang): Html = apply(rows, opt, page, maxColumn, key)(lang)

  def f: (Seq[PartsListBean], Int, Int, Int, String) => (Lang) => Html = (rows, opt, page, maxColumn, key) => (lang) => apply(rows, opt, page, maxColumn, key)(lang)

  def ref: this.type = this
}
