/*
 * Groups one notification's fields with its Atach rows as a Squeryl query.
 */
package beans

import org.squeryl.PrimitiveTypeMode._
import models._
import org.squeryl.Query

case class NotifyBean(
    notifyLevel:Long,
    message:String,
    notifyUserName:String,
    id:Long,
    state:String,
    atachs:Query[Atach]
)
