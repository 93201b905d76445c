/*
 * Declares the Squeryl schema for the parts-list data: one table per entity, plus relations that
 * Squeryl maps to foreign keys and query helpers. Parts link to other parts through PartRelation
 * rows keyed by parentId and childId. Those rows are also the many side of add and delete links
 * from DesignChange, and of parent and child links back to parts. Replies can point at another
 * reply through replyId, forming a tree.
 */
package models

import org.squeryl.Schema
import org.squeryl.PrimitiveTypeMode._

object PartsListDb extends Schema {
  val parts = table[Part]
  val atachs = table[Atach]
  val projects = table[Project]
  val users = table[User]
  val notifies = table[Notify]
  val replies = table[Reply]
  val designChanges = table[DesignChange]

  // Replaces the default column type for Part.name with varchar(20), so the column holds at most
  // 20 characters.
  on(parts)(p => declare(
    p.name is(dbType("varchar(20)"))
  ))

  // many to many relations
  // Many:Many between PartS
  // 1:nの親子関係の中間テーブル
  // PartRelationだが、複数のDesignChangeを持つ
  val partRelations = manyToManyRelation(parts, parts).via[PartRelation](
    (pp,cp,pr) => (pp.id === pr.parentId, cp.id === pr.childId))

  /**
   * Each ProjectMembers row pairs one projectId with one userId.
   */
  val projectMembers = manyToManyRelation(projects, users).via[ProjectMembers](
    (p,u,pm) => (p.id === pm.projectId, u.id === pm.userId)
  )

  // one to many relations
  val partsAtache = oneToManyRelation(parts,atachs).via(
    (p,a) => p.id === a.partId)
  // プロジェクトとパーツの関係
  val projectParts = oneToManyRelation(projects,parts).via(
    (pr, p) => pr.id === p.projectId)

  // パーツにぶら下がるお知らせ
  val partsNotifies = oneToManyRelation(parts,notifies).via(
    (p,n) => p.id === n.partId)
  // ユーザに関連付けられたお知らせ
  val userNotifies = oneToManyRelation(users,notifies).via(
    (u,n) => u.id === n.announceId)

  // 返信
  val NotifyReplies = oneToManyRelation(notifies,replies).via(
    (n,r) => n.id === r.notifyId)
  // ユーザの返信
  val userReplies = oneToManyRelation(users,replies).via(
    (u,r) => u.id === r.replyUserId)
  // 返信の返信
  val replyRelations = oneToManyRelation(replies,replies).via(
    (pre,cre) => pre.id === cre.replyId)

  // 添付ファイル
  val notifyAtachs = oneToManyRelation(notifies, atachs).via(
    (n,a) => n.id === a.notifyId)
  /**
   * Atach rows carry separate partId, notifyId and replyId columns, so one table serves all three
   * owners.
   */
  val replyAtachs = oneToManyRelation(replies, atachs).via(
    (r,a) => r.id === a.replyId)

  // 設計変更での削除パーツ
  val designChangeDelRelations = oneToManyRelation(designChanges, partRelations).via(
    (dc, pr) => dc.id === pr.delDcId )

  // 設計変更での追加パーツ
  val designChangeAddRelations = oneToManyRelation(designChanges, partRelations).via(
    (dc, pr) => dc.id === pr.addDcId)

  // 紐付いている親パーツ
  val relationParentParts = oneToManyRelation(parts, partRelations).via(
    (p,rl) => rl.parentId === p.id)

  // 紐付いている子パーツ
  val relationChildParts = oneToManyRelation(parts, partRelations).via(
    (p,rl) => rl.childId === p.id)
}
