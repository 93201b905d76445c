package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template2}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}


object issueresult extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template2[Long, Lang, Html] {

  def apply(kind: Long)(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main("issueresult") { format.raw("TODO") }))
    }
  }

  def render(kind: Long, lang: Lang): Html = apply(kind)(lang)

  def f: (Long) => (Lang) => Html = (kind) => (lang) => apply(kind)(lang)

  def ref: this.type = this
}
