package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template8}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import views.html.helper.form
import controllers.routes
import forms.ReplyForm
import models.Reply

/**
 * A reply: its message and author from the form, its attachments, a form appending an attachment
 * (carrying the form's fields so it validates), a link to reply to it and one back to the list.
 * reply is null after a validation error: its attachments are then left out.
 */
object showReplyForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template8[Form[ReplyForm], Long, Long, Long, Long, Long, Reply, Lang, Html] {

  def apply(replyForm: Form[ReplyForm], id: Long, partId: Long, notifyType: Long, replyType: Long, state: Long, reply: Reply)(implicit lang: Lang): Html = {
    import showNotifyForm.{details, atachFields}
    import main.link
    _display_ {
      Seq[Any](_display_(main(Messages("notify.state9")) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("notify.state9")), format.raw("</h1>\n"),
          _display_(details(replyForm, Seq("notify.header1" -> "message", "notify.header2" -> "users.name"),
            if (reply != null) reply.atachs.toList else Nil)),
          _display_(form(routes.ReplyController.appendAtach(id, partId, notifyType, replyType, state), 'enctype -> "multipart/form-data") {
            atachFields(replyForm, Seq("message", "users.name"), "notify.append")
          }),
          format.raw("\n"), _display_(link(routes.ReplyController.createReply(0, id, notifyType, 1, partId, state), Messages("notify.reply"))),
          format.raw("&nbsp;\n"), _display_(link(routes.NotifyController.listRecursion(0, partId, notifyType, state), Messages("notify.back")))))
      }))
    }
  }

  def render(replyForm: Form[ReplyForm], id: Long, partId: Long, notifyType: Long, replyType: Long, state: Long, reply: Reply, lang: Lang): Html = apply(replyForm, id, partId, notifyType, replyType, state, reply)(lang)

  def f: (Form[ReplyForm], Long, Long, Long, Long, Long, Reply) => (Lang) => Html = (replyForm, id, partId, notifyType, replyType, state, reply) => (lang) => apply(replyForm, id, partId, notifyType, replyType, state, reply)(lang)

  def ref: this.type = this
}
