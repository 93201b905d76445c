package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template8}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import views.html.helper.{FieldConstructor, form, inputText}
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
    implicit def implicitFieldConstructor = FieldConstructor(twitterBootstrapInput.f)
    def value(field: String) = replyForm(field).value.getOrElse("")
    def cell(key: String, field: String) =
      Seq[Any](format.raw("\n\t<tr><th>"), _display_(Messages(key)), format.raw("</th><td>"), _display_(value(field)), format.raw("</td></tr>"))
    def hidden(field: String) =
      Seq[Any](format.raw("\n\t<input type=\"hidden\" name=\"" + field + "\" value=\""), _display_(value(field)), format.raw("\">"))
    def link(call: play.api.mvc.Call, text: String) =
      Seq[Any](format.raw("<a href=\""), _display_(call), format.raw("\">"), _display_(text), format.raw("</a>\n"))
    _display_ {
      Seq[Any](_display_(main(Messages("notify.state9")) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("notify.state9")), format.raw("</h1>\n<table>"),
          _display_(cell("notify.header1", "message")), _display_(cell("notify.header2", "users.name")),
          format.raw("\n\t<tr><th>"), _display_(Messages("list.header5")), format.raw("</th><td>"),
          _display_(if (reply != null) reply.atachs.toList.map(a => link(routes.AtachController.showAtach(a.id), a.fileName)) else ""),
          format.raw("</td></tr>\n</table>\n"),
          _display_(replyForm.errors.map(e => Seq[Any](format.raw("<p class=\"error\">"), _display_(e.key), format.raw(": "),
            _display_(Messages(e.message, e.args: _*)), format.raw("</p>\n")))),
          _display_(form(routes.ReplyController.appendAtach(id, partId, notifyType, replyType, state), 'enctype -> "multipart/form-data") {
            _display_(Seq[Any](_display_(hidden("message")), _display_(hidden("users.name")),
              format.raw("\n<fieldset>\n\t"), _display_(inputText(replyForm("atach.grpName"), '_label -> Messages("notify.header4"))),
              format.raw("\n\t<label>"), _display_(Messages("list.header5")), format.raw("</label> <input type=\"file\" name=\"atach\">\n</fieldset>\n"),
              format.raw("<div class=\"actions\">\n\t<input type=\"submit\" value=\""), _display_(Messages("notify.append")),
              format.raw("\" class=\"btn primary\">\n</div>\n")))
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
