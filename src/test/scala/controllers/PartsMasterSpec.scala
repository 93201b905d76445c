package controllers

import org.junit.runner.RunWith
import org.specs2.mutable.Specification
import org.specs2.runner.JUnitRunner
import play.api.test._
import play.api.test.Helpers._
import support.Requests._

@RunWith(classOf[JUnitRunner])
class PartsMasterSpec extends Specification {
  sequential

  def app = FakeApplication(additionalConfiguration = inMemoryDatabase())

  // alice in S1, bob in S2; part posts a part with the given files
  def setup() = {
    post("/userSave", "name" -> "alice", "email" -> "alice@example.com")
    post("/userSave", "name" -> "bob", "email" -> "bob@example.com")
    post("/projectSave", "name" -> "S1", "users.name" -> "alice")
    post("/projectSave", "name" -> "S2", "users.name" -> "bob")
  }
  def part(name: String, project: String, files: (String, String, String, Array[Byte])*) =
    upload("/partSave", Seq("name" -> name, "projectName" -> project, "atach.grpName" -> "doc"), files)
  def txt(name: String, text: String) = ("atach", name, "text/plain", text.getBytes("utf-8"))
  val list = "/list?page=0&key="

  "PartsMasterController" should {
    "create parts with attachments of one name, keep both files and list them with their project and member" in running(app) {
      setup()
      redirectLocation(part("Model1", "S1", txt("spec-a.txt", "model one"))) must beSome(list)
      part("Model2", "S1", txt("spec-a.txt", "model two"))
      new java.io.File("uploads/1/spec-a.txt").isFile must beTrue
      contentAsString(get(list)) must (contain(">Model1</a>") and contain("/showAtach?id=1\">spec-a.txt") and
        contain(">S1</a>") and contain("alice@example.com"))
      contentAsString(get("/showAtach?id=1")) + contentAsString(get("/showAtach?id=2")) must equalTo("model onemodel two")
    }

    "update a part: rename it, move it to another project and add a file" in running(app) {
      setup()
      part("Unit1", "S1")
      contentAsString(get("/partModify?id=1")) must (contain("value=\"Unit1\"") and contain("value=\"S1\""))
      val r = upload("/partModification?id=1", Seq("name" -> "Unit2", "projectName" -> "S2", "atach.grpName" -> "doc"), Seq(txt("spec-b.txt", "b")))
      redirectLocation(r) must beSome(list)
      contentAsString(get(list)) must (contain(">Unit2</a>") and contain("spec-b.txt") and contain("bob@example.com") and not(contain("Unit1")))
      contentAsString(get("/partModify?id=1")) must (contain("/showAtach?id=1\">spec-b.txt") and contain("/dropAtach?id=1"))
    }

    "show the update form with its error for an empty name" in running(app) {
      setup()
      part("Unit1", "S1")
      val r = upload("/partModification?id=1", Seq("name" -> "", "projectName" -> "S1", "atach.grpName" -> ""))
      status(r) must equalTo(BAD_REQUEST)
      contentAsString(r) must (contain("This field is required") and contain("/partModification?id=1"))
    }

    "delete a part" in running(app) {
      setup()
      part("Model1", "S1")
      redirectLocation(get("/partDelete/1")) must beSome(list)
      contentAsString(get(list)) must not contain("Model1")
    }

    "fail on create for an unknown project name, storing no part" in running(app) {
      setup()
      part("Model1", "S9") must throwA[RuntimeException](message = "no rows available")
      contentAsString(get(list)) must not contain("Model1")
    }
  }

  "AtachController" should {
    "send an attachment's bytes with its content type, 404 for an unknown id" in running(app) {
      setup()
      part("Model1", "S1", txt("spec-c.txt", "model one"))
      val r = get("/showAtach?id=1")
      contentAsString(r) must equalTo("model one")
      contentType(r) must beSome("text/plain")
      status(get("/showAtach?id=9")) must equalTo(NOT_FOUND)
    }

    "drop an attachment and its file, back to the referer" in running(app) {
      setup()
      part("Model1", "S1", txt("spec-d.txt", "d"))
      val r = route(FakeRequest(GET, "/dropAtach?id=1").withHeaders(REFERER -> "/partModify?id=1")).get
      redirectLocation(r) must beSome("/partModify?id=1")
      new java.io.File("uploads/1/spec-d.txt").exists must beFalse
      contentAsString(get("/partModify?id=1")) must not contain("spec-d.txt")
    }
  }

  "Application" should {
    "store an uploaded picture and send it back" in running(app) {
      status(get("/picture")) must equalTo(NOT_FOUND)
      contentAsString(get("/show")) must contain("name=\"picture\"")
      val png = Array[Byte](-119, 80, 78, 71, 13, 10, 26, 10)
      redirectLocation(upload("/upload", Nil, Seq(("picture", "spec-e.png", "image/png", png)))) must beSome("/picture")
      val r = get("/picture")
      contentAsBytes(r).toSeq must equalTo(png.toSeq)
      contentType(r) must beSome("image/png")
      redirectLocation(upload("/upload", Nil)) must beSome("/show")
    }
  }
}
