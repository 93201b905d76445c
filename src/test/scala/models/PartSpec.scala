/*
 * Builds a small bill-of-materials graph in Squeryl tables and checks that its tree expands into
 * the expected parent–child rows. Recursion walks a part's children depth-first and appends one
 * PartsListBean per edge to a caller-owned buffer. The first example only checks that the schema
 * can be created on an empty in-memory database. The second runs in one transaction: it inserts
 * parts, links them with quantities, attaches a file, project and user, then expands every part
 * whose name starts with "M".
 */
package models

import beans.PartsListBean
import org.junit.runner.RunWith
import org.specs2.runner.JUnitRunner
import org.specs2.mutable._
import play.api.test.Helpers._

import org.squeryl.PrimitiveTypeMode._

import PartsListDb._
import scala.collection.mutable.ArrayBuffer

@RunWith(classOf[JUnitRunner])
class PartSpec extends Specification {

  /**
   * Adds one row per parent–child link under parentPart, then descends into that child. A part
   * reached by several paths is expanded again each time, so shared subtrees add rows more than
   * once. value is the parent's depth and is used only in the printed trace.
   */
  def Recursion(parentPart: Part, value: Int, buffer: ArrayBuffer[PartsListBean]) {
    val level = value + 1
    parentPart.parts.foreach { child =>
      println("Child Part("+level+")      =  " + parentPart.name + " - " + child.name)
      // The quantity comes from the link row for this exact parent and child, not from the child
      // part itself.
      buffer += new PartsListBean(parentPart.name, child.name, parentPart.partRelation(child.id).quantity)
      Recursion(child, level, buffer)
    }
  }

  "PartsListDb" should {
    "create its schema on an empty database" in {
      // Evolutions are disabled so that PartsListDb.create alone builds the tables on the empty
      // in-memory database.
      running(play.api.test.FakeApplication(additionalConfiguration = inMemoryDatabase() + ("evolutionplugin" -> "disabled"))) {
        inTransaction(PartsListDb.create) must not(throwA[Exception])
      }
    }
  }

  "Part" should {

    "create new Part" in  {
      running(play.api.test.FakeApplication()) {
        inTransaction {
          val project = projects.insert(new Project("S1_pro"))

          val parentPart1 = parts.insert(new Part("Model1", null, 1))
          val parentPart2 = parts.insert(new Part("Model2", null, 1))

          val childPart1 = parts.insert(new Part("Unit1", null, 1))
          val childPart2 = parts.insert(new Part("Unit2", null, 1))
          val childPart3 = parts.insert(new Part("Unit3", null, 1))

          val grandChildPart1 = parts.insert(new Part("Part1", null, 1))
          val grandChildPart2 = parts.insert(new Part("Part2", null, 1))
          val grandChildPart3 = parts.insert(new Part("Part3", null, 1))
          val grandChildPart4 = parts.insert(new Part("Part4", null, 1))
          val grandChildPart5 = parts.insert(new Part("Part5", null, 1))

          parentPart1.parts.associate(childPart1)
          // assign builds the link object for this pair so its quantity can be set. The update
          // then writes that quantity into the row that associate inserted.
          var pr = parentPart1.parts.assign(childPart1)
          pr.quantity = 1
          partRelations.update(pr)

          parentPart1.parts.associate(childPart2)
          pr = parentPart1.parts.assign(childPart2)
          pr.quantity = 2
          partRelations.update(pr)

          parentPart2.parts.associate(childPart2)
          pr = parentPart2.parts.assign(childPart2)
          pr.quantity = 3
          partRelations.update(pr)
          parentPart2.parts.associate(grandChildPart2)
          pr = parentPart2.parts.assign(grandChildPart2)
          pr.quantity = 4
          partRelations.update(pr)

          childPart1.parts.associate(grandChildPart1)
          pr = childPart1.parts.assign(grandChildPart1)
          pr.quantity = 5
          partRelations.update(pr)
          childPart1.parts.associate(grandChildPart2)
          pr = childPart1.parts.assign(grandChildPart2)
          pr.quantity = 6
          partRelations.update(pr)

          childPart2.parts.associate(grandChildPart1)
          pr = childPart2.parts.assign(grandChildPart1)
          pr.quantity = 7
          partRelations.update(pr)
          childPart2.parts.associate(grandChildPart3)
          pr = childPart2.parts.assign(grandChildPart3)
          pr.quantity = 8
          partRelations.update(pr)
          childPart2.parts.associate(childPart3)
          pr = childPart2.parts.assign(childPart3)
          pr.quantity = 9
          partRelations.update(pr)

          grandChildPart1.parts.associate(grandChildPart4)
          pr = grandChildPart1.parts.assign(grandChildPart4)
          pr.quantity = 11
          partRelations.update(pr)

          childPart3.parts.associate(grandChildPart5)
          // There are 2 models, 3 units and 5 parts, so the count is 10.
          parts.size must beEqualTo(10)
          pr = childPart3.parts.assign(grandChildPart5)
          pr.quantity = 10
          partRelations.update(pr)
          childPart3.partRelation(grandChildPart5.id).quantity must beEqualTo(10L)

          var buffer = ArrayBuffer[PartsListBean]()

          val atach1 = atachs.insert(Atach("image/jpeg", "accept.jpg", "AAA", 10))
          grandChildPart5.atachs.associate(atach1)
          grandChildPart5.atachs.head.contentType must beEqualTo("image/jpeg")

          project.parts.associate(parentPart1)
          project.name must beEqualTo("S1_pro")

          atach1.part.assign(atach1.part.head).name must beEqualTo("Part5")

          parentPart1.project.assign(parentPart1.project.head).name must beEqualTo("S1_pro")

          val user = users.insert(new User("sampleuser", "sampleuser.mail.example"))
          user.name must beEqualTo("sampleuser")

          project.users.associate(user)
          project.users.head.name must beEqualTo("sampleuser")

          // Only Model1 and Model2 match "M%", so there are two roots.
          for(model <- PartsListDb.parts.where(p => p.name.like("M%"))){
            Recursion(model, 0, buffer)
            println ("------------------------------------------------------------")
          }
          buffer.foreach(tmpPart => {
            println("parent = "+ tmpPart.parent + " - child = "+tmpPart.child)
          })

          println ("------------------------------------------------------------")

          // Prints only entries 4 to 8 of the buffer, as a sample.
          buffer.drop(3).take(5).foreach(tmpPart => {
            println("parent = "+ tmpPart.parent + " - child = "+tmpPart.child)
          })
          // Model1's tree gives 10 rows: Unit1 with Part1, Part4 and Part2, plus Unit2 with Part1,
          // Part4, Part3, Unit3 and Part5. Model2 gives 7 rows: Unit2's 6-row subtree again, plus
          // Part2. That makes 17.
          buffer.size must beEqualTo(17)
        }
      }
    }

  }
}
