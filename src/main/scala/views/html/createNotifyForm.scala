package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template4}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import forms.NotifyForm

object createNotifyForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template4[Form[NotifyForm], Long, Long, Lang, Html] {

  def apply(notifyForm: Form[NotifyForm], partId: Long, notifyType: Long)(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main("createNotifyForm") { format.raw("TODO") }))
    }
  }

  def render(notifyForm: Form[NotifyForm], partId: Long, notifyType: Long, lang: Lang): Html = apply(notifyForm, partId, notifyType)(lang)

  def f: (Form[NotifyForm], Long, Long) => (Lang) => Html = (notifyForm, partId, notifyType) => (lang) => apply(notifyForm, partId, notifyType)(lang)

  def ref: this.type = this
}
