package controllers

import play.api.mvc.{Action, Controller}
import play.api.data.Forms._
import play.api.data.Form
import org.squeryl.PrimitiveTypeMode._
import models.{User, PartsListDb}
import play.api.i18n.Messages

object UserController extends Controller {
  /**
   * คำสั่ง Home หรือหน้าแรก จะ Redirect ไปที่ List
   */
  val Home = Redirect(routes.UserController.list(0, ""))

  /**
   * สร้าง Form object ขึ้นมาเพื่อ Mapping ข้อมูลกับ User model
   */
  val userForm = Form(
    mapping(
      "name" -> nonEmptyText,
      "email" -> nonEmptyText
    )
      (User.apply)(User.unapply)
  )

  /**
   * True when name is empty or names a stored user: the forms that look a user up check it with
   * "form.error2".
   */
  val knownName: String => Boolean = name => name.isEmpty || inTransaction(PartsListDb.users.where(u => u.name === name).nonEmpty)

  /**
   * แสดงหน้า Form เพื่อให้กรอกข้อมูลผู้ใช้งาน
   */
  def createUser = Action {
    implicit request =>
      Ok(views.html.createUserForm(userForm)(request2lang))
  }

  /**
   * รับค่าจากการ Submit Form หน้า createUser
   * และทำการ Validate ข้อมูล
   * หากพบ Error กลับไปแสดงหน้า createUser ใหม่
   * แต่หากข้อมูลถูกต้องให้บันทึกข้อมูล User ใหม่ลง DB.
   */
  def userRegistration() = Action {
    implicit request =>
      userForm.bindFromRequest.fold(
        formWithErrors => BadRequest(views.html.createUserForm(formWithErrors)(request2lang)),
        user => {
          inTransaction {
            PartsListDb.users.insert(new User(user.name, user.email))

            Home.flashing("success" -> "User %s has been created".format(user.name))
          }
        })
  }

  /**
   * เอา Data ของ user ขึ้นแสดงบน Form พร้อมแก้ไข
   */
  def updateUser(id: Long) = Action {
    implicit request =>
      inTransaction {
        val user = getUser(id)
        val updUser: User = new User(
          name = user.name,
          email = user.email
        )
        Ok(views.html.updateUserForm(userForm.fill(updUser), id)(request2lang))
      }
  }

  /**
   * บันทึก Data ที่แก้ไข ลง DB
   */

  def userModification(id: Long) = Action {
    implicit request =>
      userForm.bindFromRequest.fold(
        formWithErrors => BadRequest(views.html.updateUserForm(formWithErrors, id)(request2lang)),
        user => {
          inTransaction {
            // The stored row is reloaded so the update keeps its id; only name and email come from
            // the form.
            val updUser = getUser(id)
            updUser.name = user.name
            updUser.email = user.email
            PartsListDb.users.update(updUser)
            Home.flashing("success" -> "User %s has been updated".format(user.name))
          }
        })
  }

  /**
   * Query ข้อมูลผู้ใช้งาน แสดงหน้า List
   */
  def list(page: Int, key: String) = Action {
    implicit request =>
      inTransaction {
        // Throws if the list.row message is not a number.
        val row = Integer.decode(Messages("list.row")(request2lang))
        // Matches names starting with key. An empty key lists every user, and % or _ typed in key
        // act as wildcards.
        val buff = PartsListDb.users.where(u => u.name like key + "%")
        // Pages are zero-based. With page 2 and row 10, rows 20 to 29 are shown, and buff.size
        // counts all matches.
        Ok(views.html.userlist(buff.page(page * row, row), buff.size, key, page)(request2lang))
      }
  }

  /**
   * Must run inside a transaction, and head throws when no user has this id.
   */
  def getUser(id: Long): User = PartsListDb.users.where(user => user.id === id).head
}
