package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template3}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import beans.PartsListBean

object updateRelationForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template3[Form[PartsListBean], String, Lang, Html] {

  def apply(relationForm: Form[PartsListBean], childName: String)(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main("updateRelationForm") { format.raw("TODO") }))
    }
  }

  def render(relationForm: Form[PartsListBean], childName: String, lang: Lang): Html = apply(relationForm, childName)(lang)

  def f: (Form[PartsListBean], String) => (Lang) => Html = (relationForm, childName) => (lang) => apply(relationForm, childName)(lang)

  def ref: this.type = this
}
