/*
 * Handles notices attached to a part: creating one from a multipart form, showing one, marking it
 * done, adding attachments, and listing notices with their reply threads one page at a time.
 * Registration binds notifyRegistForm and, inside a Squeryl transaction, inserts a Notify row,
 * stores any uploaded "atach" file and mails the users of the part's project. The list action
 * flattens each notice and its nested replies into one buffer, each entry tagged with a nesting
 * level, then cuts out one page. Show and update rebuild a NotifyForm from the stored row to
 * refill the same form.
 */
package controllers

import scala.collection.mutable.ArrayBuffer

import beans.NotifyBean
import forms.NotifyForm
import forms.UserForm
import forms.AtachForm
import models.Notify
import models.PartsListDb
import models.Reply
import org.squeryl.PrimitiveTypeMode.__thisDsl
import org.squeryl.PrimitiveTypeMode.inTransaction
import org.squeryl.PrimitiveTypeMode.int2ScalarInt
import org.squeryl.PrimitiveTypeMode.long2ScalarLong
import org.squeryl.PrimitiveTypeMode.string2ScalarString
import org.squeryl.Query
import play.api.data.Form
import play.api.data.Forms.mapping
import play.api.data.Forms.nonEmptyText
import play.api.data.Forms.text
import play.api.i18n.Lang
import play.api.i18n.Messages
import play.api.mvc.Action
import play.api.mvc.Controller
import utils.SendMail
import utils.UploadAtach

object NotifyController extends Controller {
  
  /**
   * The name must pass UserController.knownName, which is what the user lookup with .head in
   * notifyRegistration relies on; state is free text that is decoded as an integer later.
   */
  val notifyRegistForm = Form(
      mapping(
          "message" -> nonEmptyText,
          "users" -> mapping(
              "name" -> nonEmptyText.verifying("form.error2", UserController.knownName))(UserForm.apply)(UserForm.unapply),
          "state" -> text,
          "atach" -> mapping(
              "grpName" -> text)(AtachForm.apply)(AtachForm.unapply)
      )(NotifyForm.apply)(NotifyForm.unapply)
  )
  
  def createNotify(partId: Long, notifyType: Long) = Action {implicit request =>
    Ok(views.html.createNotifyForm(notifyRegistForm, partId, notifyType))
  }
  
  /**
   * The multipart parser is needed because the request may carry the file part "atach" next to the
   * text fields.
   */
  def notifyRegistration(partId: Long, notifyType: Long) = Action(parse.multipartFormData) {implicit request =>
    notifyRegistForm.bindFromRequest.fold(
        formWithErrors => {
          BadRequest(views.html.createNotifyForm(formWithErrors, partId, notifyType))
        },
        notify => {
          inTransaction {
            val announceUser = PartsListDb.users.where(u => u.name === notify.users.name).head
            // Integer.decode turns "1" into 1 and also reads forms such as "0x1"; any other text
            // throws NumberFormatException.
            val paramState:Integer = Integer.decode(notify.state)
            val newNotify = PartsListDb.notifies.insert(new Notify(notify.message, notify.atach, announceUser.id, notifyType, partId, paramState))
            val uploadAtach = new UploadAtach()
            // The upload is keyed by the new row's id, so it must run after the insert; if no file
            // was sent, nothing is stored.
            request.body.file("atach").map {atach =>
              uploadAtach.uploadAtach(atach, newNotify.atach.grpName, 0, newNotify.id, 0)
            }
            
            //send notify mail
            val targetPart = PartsListDb.parts.where(p => p.id === partId).head
            // Recipients are the users of the part's project; each one gets a separate mail built
            // from the announcer's address, the part id, the type and the state.
            val users = targetPart.project.assign(targetPart.project.head).users
            val sendMail = new SendMail(notifyType, announceUser.email, targetPart.id, notifyType, paramState.longValue)
            for (user <- users) {
              sendMail.sendMail(user.email)
            }
            Ok(views.html.issueresult(notifyType))
          }
        }
    )
  }
  
