package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template3}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import beans.PartsListBean

object createRelationForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template3[Form[PartsListBean], String, Lang, Html] {

  def apply(relationForm: Form[PartsListBean], message: String)(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main("createRelationForm") { format.raw("TODO") }))
    }
  }

  def render(relationForm: Form[PartsListBean], message: String, lang: Lang): Html = apply(relationForm, message)(lang)

  def f: (Form[PartsListBean], String) => (Lang) => Html = (relationForm, message) => (lang) => apply(relationForm, message)(lang)

  def ref: this.type = this
}
