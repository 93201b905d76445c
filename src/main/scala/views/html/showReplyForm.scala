package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template8}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import forms.ReplyForm
import models.Reply

object showReplyForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template8[Form[ReplyForm], Long, Long, Long, Long, Long, Reply, Lang, Html] {

  def apply(replyForm: Form[ReplyForm], id: Long, partId: Long, notifyType: Long, replyType: Long, state: Long, reply: Reply)(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main("showReplyForm") { format.raw("TODO") }))
    }
  }

  def render(replyForm: Form[ReplyForm], id: Long, partId: Long, notifyType: Long, replyType: Long, state: Long, reply: Reply, lang: Lang): Html = apply(replyForm, id, partId, notifyType, replyType, state, reply)(lang)

  def f: (Form[ReplyForm], Long, Long, Long, Long, Long, Reply) => (Lang) => Html = (replyForm, id, partId, notifyType, replyType, state, reply) => (lang) => apply(replyForm, id, partId, notifyType, replyType, state, reply)(lang)

  def ref: this.type = this
}
