/*
 * Builds Calls for parts master routes: a paged list with a search key, GET create and modify
 * pages, and POST save and modification actions. Ids go in the query string, except for
 * partDelete, which puts the id in the path.
 */
package controllers {

  import play.api.mvc._
  import play.core.Router.queryString


  class ReversePartsMasterController {

    def list(page:Int, key:String): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "list" + queryString(List(Some(implicitly[QueryStringBindable[Int]].unbind("page", page)), Some(implicitly[QueryStringBindable[String]].unbind("key", key)))))
    }
  
    /**
     * partDelete(9) ends in "partDelete/9" and is requested with GET.
     */
    def partDelete(id:Long): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "partDelete/" + implicitly[PathBindable[Long]].unbind("id", id))
    }
  
    def create(): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "partCreate")
    }
  
    /**
     * update sends a GET to the "partModify" page, while partModification posts to its own path
     * with the same id parameter.
     */
    def update(id:Long): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "partModify" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("id", id)))))
    }
  
    def partModification(id:Long): Call = {
      Call("POST", Routes.prefix + { Routes.defaultPrefix } + "partModification" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("id", id)))))
    }
  
    def partRegistration(): Call = {
      Call("POST", Routes.prefix + { Routes.defaultPrefix } + "partSave")
    }
  
  }

}
