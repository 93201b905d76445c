/*
 * Squeryl row for a file's content type, name and group, with ids linking it to a part,
 * notification or reply.
 */
package models
import org.squeryl.KeyedEntity
import org.squeryl.dsl.ManyToOne
case class Atach(
  contentType: String, fileName: String,
  grpName: String, partId: Long = 0, notifyId: Long = 0,
  replyId: Long = 0) extends KeyedEntity[Long] {
    val id: Long = 0
    lazy val part: ManyToOne[Part] = PartsListDb.partsAtache.right(this)
  }
