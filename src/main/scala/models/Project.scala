package models

import org.squeryl.{KeyedEntity}
import org.squeryl.PrimitiveTypeMode._

case class Project(var name:String) extends KeyedEntity[Long] {
  val id:Long = 0

  lazy val users = PartsListDb.projectMembers.left(this)
  lazy val parts = PartsListDb.projectParts.left(this)
  // Membership row linking this project to the given user
  def projectMembers(uId:Long):ProjectMembers = 
    // head throws when this user has no membership row for this project.
    PartsListDb.projectMembers.where(u => u.projectId === id and u.userId === uId).head
}
