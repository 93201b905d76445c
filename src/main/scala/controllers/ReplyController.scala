/*
 * Handles replies in a discussion thread of notifies and replies. A blank form is shown first; the
 * submitted reply is validated, stored, and any uploaded file is attached. The reply chain is then
 * walked back to its notify, and every user of the project that owns that notify's part gets an
 * email. showReply refills the same form from a stored reply, and appendAtach adds a file to an
 * existing reply before redirecting back to showReply. Database work runs inside inTransaction.
 */
package controllers

import play.api.mvc._
import play.api.Play.current
import play.api.data._
import play.api.data.Forms._
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import org.squeryl.PrimitiveTypeMode._

import models._
import models.PartsListDb._
import forms._

import utils._

object ReplyController extends Controller {

  // registration提出時のバリデーション
  val replyRegistForm = Form(
    mapping(
      "message" -> nonEmptyText,
      "users" -> mapping(
        "name" -> nonEmptyText.verifying("form.error2", UserController.knownName)
      )(UserForm.apply)(UserForm.unapply),
      "atach" -> mapping(
        "grpName" -> text
      )(AtachForm.apply)(AtachForm.unapply)
    )(ReplyForm.apply)(ReplyForm.unapply)
  )

  /**
   * Replyフォーム画面を表示する(新規)
   * @return result
   */
  def createReply(notifyId : Long, replyId : Long, notifyType: Long, replyType : Long, partId: Long, state : Long) = Action { implicit request =>
    Ok(views.html.createReplyForm(replyRegistForm, notifyId, replyId, replyType, partId, notifyType, state))
  }

  /**
   * Reply登録処理
   * @return result
   */
  def replyRegistration(notifyId : Long, replyId: Long, partId: Long, notifyType: Long, state : Long) = Action(parse.multipartFormData) { implicit request =>
    // On a validation error the form is shown again with replyType fixed at 0.
    replyRegistForm.bindFromRequest.fold(
      formWithErrors => {
	// registration失敗時
	BadRequest(views.html.createReplyForm(formWithErrors, notifyId, replyId, 0, partId, notifyType, state))
      },
      registForm => {
	// registration成功時
	// Reply情報を登録
        val kindOfMail = 2	// 返信時メール
        inTransaction {
          // The name passed UserController.knownName during validation, so this lookup is expected
          // to find the user.
          val replyUser = PartsListDb.users.where(u => u.name === registForm.users.name).head // ユーザー検索
          val newReply = replies.insert(new Reply(registForm.message, replyUser.id, notifyId, replyId, registForm.atach)) // Reply登録
	  val uploadAtach = new UploadAtach()
	  // The "atach" file part is optional; if present, it is stored under the new reply's id and
	  // the group name taken from the form.
	  request.body.file("atach").map { atach => uploadAtach.uploadAtach(atach, newReply.atach.grpName, 0, 0, newReply.id) }
          var notify : Notify = null
	  // A notifyId of 0 means the reply answers another reply. For example, reply 5 whose parent
	  // is reply 3, itself top-level with notifyId 7, resolves to notify 7.
	  if (notifyId != 0L){
	    notify = notifies.where(n => n.id === notifyId).head	    
	  } else {
	    val targetReply = replies.where(tr => tr.id === replyId).head
	    val topReply = upRecursion(targetReply)
	    notify = notifies.where(n => n.id === topReply.notifyId).head
	  }
          val targetPart = notify.part.assign(notify.part.head)
          // Every user of the part's project receives the mail.
          val users = targetPart.project.assign(targetPart.project.head).users
          // メール送信
	  val sendMail = new SendMail( kindOfMail, replyUser.email, targetPart.id, notifyType, state )
	  users.foreach(user => {

            sendMail.sendMail(user.email)
          })
        }

        Ok(views.html.issueresult(kindOfMail))
      }
    )
  }

  /**
   * 返信フォーム表示処理
   */
  def showReply(id: Long, partId: Long, notifyType: Long, replyType : Long, state : Long) = Action { implicit request =>
    inTransaction {
      val reply = replies.where(r => r.id === id).head
      // The attachment field is left null because only message and user name are shown.
      val replyForm = ReplyForm(reply.message, UserForm(reply.user.assign(reply.user.head).name), null) // Formに表示データを代入
      Ok(views.html.showReplyForm(replyRegistForm.fill(replyForm), id, partId, notifyType, replyType, state, reply))
    }
  }

  /**
   * 再帰的に親階層を辿り、最上位のReplyを見つけ出す
   */
  def upRecursion(reply: Reply) : Reply = {
    // Recursion goes as deep as the reply has ancestors and stops at the first reply without a
    // parent.
    if (reply.parentReply.size != 0) {
      println("Messages " + reply.message)
      upRecursion(reply.parentReply.head)
    } else {
      reply
    }
  }

  
  /**
   * 添付ファイル追加
   */
  def appendAtach(id: Long, partId: Long, notifyType: Long, replyType: Long, state: Long) = Action(parse.multipartFormData) { implicit request =>
    replyRegistForm.bindFromRequest.fold(
      formWithErrors => {
        // No stored reply is loaded here, so the view gets null.
        BadRequest(views.html.showReplyForm(formWithErrors, id, partId, notifyType, replyType, state, null))
      },
      registForm => {
        inTransaction {
	  val uploadAtach = new UploadAtach()
	  request.body.file("atach").map { atach => uploadAtach.uploadAtach(atach, registForm.atach.grpName, 0, 0, id) }
          Redirect(routes.ReplyController.showReply(id, partId, notifyType, replyType, state))
        }
      }
    )
  }

}
