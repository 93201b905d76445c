/*
 * Handles creating, editing, listing and cancelling design-change records that are stored through
 * Squeryl in PartsListDb. Form posts bind through designChangeRegistForm. Valid data is inserted
 * or updated inside a transaction and followed by a redirect to the list with a flash message,
 * while invalid data re-renders the form with a 400. The edit page also builds rows that pair
 * removed and added part relations sharing a dcSeq. Each database read runs inside the calling
 * action's transaction.
 */
package controllers

import play.api.mvc._
import play.api.data.Form
import play.api.data.Forms.mapping
import play.api.data.Forms.nonEmptyText
import play.api.i18n.Messages
import org.squeryl.PrimitiveTypeMode._
import models.PartsListDb
import models.DesignChange
import forms.DesignChangeForm
import beans.DesignChangeListBean

object DesignChangeController extends Controller {

  /**
   * Page 0 with an empty key, which gives the pattern "%" and so no prefix filter.
   */
  val Home = Redirect(routes.DesignChangeController.list(0, ""))

  /**
   * Both fields must be non-blank, or fold takes the error branch.
   */
  val designChangeRegistForm = Form(
    mapping(
      "dcNo" -> nonEmptyText,
      "dcDescription" -> nonEmptyText)(DesignChangeForm.apply)(DesignChangeForm.unapply))

  def create = Action { implicit request =>
    Ok(views.html.createDesignChangeForm(designChangeRegistForm))
  }

  def designChangeCoverRegistration() = Action { implicit request =>
    designChangeRegistForm.bindFromRequest.fold(
      formWithErrors => {
        BadRequest(views.html.createDesignChangeForm(formWithErrors))
      },
      designChange => {
        inTransaction {
          PartsListDb.designChanges.insert(new DesignChange(designChange.dcNo, designChange.dcDescription))
        }
        Home.flashing("success" -> "Design Change %s has been created".format(designChange.dcNo))
      })
  }

  def designChangeCoverModify(id: Long) = Action { implicit request =>
    inTransaction {
      val designChangeBuffer = scala.collection.mutable.ArrayBuffer.empty[DesignChangeListBean]
      val designChange = getDesignChange(id)
      val designChangeForm = DesignChangeForm(designChange.dcNo, designChange.dcDescription)

      // The nested loops pair every deleted relation with every added one of equal dcSeq, so a
      // dcSeq repeated on both sides yields several rows. Each relation needs at least one parent
      // and one child, since head throws on an empty result.
      for (delPart <- designChange.delPartRelation) {
        for (addPart <- designChange.addPartRelation) {
          if (delPart.dcSeq == addPart.dcSeq) {
            designChangeBuffer += new DesignChangeListBean(delPart.dcSeq, delPart.parent.head.name, delPart.child.head.name, addPart.parent.head.name, addPart.child.head.name)
          }
        }
      }

      // Added relations left unpaired get a row with blank deleted-side names. For example,
      // deleted seqs {1} and added seqs {1,2} give a paired row 1 and an add-only row 2.
      for (addPart <- designChange.addPartRelation) {
        var check = 0
        for (d <- designChangeBuffer) {
          if (d.dcSeq == addPart.dcSeq) {
            check = 1
          }
        }
        if (check == 0) {
          designChangeBuffer += new DesignChangeListBean(addPart.dcSeq, "", "", addPart.parent.head.name, addPart.child.head.name)
        }
      }

      Ok(views.html.updateDesignChangeForm(designChangeRegistForm.fill(designChangeForm), id, designChangeBuffer, designChange.addPartRelation))
    }
  }

  def designChangeCoverModification(id: Long) = Action { implicit request =>
    designChangeRegistForm.bindFromRequest.fold(
      formWithErrors => {
        BadRequest(views.html.updateDesignChangeForm(formWithErrors, id, null, null))
      },
      designChange => {
        inTransaction {
          val updDesignChange = getDesignChange(id)
          updDesignChange.dcNo = designChange.dcNo
          updDesignChange.dcDescription = designChange.dcDescription
          PartsListDb.designChanges.update(updDesignChange)
        }
        Home.flashing("success" -> "Design Change %s has been created".format(designChange.dcNo))
      })
  }

  def list(page: Int, key: String) = Action { implicit request =>
    inTransaction {
      // With row 10 and page 2, the query skips 20 records and returns 10.
      val row = Integer.decode(Messages("list.row"))

      val buff = PartsListDb.designChanges.where(dc => dc.dcNo like (key + "%"))

      Ok(
        views.html.designchangelist(
          buff.page(page * row, row),
          buff.size,
          key,
          page))
    }
  }

  def designChangeCancel(id: Long) = Action {
    inTransaction {
      val cancelDesignChange = getDesignChange(id)
      // Relations added by this change are deleted, and relations it removed get delDcId reset to
      // 0L.
      PartsListDb.partRelations.deleteWhere(pr => pr.addDcId === cancelDesignChange.id)
      PartsListDb.partRelations.update(pr =>
        where(pr.delDcId === cancelDesignChange.id)
          set (pr.delDcId := 0L))

      Redirect(routes.DesignChangeController.designChangeCoverModify(id))
    }
  }

  def getDesignChange(id: Long): DesignChange = {
    // head throws when no record has this id.
    PartsListDb.designChanges.where(dc => dc.id === id).head
  }
}
