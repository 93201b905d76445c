package controllers

import play.api.mvc._
import org.squeryl.PrimitiveTypeMode._
import models.PartsListDb
import utils.UploadAtach

object Application extends Controller {

  def index = Action { implicit request =>
    Ok(views.html.index())
  }

  def show = Action { implicit request =>
    Ok(views.html.uploadForm())
  }

  // Stores the posted picture as an attachment of no part, notify or reply.
  def upload = Action(parse.multipartFormData) { implicit request =>
    request.body.file("picture").map { picture =>
      inTransaction { new UploadAtach().uploadAtach(picture, "picture", 0, 0, 0) }
      Redirect(routes.Application.picture)
    }.getOrElse(Redirect(routes.Application.show))
  }

  // Sends the newest picture uploaded.
  def picture = Action { implicit request =>
    inTransaction {
      AtachController.send(from(PartsListDb.atachs)(a => where(a.grpName === "picture") select (a) orderBy (a.id desc)).page(0, 1).headOption)
    }
  }
}