  /**
   * The state argument only goes to the view; the shown status text comes from the stored state,
   * e.g. state 1 uses the message key "notify.state1".
   */
  def showNotify(id: Long, partId: Long, notifyType: Long, state: Long) = Action {implicit request =>
    inTransaction {
      val notify = PartsListDb.notifies.where(n => n.id === id).head

      val notifyForm = new NotifyForm(
          notify.message,
          new UserForm(notify.user.assign(notify.user.head).name),
          Messages("notify.state" + notify.state),
          null)
      
      Ok(views.html.showNotifyForm(notifyRegistForm.fill(notifyForm), id, partId, notifyType, state, notify))
    }
  }
  
  /**
   * The stored state is always set to 1, whatever state came in the path. There is no implicit
   * request here, so messages and the view are given Lang.defaultLang explicitly.
   */
  def updateState(id: Long, partId: Long, notifyType: Long, state: Long) = Action {
    inTransaction {
      val notify = PartsListDb.notifies.where(n => n.id === id).head
      notify.state = 1
      PartsListDb.notifies.update(notify)
      
      val notifyForm = new NotifyForm(
          notify.message,
          new UserForm(notify.user.assign(notify.user.head).name),
          Messages("notify.state" + notify.state)(Lang.defaultLang),
          null)
      
      Ok(views.html.showNotifyForm(notifyRegistForm.fill(notifyForm), id, partId, notifyType, state, notify)(Lang.defaultLang))
    }
  }
  
  /**
   * The files attach to the existing notice id. After a successful upload the browser is
   * redirected to showNotify; the error view gets null instead of a notice.
   */
  def appendAtach(id: Long, partId: Long, notifyType: Long, state: Long) = Action(parse.multipartFormData) {implicit request =>
    notifyRegistForm.bindFromRequest.fold(
        formWithErrors => {
          BadRequest(views.html.showNotifyForm(formWithErrors, id, partId, notifyType, state, null))
        },
        notify => {
          inTransaction {
            val uploadAtach = new UploadAtach()
            request.body.file("atach").map {atach =>
              uploadAtach.uploadAtach(atach, notify.atach.grpName, 0, id, 0)
            }
            
            Redirect(routes.NotifyController.showNotify(id, partId, notifyType, state))
          }
        }
    )
  }
  
  /**
   * A state of 9 means no state filter. The page slice is taken after the whole list is built:
   * with "list.row" = 10 and page 2, entries 21 to 30 are shown, and the full size is passed for
   * paging.
   */
  def listRecursion(page: Int, partId: Long, notifyType: Long, state: Long) = Action {implicit request =>
    val notifyBuffer = new ArrayBuffer[NotifyBean]()
    inTransaction {
      val row:Integer = Integer.decode(Messages("list.row"))
      val notifyPart = PartsListDb.parts.where(p => p.id === partId).head
      var notifies:Query[Notify] = null
      
      if (state == 9) {
        notifies = PartsListDb.notifies.where(n => (n.partId === partId and n.notifyType === notifyType) )
      } else {
        notifies = PartsListDb.notifies.where(n => (n.partId === partId and n.notifyType === notifyType) and (n.state === state) )        
      }
      
      for (notify <- notifies) {
        // Top-level notices always get level 0.
        var i = 0
        notifyBuffer += new NotifyBean(i, notify.message, notify.user.assign(notify.user.head).name, notify.id, Messages("notify.state" + notify.state), notify.atachs)
        for (reply <- notify.replies) {
          Recursion(reply, notifyBuffer, i)
        }
      }
      Ok(views.html.notifylist(notifyBuffer.drop(page * row).take(row), notifyBuffer.size, notifyPart.id, notifyPart.name, page, notifyType, state))
    }
  }
  
  /**
   * Depth-first: each reply is added before its children, one level deeper than its parent, so a
   * notice is at level 0, its reply at 1 and that reply's child at 2. Every reply shows the
   * "notify.state9" text.
   */
  def Recursion(reply: Reply, notifyBuffer: ArrayBuffer[NotifyBean], i: Int) : Unit = {
    var level = i + 1
	notifyBuffer += new NotifyBean(level, reply.message, reply.user.assign(reply.user.head).name, reply.id, Messages("notify.state9")(Lang.defaultLang), reply.atachs)
	for (childReply <- reply.childReplies) {
	  Recursion(childReply, notifyBuffer, level)
	}
  }
  
}
