/*
 * Handles web requests to create, edit, delete and page through parts stored with Squeryl. Form
 * posts bind to the shared partRegistForm and look up the project by its name. They then write the
 * part row and pass any uploaded "atach" file to UploadAtach along with the part's id. All
 * database work runs inside inTransaction, and each successful write redirects to Home with a
 * flash message.
 */
package controllers

import play.api.mvc._
import play.api.data._
import play.api.data.Forms._
import play.api.i18n.Messages
import models._
import utils.UploadAtach
import org.squeryl.PrimitiveTypeMode._
import forms._

object PartsMasterController extends Controller {

  /**
   * The empty key makes the list filter pattern "%", which matches every name.
   */
  val Home = Redirect(routes.PartsMasterController.list(0, ""))

  val partRegistForm = Form(
    mapping(
      "name" -> nonEmptyText,
      "atach" -> mapping("grpName" -> text)(AtachForm.apply)(AtachForm.unapply),
      "projectName" -> nonEmptyText)(PartForm.apply)(PartForm.unapply))

  def create = Action { implicit request =>
    Ok(views.html.createPartForm(partRegistForm))
  }

  def partRegistration() = Action(parse.multipartFormData) { implicit request =>
    partRegistForm.bindFromRequest.fold(
      formWithErrors => BadRequest(views.html.createPartForm(formWithErrors)),
      part => {
        inTransaction {
          val project = getProject(part.projectName)
          val newPart = PartsListDb.parts.insert(Part(part.name, part.atach, project.id))
          val uploadAtach = new UploadAtach
          // When the request has no file part named "atach", nothing is uploaded.
          request.body.file("atach").map { atach =>
            uploadAtach.uploadAtach(atach, newPart.atach.grpName, newPart.id, 0, 0)
          }
          Home.flashing("success" -> "Part %s has been created".format(part.name))
        }
      })
  }

  def update(id: Long) = Action { implicit request =>
    inTransaction {
      val part = getPart(id)
      val partForm = PartForm(part.name, null, part.project.assign(part.project.head).name)
      Ok(views.html.updatePartForm(partRegistForm.fill(partForm), id, part))
    }
  }

  def partModification(id: Long) = Action(parse.multipartFormData) { implicit request =>
    partRegistForm.bindFromRequest.fold(
      formWithErrors => BadRequest(views.html.updatePartForm(formWithErrors, id, null)),
      part => {
        inTransaction {
          val project = getProject(part.projectName)
          // This throws if no row has this id, so the update never runs.
          val updPart = getPart(id)
          val uploadAtach = new UploadAtach
          updPart.name = part.name
          updPart.projectId = project.id
          PartsListDb.parts.update(updPart)
          request.body.file("atach").map { atach =>
            uploadAtach.uploadAtach(atach, part.atach.grpName, updPart.id, 0, 0)
          }
          Home.flashing("success" -> "Part %s has been created".format(part.name))
        }
      })
  }

  def partDelete(id: Long) = Action {
    inTransaction {
      PartsListDb.parts.deleteWhere(p => p.id === id)
      Home.flashing("success" -> "Part %s has been created".format(id))
    }
  }

  def list(page: Int, key: String) = Action { implicit request =>
    inTransaction {
      // rows per page come from the messages file
      val row = Integer.decode(Messages("list.row"))
      // The key is used as a name prefix, so key "ab" gives the pattern "ab%".
      val buff = PartsListDb.parts.where(p => p.name like key + "%")
      // With page 2 and row 10, rows 21 to 30 are shown, and buff.size counts every match.
      Ok(views.html.partsmastershow(buff.page(page * row, row), buff.size, key, page))
    }
  }

  /**
   * Calling head on an empty result throws NoSuchElementException, and getProject does the same
   * when no project has the name.
   */
  def getPart(id: Long): Part = {
    PartsListDb.parts.where(p => p.id === id).head
  }

  def getProject(name: String): Project = {
    PartsListDb.projects.where(p => p.name === name).head
  }

}
