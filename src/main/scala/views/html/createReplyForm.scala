/*
 * Renders the reply page inside main. The form carries the message and author inputs, then
 * showNotifyForm.atachFields for the file and submit. It posts multipart to replyRegistration,
 * with every id in the URL. The back link returns to page 0 of listRecursion, keeping the caller's
 * part, type and state.
 */
package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template8}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import views.html.helper.{FieldConstructor, form, inputText}
import controllers.routes
import forms.ReplyForm

/**
 * A reply to the notice notifyId (replyType 0) or to the reply replyId (1): its message, author,
 * an attachment group and a file, posted as multipart to replyRegistration.
 */
object createReplyForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template8[Form[ReplyForm], Long, Long, Long, Long, Long, Long, Lang, Html] {

  /**
   * The parameter order here differs from replyRegistration's: this method takes notifyType before
   * state and partId before notifyType, while the call below passes notifyId, replyId, partId,
   * notifyType, state.
   */
  def apply(replyForm: Form[ReplyForm], notifyId: Long, replyId: Long, replyType: Long, partId: Long, notifyType: Long, state: Long)(implicit lang: Lang): Html = {
    implicit def implicitFieldConstructor = FieldConstructor(twitterBootstrapInput.f)
    _display_ {
      Seq[Any](_display_(main(Messages("notify.reply")) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("notify.reply")), format.raw("</h1>\n"),
          _display_(form(routes.ReplyController.replyRegistration(notifyId, replyId, partId, notifyType, state), 'enctype -> "multipart/form-data") {
            _display_(Seq[Any](format.raw("\n<fieldset>\n\t"), _display_(inputText(replyForm("message"), '_label -> Messages("notify.header1"))),
              format.raw("\n\t"), _display_(inputText(replyForm("users.name"), '_label -> Messages("notify.header2"))),
              format.raw("\n</fieldset>"), _display_(showNotifyForm.atachFields(replyForm, Nil, "btn.label2"))))
          }),
          format.raw("\n<a href=\""), _display_(routes.NotifyController.listRecursion(0, partId, notifyType, state)), format.raw("\">"),
          _display_(Messages("notify.back")), format.raw("</a>\n")))
      }))
    }
  }

  def render(replyForm: Form[ReplyForm], notifyId: Long, replyId: Long, replyType: Long, partId: Long, notifyType: Long, state: Long, lang: Lang): Html = apply(replyForm, notifyId, replyId, replyType, partId, notifyType, state)(lang)

  def f: (Form[ReplyForm], Long, Long, Long, Long, Long, Long) => (Lang) => Html = (replyForm, notifyId, replyId, replyType, partId, notifyType, state) => (lang) => apply(replyForm, notifyId, replyId, replyType, partId, notifyType, state)(lang)

  def ref: this.type = this
}
