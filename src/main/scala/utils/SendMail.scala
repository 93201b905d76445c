/*
 * Mails one HTML notification whose subject and text come from a message key picked by number,
 * plus a link to the notify list filtered by part, type and state.
 */
package utils

import play.api.i18n.Messages

import com.typesafe.plugin._
import play.api.Play.current

case class SendMail(notifyTypeForMessage: Long,fromAddress: String, partId:Long, notifyTypeForLink: Long, state:Long) {

  def sendMail(toAddress: String) {

    val mail = use[MailerPlugin].email
    mail.addFrom(fromAddress)
    // A notifyTypeForMessage of 3 reads key mail.message13.
    mail.setSubject(Messages("mail.message1"+notifyTypeForMessage))
    mail.addRecipient(toAddress)
    mail.sendHtml("<html>" + Messages("mail.message1"+notifyTypeForMessage) + "<br /><a href=\"http://"+Messages("apserver.name")+":9000/notifylist?page=0&partId="+partId+"&notifyType="+notifyTypeForLink+"&state="+state + "\" " + ">"+Messages("mail.message2")+"</a></html>")
  }

}
