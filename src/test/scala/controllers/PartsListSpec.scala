package controllers

import org.junit.runner.RunWith
import org.specs2.mutable.Specification
import org.specs2.runner.JUnitRunner
import play.api.test._
import play.api.test.Helpers._
import support.Requests._

@RunWith(classOf[JUnitRunner])
class PartsListSpec extends Specification {
  sequential

  def app = FakeApplication(additionalConfiguration = inMemoryDatabase())

  // A user, a project and the parts Model1 -> Unit1 (2) -> Part1 (3) -> Screw1 (4), Model1 -> Unit2 (1)
  def setup() = {
    post("/userSave", "name" -> "alice", "email" -> "alice@example.com")
    post("/projectSave", "name" -> "S1", "users.name" -> "alice")
    for (p <- Seq("Model1", "Unit1", "Unit2", "Part1", "Screw1", "Part2"))
      part(p)
    for ((p, c, q) <- Seq(("Model1", "Unit1", 2), ("Unit1", "Part1", 3), ("Part1", "Screw1", 4), ("Model1", "Unit2", 1)))
      redirectLocation(rel(p, c, q)) must beSome("/single_partslist?page=0&key=")
  }
  def part(name: String) =
    status(upload("/partSave", Seq("name" -> name, "projectName" -> "S1", "atach.grpName" -> ""))) must equalTo(SEE_OTHER)
  def rel(p: String, c: String, q: Int) = post("/relationSave", "parent" -> p, "child" -> c, "quantity" -> q.toString)
  def page(path: String) = contentAsString(get(path))
  val error = "This relation would make a cycle"

  "The parts list views" should {
    "show the relations made from the create form in the four parts lists" in running(app) {
      page("/relationCreate?parent=Model1") must (contain("value=\"Model1\"") and contain("action=\"/relationSave\""))
      setup()
      page("/single_partslist?page=0&key=Model1") must (contain("<td>Unit1</td><td>2</td>") and
        contain("<td>Unit2</td><td>1</td>") and not(contain("<td>Part1</td>")))
      page("/multi_partslist?page=0&key=Model1") must (contain("<td>Part1</td><td>3</td>") and
        contain("<td>Screw1</td><td>4</td>") and contain("/relationCreate?parent=Unit1") and
        contain("/relationUpdate?parent=Unit1&amp;child=Part1") and contain("/relationDelete/Unit1/Part1") and
        contain("/designChangeForm?parentName=Unit1&amp;childName=Part1"))
      page("/cost_partslist?page=0&key=Model1") must (contain("<td>Part1</td><td>3</td>") and not(contain("<td>Screw1</td>")))
      page("/unit_partslist?page=0&key=Model1") must (contain("<td>Unit1</td><td>2</td>") and
        contain("<td>Unit2</td><td>1</td>") and not(contain("<td>Part1</td>")))
    }

    "show the parents of a part in the three where-used lists" in running(app) {
      setup()
      page("/multi_uppartslist?page=0&key=Screw1") must (contain("<td>Screw1</td><td>Part1</td><td>4</td>") and
        contain("<td>Part1</td><td>Unit1</td><td>3</td>") and contain("<td>Unit1</td><td>Model1</td><td>2</td>"))
      page("/single_uppartslist?page=0&key=Screw1") must (contain("<td>Screw1</td><td>Part1</td><td>4</td>") and
        not(contain("<td>Unit1</td>")))
      page("/top_uppartslist?page=0&key=Screw1") must (contain("<tr><td>Model1</td></tr>") and not(contain("<td>Unit1</td>")))
    }
  }

  "relationRegistration" should {
    "refuse a relation to itself, to a parent and to an ancestor with the cycle error" in running(app) {
      setup()
      for ((p, c) <- Seq(("Unit2", "Unit2"), ("Unit1", "Model1"), ("Screw1", "Model1"))) {
        val result = rel(p, c, 1)
        status(result) must equalTo(OK)
        contentAsString(result) must (contain(error) and contain("value=\"" + c + "\""))
      }
      page("/multi_partslist?page=0&key=") must (not(contain("<td>Model1</td>")) and not(contain("relationUpdate?parent=Unit2")))
    }
  }

  "relationUpdate" should {
    "change the quantity, then the child, and show the form again for an empty quantity" in running(app) {
      setup()
      page("/relationUpdate?parent=Unit1&child=Part1") must (contain("value=\"3\"") and contain("/relationChange?childName=Part1"))
      redirectLocation(post("/relationChange?childName=Part1", "parent" -> "Unit1", "child" -> "Part1", "quantity" -> "5")) must
        beSome("/single_partslist?page=0&key=")
      page("/single_partslist?page=0&key=Unit1") must contain("<td>Part1</td><td>5</td>")
      post("/relationChange?childName=Unit2", "parent" -> "Model1", "child" -> "Part2", "quantity" -> "6")
      page("/single_partslist?page=0&key=Model1") must (contain("<td>Part2</td><td>6</td>") and not(contain("<td>Unit2</td>")))
      val result = post("/relationChange?childName=Part1", "parent" -> "Unit1", "child" -> "Part1", "quantity" -> "")
      status(result) must equalTo(BAD_REQUEST)
      contentAsString(result) must (contain("Numeric value expected") and contain("/relationChange?childName=Part1"))
    }

    "refuse a new child that is an ancestor with the cycle error, keeping the relation" in running(app) {
      setup()
      val result = post("/relationChange?childName=Screw1", "parent" -> "Part1", "child" -> "Model1", "quantity" -> "1")
      status(result) must equalTo(OK)
      contentAsString(result) must (contain(error) and contain("value=\"Model1\""))
      page("/single_partslist?page=0&key=Part1") must (contain("<td>Screw1</td><td>4</td>") and not(contain("<td>Model1</td>")))
    }
  }

  "relationDelete" should {
    "remove the relation from the lists" in running(app) {
      setup()
      redirectLocation(get("/relationDelete/Model1/Unit2")) must beSome("/single_partslist?page=0&key=")
      page("/single_partslist?page=0&key=Model1") must (contain("<td>Unit1</td>") and not(contain("<td>Unit2</td>")))
    }
  }
}
