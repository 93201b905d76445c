package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template7}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import forms.NotifyForm
import models.Notify

object showNotifyForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template7[Form[NotifyForm], Long, Long, Long, Long, Notify, Lang, Html] {

  def apply(notifyForm: Form[NotifyForm], id: Long, partId: Long, notifyType: Long, state: Long, notify: Notify)(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main("showNotifyForm") { format.raw("TODO") }))
    }
  }

  def render(notifyForm: Form[NotifyForm], id: Long, partId: Long, notifyType: Long, state: Long, notify: Notify, lang: Lang): Html = apply(notifyForm, id, partId, notifyType, state, notify)(lang)

  def f: (Form[NotifyForm], Long, Long, Long, Long, Notify) => (Lang) => Html = (notifyForm, id, partId, notifyType, state, notify) => (lang) => apply(notifyForm, id, partId, notifyType, state, notify)(lang)

  def ref: this.type = this
}
