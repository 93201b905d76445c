package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template1}
import play.api.templates.{Html, HtmlFormat}
import play.api.i18n.{Lang, Messages}
import controllers.routes

/**
 * The upload page of Application.show: a file named picture posted to Application.upload.
 */
object uploadForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template1[Lang, Html] {

  def apply()(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main(Messages("title2")) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("title2")), format.raw("</h1>\n"),
          _display_(helper.form(routes.Application.upload, 'enctype -> "multipart/form-data") {
            _display_(Seq[Any](format.raw("\n\t<input type=\"file\" name=\"picture\">\n\t<input type=\"submit\" value=\""),
              _display_(Messages("btn.label2")), format.raw("\" class=\"btn primary\">\n")))
          }),
          format.raw("\n<a href=\""), _display_(routes.Application.picture), format.raw("\">"), _display_(Messages("title3")),
          format.raw("</a>\n&nbsp\n<a href=\"/\">"), _display_(Messages("link.title1")), format.raw("</a>\n")))
      }))
    }
  }

  def render(lang: Lang): Html = apply()(lang)

  def f: () => (Lang) => Html = () => (lang) => apply()(lang)

  def ref: this.type = this
}
