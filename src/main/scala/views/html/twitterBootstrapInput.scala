package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template1}
import play.api.templates.{Html, HtmlFormat}
import views.html.helper.FieldElements

/**
 * The field template the views hand to FieldConstructor: label, input and errors.
 */
object twitterBootstrapInput extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template1[FieldElements, Html] {

  def apply(elements: FieldElements): Html = {
    _display_ {
      Seq[Any](format.raw("\n<div class=\"clearfix "), _display_(if (elements.hasErrors) "error" else ""),
        format.raw("\">\n\t<label for=\""), _display_(elements.id), format.raw("\">"), _display_(elements.label),
        format.raw("</label>\n\t<div class=\"input\">\n\t\t"), _display_(elements.input),
        format.raw("\n\t\t<span class=\"help-inline\">"), _display_(elements.errors.mkString(", ")),
        format.raw("</span>\n\t</div>\n</div>\n"))
    }
  }

  def render(elements: FieldElements): Html = apply(elements)

  def f: (FieldElements) => Html = (elements) => apply(elements)

  def ref: this.type = this
}
