/*
 * Squeryl row linking a parent part to a child part with a mutable quantity and three further ids,
 * plus lazily built lookups of its related rows.
 */
package models

import org.squeryl.{KeyedEntity}
import org.squeryl.PrimitiveTypeMode._
import org.squeryl.dsl.{CompositeKey2}

case class PartRelation(parentId:Long, childId:Long, var quantity:Long, var delDcId:Long, var addDcId:Long, var dcSeq:Long) extends KeyedEntity[CompositeKey2[Long,Long]] {
  /**
   * Both key parts are vals, so Squeryl updates and deletes always find the row by this pair.
   */
  def id = compositeKey(parentId, childId)

  lazy val delRelation = PartsListDb.designChangeDelRelations.right(this)
  lazy val addRelation = PartsListDb.designChangeAddRelations.right(this)
  lazy val parent = PartsListDb.relationParentParts.right(this)
  lazy val child = PartsListDb.relationChildParts.right(this)
}
