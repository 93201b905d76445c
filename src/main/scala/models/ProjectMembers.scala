/*
 * Squeryl row pairing a project id with a user id, keyed by that pair.
 */
package models

import org.squeryl.KeyedEntity
import org.squeryl.PrimitiveTypeMode.compositeKey
import org.squeryl.dsl.CompositeKey2

case class ProjectMembers(projectId:Long, userId:Long) extends KeyedEntity[CompositeKey2[Long,Long]] {
  def id:CompositeKey2[Long,Long] = compositeKey(projectId, userId)
}
