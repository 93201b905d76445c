package controllers

import scala.collection.JavaConverters._
import ch.qos.logback.classic.{Logger => LogbackLogger}
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.read.ListAppender
import org.junit.runner.RunWith
import org.slf4j.LoggerFactory
import org.specs2.mutable.Specification
import org.specs2.runner.JUnitRunner
import play.api.test._
import play.api.test.Helpers._
import support.Requests._

@RunWith(classOf[JUnitRunner])
class NotifySpec extends Specification {
  sequential

  def app = FakeApplication(additionalConfiguration = inMemoryDatabase())

  // The mails the mailer stand-in (smtp.mock=true) writes to Play's "application" logger.
  def mailLog() = {
    val a = new ListAppender[ILoggingEvent]
    a.start()
    LoggerFactory.getLogger("application").asInstanceOf[LogbackLogger].addAppender(a)
    () => a.list.asScala.map(_.getFormattedMessage).filter(_.startsWith("mail from"))
  }

  // Users alice and bob, members of project S1, and its part Unit1 (id 1).
  def setup() = {
    post("/userSave", "name" -> "alice", "email" -> "alice@example.com")
    post("/userSave", "name" -> "bob", "email" -> "bob@example.com")
    post("/projectSave", "name" -> "S1", "users.name" -> "alice")
    post("/projectModification?id=1", "name" -> "S1", "users.name" -> "bob")
    upload("/partSave", Seq("name" -> "Unit1", "projectName" -> "S1", "atach.grpName" -> ""))
  }

  def file(name: String) = Seq(("atach", name, "text/plain", "data".getBytes))
  def notice(message: String, user: String = "alice", files: Seq[(String, String, String, Array[Byte])] = Nil) =
    upload("/notifySave?id=1&notifyType=0", Seq("message" -> message, "users.name" -> user, "state" -> "0", "atach.grpName" -> "g"), files)
  def reply(ids: String, message: String, user: String) =
    upload("/replySave?" + ids + "&partId=1&notifyType=0&state=9", Seq("message" -> message, "users.name" -> user, "atach.grpName" -> ""))
  val list = "/notifylist?page=0&partId=1&notifyType=0&state="

  "NotifyController" should {
    "register a notice with a file, list it with the file and hand a mail per member to the mailer" in running(app) {
      val mails = mailLog()
      setup()
      contentAsString(notice("check tolerance", files = file("tol.txt"))) must contain("The notice was registered.")
      contentAsString(get(list + 9)) must (contain("Unit1") and contain("check tolerance") and contain("/showAtach?id=1\">tol.txt</a>"))
      contentAsString(get("/showAtach?id=1")) must equalTo("data")
      mails().map(_.split(" subject")(0)) must equalTo(Seq("mail from: alice@example.com to: alice@example.com",
        "mail from: alice@example.com to: bob@example.com"))
      mails() must contain(contain("A notice was posted") and contain("/notifylist?page=0&partId=1&notifyType=0&state=0")).forall
    }

    "filter the list by state, show a notice, close it and append an attachment" in running(app) {
      setup()
      notice("check tolerance")
      contentAsString(get(list + 0)) must contain("check tolerance")
      val show = "/notifyShow?id=1&partId=1&notifyType=0&state=0"
      contentAsString(get(show)) must (contain("check tolerance") and contain("alice") and contain("Open"))
      contentAsString(post("/notifyUpdate?id=1&partId=1&notifyType=0&state=0")) must contain("Closed")
      contentAsString(get(list + 0)) must not contain("check tolerance")
      contentAsString(get(list + 1)) must contain("check tolerance")
      val fields = Seq("message" -> "check tolerance", "users.name" -> "alice", "state" -> "Closed", "atach.grpName" -> "g")
      redirectLocation(upload("/notifyShowAddAtach?id=1&partId=1&notifyType=0&state=0", fields, file("more.txt"))) must beSome(show)
      contentAsString(get(show)) must contain(">more.txt</a>")
    }

    "show the form with its error for an empty message, for an unknown user and for a part of a user's name" in running(app) {
      setup()
      val result = notice("")
      status(result) must equalTo(BAD_REQUEST)
      contentAsString(result) must contain("This field is required")
      for (r <- Seq(notice("check tolerance", "carol"), reply("notifyId=1&replyId=0", "within spec", "ali")))
        (status(r), contentAsString(r)) must beLike { case (BAD_REQUEST, page) => page must contain("No user has this name.") }
      contentAsString(get(list + 9)) must not contain("check tolerance")
    }
  }

  "ReplyController" should {
    "reply to a notice and to that reply, list them indented beneath it and mail the members" in running(app) {
      val mails = mailLog()
      setup()
      notice("check tolerance")
      contentAsString(reply("notifyId=1&replyId=0", "within spec", "bob")) must contain("The reply was registered.")
      reply("notifyId=0&replyId=1", "thanks", "alice")
      contentAsString(get(list + 9)) must beMatching("(?s).*check tolerance.*padding-left: 2em.*within spec.*padding-left: 4em.*thanks.*")
      mails().filter(_.contains("A reply was posted")) must have size(4)
    }

    "show a reply and append an attachment" in running(app) {
      setup()
      notice("check tolerance")
      reply("notifyId=1&replyId=0", "within spec", "bob")
      val show = "/replyShow?id=1&partId=1&notifyType=0&replyType=1&state=9"
      contentAsString(get(show)) must (contain("within spec") and contain("bob"))
      val fields = Seq("message" -> "within spec", "users.name" -> "bob", "atach.grpName" -> "")
      redirectLocation(upload("/replyShowAddAtach?id=1&partId=1&notifyType=0&replyType=1&state=9", fields, file("r.txt"))) must beSome(show)
      contentAsString(get(show)) must contain(">r.txt</a>")
    }
  }
}
