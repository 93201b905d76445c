package controllers

import org.junit.runner.RunWith
import org.specs2.mutable.Specification
import org.specs2.runner.JUnitRunner
import play.api.test._
import play.api.test.Helpers._
import support.Requests._

@RunWith(classOf[JUnitRunner])
class UserProjectSpec extends Specification {
  sequential

  def app = FakeApplication(additionalConfiguration = inMemoryDatabase())


  "The router" should {
    "serve the home page, answer 400 for a bad parameter and 404 for an unknown path" in running(app) {
      contentAsString(get("/")) must contain("/designchangelist?page=0&amp;key=")
      status(get("/userList?page=x&key=")) must equalTo(BAD_REQUEST)
      status(get("/userList?page=0")) must equalTo(BAD_REQUEST)
      route(FakeRequest(GET, "/nowhere")) must beNone
    }
  }

  "UserController" should {
    "create a user and list it" in running(app) {
      redirectLocation(post("/userSave", "name" -> "alice", "email" -> "alice@example.com")) must beSome("/userList?page=0&key=")
      contentAsString(get("/userList?page=0&key=")) must contain("alice@example.com")
    }

    "show the form again with its error for an empty name" in running(app) {
      val result = post("/userSave", "name" -> "", "email" -> "x@example.com")
      status(result) must equalTo(BAD_REQUEST)
      contentAsString(result) must contain("This field is required")
    }
  }

  "ProjectController" should {
    "create a project with a member, rename it, add and delete members" in running(app) {
      post("/userSave", "name" -> "alice", "email" -> "alice@example.com")
      post("/userSave", "name" -> "bob", "email" -> "bob@example.com")
      redirectLocation(post("/projectSave", "name" -> "S1", "users.name" -> "alice")) must beSome("/projectlist?page=0&key=")
      post("/projectModification?id=1", "name" -> "S2", "users.name" -> "bob")
      val page = contentAsString(get("/projectModify?id=1"))
      page must (contain("value=\"S2\"") and contain("alice@example.com") and contain("bob@example.com"))
      contentAsString(get("/projectlist?page=0&key=S")) must contain(">S2</a>")
      get("/projectMemberDelete?pid=1&memberId=2")
      contentAsString(get("/projectModify?id=1")) must not contain("bob@example.com")
    }

    "create a project without a member, and show the form with its error for an unknown member" in running(app) {
      redirectLocation(post("/projectSave", "name" -> "S1", "users.name" -> "")) must beSome("/projectlist?page=0&key=")
      contentAsString(get("/projectlist?page=0&key=")) must contain(">S1</a>")
      val result = post("/projectSave", "name" -> "S2", "users.name" -> "carol")
      status(result) must equalTo(BAD_REQUEST)
      contentAsString(result) must contain("No user has this name.")
    }

    "show the update form with its error for an empty name" in running(app) {
      post("/userSave", "name" -> "alice", "email" -> "alice@example.com")
      post("/projectSave", "name" -> "S1", "users.name" -> "alice")
      val result = post("/projectModification?id=1", "name" -> "", "users.name" -> "")
      status(result) must equalTo(BAD_REQUEST)
      contentAsString(result) must (contain("This field is required") and contain("alice@example.com"))
    }
  }

  "Autocomplete" should {
    "answer the names that start with q, one a line" in running(app) {
      post("/userSave", "name" -> "alice", "email" -> "alice@example.com")
      post("/userSave", "name" -> "bob", "email" -> "bob@example.com")
      post("/projectSave", "name" -> "S1", "users.name" -> "alice")
      contentAsString(get("/userAutocomplete?q=a")) must equalTo("alice\n")
      contentAsString(get("/projectAutocomple?q=S")) must equalTo("S1\n")
      contentAsString(get("/partAutocomplete?q=")) must equalTo("")
      contentAsString(get("/designChangeAutocomplete?q=")) must equalTo("")
    }
  }
}
