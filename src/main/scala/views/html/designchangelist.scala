package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template5}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import org.squeryl.Query
import models.DesignChange

object designchangelist extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template5[Query[DesignChange], Int, String, Int, Lang, Html] {

  def apply(designChanges: Query[DesignChange], maxColumn: Int, key: String, page: Int)(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main("designchangelist") { format.raw("TODO") }))
    }
  }

  def render(designChanges: Query[DesignChange], maxColumn: Int, key: String, page: Int, lang: Lang): Html = apply(designChanges, maxColumn, key, page)(lang)

  def f: (Query[DesignChange], Int, String, Int) => (Lang) => Html = (designChanges, maxColumn, key, page) => (lang) => apply(designChanges, maxColumn, key, page)(lang)

  def ref: this.type = this
}
