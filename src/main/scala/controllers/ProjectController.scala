/*
 * Serves the HTTP actions that create, edit and list projects and remove project members, using
 * Squeryl tables in PartsListDb. Create and update share projectRegistForm, and each write runs
 * inside inTransaction. After a write, the action redirects to the first page of the unfiltered
 * list with a flash message. The getUser and getProject helpers call head, so they must run inside
 * a transaction and throw when no row matches.
 */
package controllers

import play.api.mvc._
import play.api.data.Form
import play.api.data.Forms._
import play.api.i18n.Messages
import org.squeryl.PrimitiveTypeMode._

import models._
import forms._
 

object ProjectController extends Controller {
  
  val projectRegistForm = Form(
    mapping(
      "name" -> nonEmptyText,
      "users" -> mapping("name" -> text.verifying("form.error2", UserController.knownName))(UserForm.apply)(UserForm.unapply)
    )(ProjectForm.apply)(ProjectForm.unapply)
  )
  
  def createProject = Action{ implicit request =>
    Ok(views.html.createProjectForm(projectRegistForm))
  }
  
  def projectRegistration() = Action{ implicit request =>
    projectRegistForm.bindFromRequest.fold (
      formWithErrors => BadRequest(views.html.createProjectForm(formWithErrors)),
      project => inTransaction{
        val newProject = PartsListDb.projects.insert(new Project(project.name))
        // An empty user name skips the association, so the project is saved with no member.
        if(!project.users.name.isEmpty) {
          newProject.users.associate(getUser(project.users.name))
        }
        Home.flashing("success" -> "Project %s has been created".format(project.name))
      }
    )      
  }

  def updateProject(id:Long) = Action{ implicit request =>
    inTransaction{
      val project = getProject(id)
      val projectForm = new ProjectForm(project.name, null)
      Ok(views.html.updateProjectForm(projectRegistForm.fill(projectForm), id, project))
    }
  }

  def projectModification(id:Long) =Action{ implicit request =>
    projectRegistForm.bindFromRequest.fold (
      formWithErrors => inTransaction{ BadRequest(views.html.updateProjectForm(formWithErrors, id, getProject(id))) },
      project => inTransaction{
        val updProject = getProject(id)
        updProject.name = project.name
        if(!project.users.name.isEmpty) {
          val user = getUser(project.users.name)  
          updProject.users.associate(user)
        }
        PartsListDb.projects.update(updProject)
        Home.flashing("success" -> "Project %s has been update".format(project.name))
      }
    )    
  }
  
  def projectMemberDelete(projectId:Long,memberId:Long) = Action{ implicit request =>
    inTransaction{
      // Only the membership row matching both ids is deleted; the user and project rows stay.
      PartsListDb.projectMembers.deleteWhere(pm => pm.projectId === projectId and pm.userId === memberId)
      Home.flashing("success" -> "Project %s has been update".format("ID="+memberId))
    }
  }
  
  def list(page: Int, key: String) = Action{ implicit request =>
    inTransaction{
      // The page size comes from the message key list.row. For example, "10" with page 2 fetches
      // rows 20 to 29.
      val row =Integer.decode(Messages("list.row"))
       // Prefix match: key "ab" matches names starting with "ab", and an empty key matches every
       // project.
       val buff = PartsListDb.projects.where(p => p.name like key + "%")
      Ok(views.html.projectlist(buff.page(page*row, row), buff.size, key, page))
    }
  }
  
  def getUser(name:String) : User = {
    PartsListDb.users.where(u => u.name === name).head  
  }
 
  def getProject(id:Long) : Project = {
    PartsListDb.projects.where(p => p.id === id).head  
  }

  val Home = Redirect(routes.ProjectController.list(0, ""))

}
