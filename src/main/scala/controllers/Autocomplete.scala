/*
 * Serves plain-text autocomplete lists for projects, parts, users and design changes. Each action
 * reads the q query parameter and opens inTransaction. It then selects rows from one PartsListDb
 * table whose name, or dcNo for design changes, starts with q, and replies Ok with the matches one
 * per line.
 */
package controllers

import play.api.mvc._
import models._
import org.squeryl.PrimitiveTypeMode._

object Autocomplete extends Controller {
  def projectList() = Action {
    implicit request =>
      {
        var projectList = ""
        inTransaction {
          // q must be present, since Option.get throws on None; q "ab" becomes the pattern "ab%",
          // matching "abc" but not "cab".
          val projects = PartsListDb.projects.where(p => p.name like (request.getQueryString("q").get + "%"))
          // Iteration stays inside inTransaction because a Squeryl query runs only when iterated,
          // which needs an open session.
          projects.foreach { project =>
            projectList += project.name
            projectList += "\n"
          }
        }
        // With no matches the body is an empty string, still sent with status 200.
        Ok(projectList)
      }
  }

  def partList() = Action {
    implicit request =>
      {
        var partList = ""
        inTransaction {
          val parts = PartsListDb.parts.where(p => p.name like (request.getQueryString("q").get + "%"))
          parts.foreach { part =>
            partList += part.name
            partList += "\n"
          }
        }
        Ok(partList)
      }
  }

  def userList() = Action {
    implicit request =>
      {
        var userList = ""
        inTransaction {
          val users = PartsListDb.users.where(u => u.name like (request.getQueryString("q").get + "%"))
          users.foreach { user =>
            userList += user.name
            userList += "\n"
          }
        }
        Ok(userList)
      }
  }

  def designChangeList() = Action {
    implicit request =>
      {
        var designChangeList = ""
        inTransaction {
          // Design changes match on dcNo, not on a name.
          val designChanges = PartsListDb.designChanges.where(dc => dc.dcNo like (request.getQueryString("q").get + "%"))

          designChanges.foreach { designChange =>
            designChangeList += designChange.dcNo
            designChangeList += "\n"
          }
        }
        Ok(designChangeList)
      }
  }
}
