/*
 * Squeryl entity for a user, reaching project memberships through PartsListDb.projectMembers.
 */
package models

import org.squeryl.PrimitiveTypeMode._
import org.squeryl.KeyedEntity

case class User(var name: String, var email: String) extends KeyedEntity[Long] {
  val id: Long = 0
  lazy val projects = PartsListDb.projectMembers.right(this)
  /**
   * head throws when no membership row matches this user and project.
   */
  def projectMembers(pId: Long) = PartsListDb.projectMembers.where(pm => (pm.userId === id) and (pm.projectId === pId)).head
}
