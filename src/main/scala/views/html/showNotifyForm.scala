package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template7}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import views.html.helper.{FieldConstructor, form, inputText}
import controllers.routes
import main.link
import forms.NotifyForm
import models.{Atach, Notify}

/**
 * A notice or issue: its message, author and state from the form, its attachments, a button that
 * closes it, a form appending an attachment (carrying the form's fields so it validates), a link
 * to reply and one back to the list. notify is null after a validation error: its attachments are
 * then left out.
 */
object showNotifyForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template7[Form[NotifyForm], Long, Long, Long, Long, Notify, Lang, Html] {

  def apply(notifyForm: Form[NotifyForm], id: Long, partId: Long, notifyType: Long, state: Long, notify: Notify)(implicit lang: Lang): Html = {
    _display_ {
      Seq[Any](_display_(main(Messages("notify.title" + notifyType)) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("notify.title" + notifyType)), format.raw("</h1>\n"),
          _display_(details(notifyForm, Seq("notify.header1" -> "message", "notify.header2" -> "users.name", "notify.header3" -> "state"),
            if (notify != null) notify.atachs.toList else Nil)),
          _display_(form(routes.NotifyController.updateState(id, partId, notifyType, state)) {
            _display_(Seq[Any](format.raw("\n\t<input type=\"submit\" value=\""), _display_(Messages("notify.close")), format.raw("\" class=\"btn\">\n")))
          }),
          _display_(form(routes.NotifyController.appendAtach(id, partId, notifyType, state), 'enctype -> "multipart/form-data") {
            atachFields(notifyForm, Seq("message", "users.name", "state"), "notify.append")
          }),
          format.raw("\n"), _display_(link(routes.ReplyController.createReply(id, 0, notifyType, 0, partId, state), Messages("notify.reply"))),
          format.raw("&nbsp;\n"), _display_(link(routes.NotifyController.listRecursion(0, partId, notifyType, state), Messages("notify.back")))))
      }))
    }
  }

  // The form's fields (label key and field) as a table with the attachments, then the form's errors:
  // shared with showReplyForm.
  def details(shown: Form[_], fields: Seq[(String, String)], atachs: Seq[Atach])(implicit lang: Lang): Seq[Any] = Seq[Any](
    format.raw("<table>"),
    fields.map { case (key, field) =>
      Seq[Any](format.raw("\n\t<tr><th>"), _display_(Messages(key)), format.raw("</th><td>"), _display_(shown(field).value.getOrElse("")), format.raw("</td></tr>"))
    },
    format.raw("\n\t<tr><th>"), _display_(Messages("list.header5")), format.raw("</th><td>"),
    atachs.map(a => link(routes.AtachController.showAtach(a.id), a.fileName)),
    format.raw("</td></tr>\n</table>\n"),
    shown.errors.map(e => Seq[Any](format.raw("<p class=\"error\">"), _display_(e.key), format.raw(": "),
      _display_(Messages(e.message, e.args: _*)), format.raw("</p>\n"))))

  // The form's fields carried hidden (so the append form validates), the attachment group, the file
  // and the submit button; shared with showReplyForm, createNotifyForm and createReplyForm.
  def atachFields(shown: Form[_], hidden: Seq[String], submit: String)(implicit lang: Lang): Html = {
    implicit def implicitFieldConstructor = FieldConstructor(twitterBootstrapInput.f)
    _display_(Seq[Any](hidden.map(field => Seq[Any](format.raw("\n\t<input type=\"hidden\" name=\"" + field + "\" value=\""),
        _display_(shown(field).value.getOrElse("")), format.raw("\">"))),
      format.raw("\n<fieldset>\n\t"), _display_(inputText(shown("atach.grpName"), '_label -> Messages("notify.header4"))),
      format.raw("\n\t<label>"), _display_(Messages("list.header5")), format.raw("</label> <input type=\"file\" name=\"atach\">\n</fieldset>\n"),
      format.raw("<div class=\"actions\">\n\t<input type=\"submit\" value=\""), _display_(Messages(submit)),
      format.raw("\" class=\"btn primary\">\n</div>\n")))
  }

  def render(notifyForm: Form[NotifyForm], id: Long, partId: Long, notifyType: Long, state: Long, notify: Notify, lang: Lang): Html = apply(notifyForm, id, partId, notifyType, state, notify)(lang)

  def f: (Form[NotifyForm], Long, Long, Long, Long, Notify) => (Lang) => Html = (notifyForm, id, partId, notifyType, state, notify) => (lang) => apply(notifyForm, id, partId, notifyType, state, notify)(lang)

  def ref: this.type = this
}
