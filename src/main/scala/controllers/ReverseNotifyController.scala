/*
 * Builds Calls for notification routes. Most methods send id, partId, notifyType and state as
 * query parameters in that order, so the show, update and attach routes share the same four
 * values. createNotify instead puts partId and notifyType in the path, and notifyRegistration
 * sends only id and notifyType.
 */
package controllers {

  import play.api.mvc._
  import play.core.Router.queryString


  class ReverseNotifyController {

    /**
     * Posts the four values to "notifyUpdate", so updateState(8, 12, 3, 1) ends in
     * "notifyUpdate?id=8&partId=12&notifyType=3&state=1".
     */
    def updateState(id:Long, partId:Long, notifyType:Long, state:Long): Call = {
      Call("POST", Routes.prefix + { Routes.defaultPrefix } + "notifyUpdate" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("id", id)), Some(implicitly[QueryStringBindable[Long]].unbind("partId", partId)), Some(implicitly[QueryStringBindable[Long]].unbind("notifyType", notifyType)), Some(implicitly[QueryStringBindable[Long]].unbind("state", state)))))
    }
  
    /**
     * Takes the same four parameters in the same order as updateState, but posts to
     * "notifyShowAddAtach".
     */
    def appendAtach(id:Long, partId:Long, notifyType:Long, state:Long): Call = {
      Call("POST", Routes.prefix + { Routes.defaultPrefix } + "notifyShowAddAtach" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("id", id)), Some(implicitly[QueryStringBindable[Long]].unbind("partId", partId)), Some(implicitly[QueryStringBindable[Long]].unbind("notifyType", notifyType)), Some(implicitly[QueryStringBindable[Long]].unbind("state", state)))))
    }
  
    /**
     * Path segments follow the argument order, so createNotify(12, 3) ends in "notifyCreate/12/3"
     * with no query string.
     */
    def createNotify(partId:Long, notifyType:Long): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "notifyCreate/" + implicitly[PathBindable[Long]].unbind("partId", partId) + "/" + implicitly[PathBindable[Long]].unbind("notifyType", notifyType))
    }
  
    /**
     * GET counterpart of updateState: it takes the same four values and targets "notifyShow".
     */
    def showNotify(id:Long, partId:Long, notifyType:Long, state:Long): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "notifyShow" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("id", id)), Some(implicitly[QueryStringBindable[Long]].unbind("partId", partId)), Some(implicitly[QueryStringBindable[Long]].unbind("notifyType", notifyType)), Some(implicitly[QueryStringBindable[Long]].unbind("state", state)))))
    }
  
    def listRecursion(page:Int, partId:Long, notifyType:Long, state:Long): Call = {
      // page is Int while the rest are Long. All four are always written, so listRecursion(0, 12,
      // 3, 1) gives "notifylist?page=0&partId=12&notifyType=3&state=1".
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "notifylist" + queryString(List(Some(implicitly[QueryStringBindable[Int]].unbind("page", page)), Some(implicitly[QueryStringBindable[Long]].unbind("partId", partId)), Some(implicitly[QueryStringBindable[Long]].unbind("notifyType", notifyType)), Some(implicitly[QueryStringBindable[Long]].unbind("state", state)))))
    }
  
    /**
     * Only id and notifyType are sent, so notifyRegistration(8, 3) ends in
     * "notifySave?id=8&notifyType=3".
     */
    def notifyRegistration(id:Long, notifyType:Long): Call = {
      Call("POST", Routes.prefix + { Routes.defaultPrefix } + "notifySave" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("id", id)), Some(implicitly[QueryStringBindable[Long]].unbind("notifyType", notifyType)))))
    }
  
  }

}
