package controllers

import org.junit.runner.RunWith
import org.specs2.mutable.Specification
import org.specs2.runner.JUnitRunner
import play.api.test._
import play.api.test.Helpers._
import support.Requests._

@RunWith(classOf[JUnitRunner])
class DesignChangeSpec extends Specification {
  sequential

  def app = FakeApplication(additionalConfiguration = inMemoryDatabase())

  // Unit1 -> Part1 (3) and Unit1 -> Part3 (5), and the cover DC1
  def setup() = {
    post("/userSave", "name" -> "alice", "email" -> "alice@example.com")
    post("/projectSave", "name" -> "S1", "users.name" -> "alice")
    for (n <- Seq("Unit1", "Part1", "Part2", "Part3", "Part4"))
      status(upload("/partSave", Seq("name" -> n, "projectName" -> "S1", "atach.grpName" -> ""))) must equalTo(SEE_OTHER)
    post("/relationSave", "parent" -> "Unit1", "child" -> "Part1", "quantity" -> "3")
    post("/relationSave", "parent" -> "Unit1", "child" -> "Part3", "quantity" -> "5")
    post("/designChangeCover", "dcNo" -> "DC1", "dcDescription" -> "first")
  }

  def change(before: String, after: String, dcno: String = "DC1") = post("/designChange",
    "partsListBeanBefore.parent" -> "Unit1", "partsListBeanBefore.child" -> before, "partsListBeanBefore.quantity" -> "0",
    "partsListBeanAfter.parent" -> "Unit1", "partsListBeanAfter.child" -> after, "partsListBeanAfter.quantity" -> "4",
    "dcno" -> dcno)

  // Child and quantity of each row of the multi parts list of Unit1
  def listed = "<td>([^<]*)</td><td>(\\d+)</td>".r.findAllMatchIn(contentAsString(get("/multi_partslist?page=0&key=Unit1")))
    .map(m => m.group(1) + " " + m.group(2)).toList

  def modify = contentAsString(get("/designChangeCoverModify?id=1"))

  def row(cells: String*) = cells.map("<td>" + _ + "</td>").mkString("<tr>", "", "</tr>")

  "DesignChangeController" should {
    "create covers, list those that start with the key, and show the create form's error" in running(app) {
      redirectLocation(post("/designChangeCover", "dcNo" -> "DC1", "dcDescription" -> "first")) must beSome("/designchangelist?page=0&key=")
      post("/designChangeCover", "dcNo" -> "XY1", "dcDescription" -> "other")
      val page = contentAsString(get("/designchangelist?page=0&key=DC"))
      page must (contain("/designChangeCoverModify?id=1\">DC1</a>") and contain("first"))
      page must not contain("XY1")
      page must contain("/designChangeCoverForm")
      val result = post("/designChangeCover", "dcNo" -> "", "dcDescription" -> "x")
      status(result) must equalTo(BAD_REQUEST)
      contentAsString(result) must contain("This field is required")
    }

    "update a cover, and show the update form with its error for an empty number" in running(app) {
      post("/designChangeCover", "dcNo" -> "DC1", "dcDescription" -> "first")
      redirectLocation(post("/designChangeCoverModification?id=1", "dcNo" -> "DC2", "dcDescription" -> "second")) must beSome("/designchangelist?page=0&key=")
      modify must (contain("value=\"DC2\"") and contain("value=\"second\""))
      val result = post("/designChangeCoverModification?id=1", "dcNo" -> "", "dcDescription" -> "x")
      status(result) must equalTo(BAD_REQUEST)
      contentAsString(result) must (contain("This field is required") and contain("/designChangeCancel?id=1"))
    }
  }

  "PartsListController.designChange" should {
    "replace a child: the list hides the deleted relation, shows the added one, and the cover pairs them" in running(app) {
      setup()
      contentAsString(get("/designChangeForm?parentName=Unit1&childName=Part1")) must (contain("value=\"3\"") and contain("/designChange\""))
      redirectLocation(change("Part1", "Part2")) must beSome("/single_partslist?page=0&key=")
      listed must equalTo(List("Part2 4", "Part3 5"))
      modify must (contain(row("Unit1", "Part1", "Unit1", "Part2")) and contain(row("Unit1", "Part2", "4")))
    }

    "show an add-only change with an empty before side" in running(app) {
      setup()
      change("", "Part2")
      modify must contain(row("", "", "Unit1", "Part2"))
    }

    "show two replaces under one cover as two rows" in running(app) {
      setup()
      change("Part1", "Part2")
      change("Part3", "Part4")
      val page = modify
      page must (contain(row("Unit1", "Part1", "Unit1", "Part2")) and contain(row("Unit1", "Part3", "Unit1", "Part4")))
      page must not contain(row("Unit1", "Part1", "Unit1", "Part4"))
      page must not contain(row("Unit1", "Part3", "Unit1", "Part2"))
    }

    "refuse to add an ancestor of the parent with the cycle error and change nothing" in running(app) {
      setup()
      val result = post("/designChange", "partsListBeanBefore.parent" -> "Part1", "partsListBeanBefore.child" -> "",
        "partsListBeanBefore.quantity" -> "0", "partsListBeanAfter.parent" -> "Part1", "partsListBeanAfter.child" -> "Unit1",
        "partsListBeanAfter.quantity" -> "1", "dcno" -> "DC1")
      status(result) must equalTo(OK)
      contentAsString(result) must contain("This relation would make a cycle")
      listed must equalTo(List("Part1 3", "Part3 5"))
    }

    "fail for an unknown design change number and change nothing" in running(app) {
      setup()
      change("Part1", "Part2", "DC9") must throwA[RuntimeException](message = "no rows")
      listed must equalTo(List("Part1 3", "Part3 5"))
    }
  }

  "DesignChangeController.designChangeCancel" should {
    "restore the deleted relation with its quantity and remove the added one" in running(app) {
      setup()
      change("Part1", "Part2")
      redirectLocation(post("/designChangeCancel?id=1")) must beSome("/designChangeCoverModify?id=1")
      listed must equalTo(List("Part1 3", "Part3 5"))
      modify must not contain("Part2")
    }
  }
}
