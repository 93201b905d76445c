package controllers

import java.io.File

import play.api.mvc._
import play.api.i18n.Messages
import org.squeryl.PrimitiveTypeMode._
import models.{Atach, PartsListDb}

object AtachController extends Controller {

  def showAtach(id: Long) = Action { implicit request =>
    inTransaction {
      send(PartsListDb.atachs.lookup(id))
    }
  }

  // Deletes the attachment and its file, then goes back to the page it was dropped from.
  def dropAtach(id: Long) = Action { implicit request =>
    inTransaction {
      PartsListDb.atachs.lookup(id).foreach { atach =>
        file(atach).delete()
        PartsListDb.atachs.delete(id)
      }
    }
    Redirect(request.headers.get(REFERER).getOrElse(routes.PartsMasterController.list(0, "").url))
  }

  // The stored file with its content type, or 404.
  def send(atach: Option[Atach])(implicit request: RequestHeader): Result = atach match {
    case Some(a) if file(a).isFile => Ok.sendFile(file(a), inline = true).as(a.contentType)
    case _ => NotFound
  }

  def file(atach: Atach)(implicit request: RequestHeader): File = new File(Messages("atach.folder"), atach.id + "/" + atach.fileName)
}
