/*
 * Builds Calls for user routes: a paged list with a search key, create and modify pages fetched by
 * GET, and POST save and modification actions. Ids are sent as query parameters.
 */
package controllers {

  import play.api.mvc._
  import play.core.Router.queryString


  class ReverseUserController {

    def userRegistration(): Call = {
      Call("POST", Routes.prefix + { Routes.defaultPrefix } + "userSave")
    }
  
    /**
     * Both parameters are always present, so list(1, "k") ends in "userList?page=1&key=k".
     */
    def list(page:Int, key:String): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "userList" + queryString(List(Some(implicitly[QueryStringBindable[Int]].unbind("page", page)), Some(implicitly[QueryStringBindable[String]].unbind("key", key)))))
    }
  
    /**
     * updateUser sends a GET to "userModify", while userModification posts to "userModification"
     * with the same id.
     */
    def updateUser(id:Long): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "userModify" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("id", id)))))
    }
  
    def userModification(id:Long): Call = {
      Call("POST", Routes.prefix + { Routes.defaultPrefix } + "userModification" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("id", id)))))
    }
  
    def createUser(): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "userCreate")
    }
  
  }

}
