/*
 * Renders a confirmation inside main whose title and heading key is "notify.result" followed by
 * kind, e.g. kind 2 gives "notify.result2", plus a link to Application.index.
 */
package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template2}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import controllers.routes

/**
 * Says that the notice (kind 0), issue (1) or reply (2) was registered, with a link home.
 */
object issueresult extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template2[Long, Lang, Html] {

  /**
   * kind only selects the message key; every other part of the page stays the same.
   */
  def apply(kind: Long)(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main(Messages("notify.result" + kind)) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("notify.result" + kind)), format.raw("</h1>\n<a href=\""),
          _display_(routes.Application.index), format.raw("\">"), _display_(Messages("link.title1")), format.raw("</a>\n")))
      }))
    }
  }

  def render(kind: Long, lang: Lang): Html = apply(kind)(lang)

  def f: (Long) => (Lang) => Html = (kind) => (lang) => apply(kind)(lang)

  def ref: this.type = this
}
