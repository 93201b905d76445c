package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template8}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import forms.ReplyForm

object createReplyForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template8[Form[ReplyForm], Long, Long, Long, Long, Long, Long, Lang, Html] {

  def apply(replyForm: Form[ReplyForm], notifyId: Long, replyId: Long, replyType: Long, partId: Long, notifyType: Long, state: Long)(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main("createReplyForm") { format.raw("TODO") }))
    }
  }

  def render(replyForm: Form[ReplyForm], notifyId: Long, replyId: Long, replyType: Long, partId: Long, notifyType: Long, state: Long, lang: Lang): Html = apply(replyForm, notifyId, replyId, replyType, partId, notifyType, state)(lang)

  def f: (Form[ReplyForm], Long, Long, Long, Long, Long, Long) => (Lang) => Html = (replyForm, notifyId, replyId, replyType, partId, notifyType, state) => (lang) => apply(replyForm, notifyId, replyId, replyType, partId, notifyType, state)(lang)

  def ref: this.type = this
}
