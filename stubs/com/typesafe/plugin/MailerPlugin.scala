/*
 * Stand-in for the old Play mailer plugin (com.typesafe.plugin), which no registry serves: only the
 * members that utils.SendMail calls. It sends the HTML mail through Apache Commons Email to the SMTP
 * server named by smtp.host / smtp.port, or, with smtp.mock=true, writes it to the application log.
 */
package com.typesafe.plugin

import scala.reflect.ClassTag

import org.apache.commons.mail.HtmlEmail
import play.api.{Application, Logger, Plugin}

class MailerPlugin(app: Application) extends Plugin {
  def email: MailerAPI = new MailerAPI(app)
}

class MailerAPI(app: Application) {
  private var from = ""
  private var subject = ""
  private var recipients = List[String]()

  def addFrom(address: String) { from = address }
  def setSubject(text: String) { subject = text }
  def addRecipient(addresses: String*) { recipients ++= addresses }

  def sendHtml(body: String) {
    val config = app.configuration
    if (config.getBoolean("smtp.mock").getOrElse(false)) {
      Logger.info("mail from: %s to: %s subject: %s body: %s".format(from, recipients.mkString(", "), subject, body))
    } else {
      val mail = new HtmlEmail()
      mail.setHostName(config.getString("smtp.host").getOrElse("localhost"))
      mail.setSmtpPort(config.getInt("smtp.port").getOrElse(25))
      mail.setCharset("utf-8")
      mail.setFrom(from)
      mail.setSubject(subject)
      recipients.foreach(mail.addTo)
      mail.setHtmlMsg(body)
      mail.send()
    }
  }
}

object `package` {
  def use[T <: Plugin](implicit app: Application, tag: ClassTag[T]): T =
    app.plugin[T].getOrElse(sys.error(tag.runtimeClass.getName + " is not registered in play.plugins"))
}
