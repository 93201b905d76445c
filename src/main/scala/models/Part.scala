/*
 * Squeryl row for a named part in a project; lazy fields reach its child and parent parts,
 * attachments, project and notifies through PartsListDb relations.
 */
package models

import org.squeryl.KeyedEntity
import forms._
import org.squeryl.PrimitiveTypeMode._

case class Part(var name: String, val atach: AtachForm, var projectId: Long = 0L) extends KeyedEntity[Long] {
  val id: Long = 0
  /**
   * parts and parentParts read partRelations from opposite sides; partRelation takes the first row
   * with this part as parent, and calling head throws if none matches.
   */
  lazy val parts = PartsListDb.partRelations.left(this)
  lazy val atachs = PartsListDb.partsAtache.left(this)
  lazy val parentParts = PartsListDb.partRelations.right(this)
  lazy val project = PartsListDb.projectParts.right(this)
  lazy val notifies = PartsListDb.partsNotifies.left(this)

  // The relation linking this part as parent to the child part cId
  def partRelation(cId: Long) = PartsListDb.partRelations.where((pr: PartRelation) => (pr.parentId === this.id) and (pr.childId === cId)).head
}
