/*
 * Renders the new-notice page inside main. The title and heading key is built by appending
 * notifyType, e.g. "notify.new1". The file input and the submit button come from
 * showNotifyForm.atachFields with no existing attachments. The back link opens page 0 of
 * listRecursion for the same part and type, with state 9.
 */
package views.html

import play.twirl.api.{BaseScalaTemplate, Format, Template4}
import play.api.templates.{Html, HtmlFormat}
import play.api.data.Form
import play.api.i18n.{Lang, Messages}
import views.html.helper.{FieldConstructor, form, inputText}
import controllers.routes
import forms.NotifyForm

/**
 * A new notice (notifyType 0) or issue (1) on the part partId: its message, its author, the state
 * 0 (open), an attachment group and a file, posted as multipart to notifyRegistration.
 */
object createNotifyForm extends BaseScalaTemplate[Html, Format[Html]](HtmlFormat) with Template4[Form[NotifyForm], Long, Long, Lang, Html] {

  /**
   * partId and notifyType are not form fields; they reach the server only in the post URL built
   * below.
   */
  def apply(notifyForm: Form[NotifyForm], partId: Long, notifyType: Long)(implicit lang: Lang): Html = {
    implicit def implicitFieldConstructor = FieldConstructor(twitterBootstrapInput.f)
    _display_ {
      Seq[Any](_display_(main(Messages("notify.new" + notifyType)) {
        _display_(Seq[Any](format.raw("\n<h1>"), _display_(Messages("notify.new" + notifyType)), format.raw("</h1>\n"),
          _display_(form(routes.NotifyController.notifyRegistration(partId, notifyType), 'enctype -> "multipart/form-data") {
            _display_(Seq[Any](format.raw("\n<fieldset>\n\t"), _display_(inputText(notifyForm("message"), '_label -> Messages("notify.header1"))),
              format.raw("\n\t"), _display_(inputText(notifyForm("users.name"), '_label -> Messages("notify.header2"))),
              format.raw("\n\t<input type=\"hidden\" name=\"state\" value=\"0\">\n</fieldset>"),
              _display_(showNotifyForm.atachFields(notifyForm, Nil, "btn.label2"))))
          }),
          format.raw("\n<a href=\""), _display_(routes.NotifyController.listRecursion(0, partId, notifyType, 9)), format.raw("\">"),
          _display_(Messages("notify.back")), format.raw("</a>\n")))
      }))
    }
  }

  def render(notifyForm: Form[NotifyForm], partId: Long, notifyType: Long, lang: Lang): Html = apply(notifyForm, partId, notifyType)(lang)

  def f: (Form[NotifyForm], Long, Long) => (Lang) => Html = (notifyForm, partId, notifyType) => (lang) => apply(notifyForm, partId, notifyType)(lang)

  def ref: this.type = this
}
