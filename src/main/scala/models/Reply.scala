/*
 * Squeryl entity for a reply, linked through PartsListDb relations to its notification, author,
 * attachments and other replies.
 */
package models

import org.squeryl.PrimitiveTypeMode._
import org.squeryl.KeyedEntity
import org.squeryl.dsl._
import PartsListDb._
import forms.AtachForm

case class Reply(val message: String, val replyUserId: Long, val notifyId: Long, val replyId: Long, val atach: AtachForm) extends KeyedEntity[Long] {
  val id: Long = 0
  
  lazy val parentNotify: ManyToOne[Notify] =  NotifyReplies.right(this)
  lazy val user: ManyToOne[User] =  userReplies.right(this)
  /**
   * One replyRelations relation serves both directions: its left side yields child replies, its
   * right side the parent.
   */
  lazy val childReplies: OneToMany[Reply] =  replyRelations.left(this)
  lazy val parentReply: ManyToOne[Reply] =  replyRelations.right(this)
  lazy val atachs: OneToMany[Atach] = replyAtachs.left(this)
}
