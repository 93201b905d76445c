/*
 * Squeryl row for a design change with a mutable number and description.
 */
package models 

import org.squeryl.KeyedEntity
import org.squeryl.dsl.OneToMany

case class DesignChange(var dcNo: String, 
  var dcDescription: String) extends KeyedEntity[Long] {
  val id: Long = 0
  //One DesignChange have many PartRelation
  lazy val delPartRelation: OneToMany[PartRelation] = PartsListDb.designChangeDelRelations.left(this) 
  /**
   * Separate from the delete relation above; each lazily lists this change's PartRelation rows.
   */
  lazy val addPartRelation: OneToMany[PartRelation] = PartsListDb.designChangeAddRelations.left(this) 
}
