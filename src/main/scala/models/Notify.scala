/*
 * Squeryl row for a notification about an announce and part, with a mutable state; lazy fields
 * fetch its linked user, replies, part and attachments through PartsListDb relations on first use.
 */
package models

import org.squeryl.KeyedEntity
import forms._

case class Notify(
  val message: String,
  val atach: AtachForm,
  val announceId: Long,
  val notifyType: Long,
  val partId: Long,
  var state: Int) extends KeyedEntity[Long] {
  val id: Long = 0
  lazy val user = PartsListDb.userNotifies.right(this)
  lazy val replies = PartsListDb.NotifyReplies.left(this)
  lazy val part = PartsListDb.partsNotifies.right(this)
  lazy val atachs = PartsListDb.notifyAtachs.left(this)
}
