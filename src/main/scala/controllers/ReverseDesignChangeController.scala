/*
 * Builds Calls for design change cover routes: a paged GET list with a search key, GET form and
 * modify pages, and POST registration, modification and cancel actions. Methods that take an id
 * put it in the query string, not the path.
 */
package controllers {

  import play.api.mvc._
  import play.core.Router.queryString


  class ReverseDesignChangeController {

    def designChangeCoverModification(id:Long): Call = {
      Call("POST", Routes.prefix + { Routes.defaultPrefix } + "designChangeCoverModification" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("id", id)))))
    }
  
    /**
     * Both parameters are always written, page first, so list(2, "abc") ends in
     * "designchangelist?page=2&key=abc".
     */
    def list(page:Int, key:String): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "designchangelist" + queryString(List(Some(implicitly[QueryStringBindable[Int]].unbind("page", page)), Some(implicitly[QueryStringBindable[String]].unbind("key", key)))))
    }
  
    /**
     * Registration posts to "designChangeCover" with no parameters, while create fetches the form
     * page at "designChangeCoverForm".
     */
    def designChangeCoverRegistration(): Call = {
      Call("POST", Routes.prefix + { Routes.defaultPrefix } + "designChangeCover")
    }
  
    def designChangeCancel(id:Long): Call = {
      Call("POST", Routes.prefix + { Routes.defaultPrefix } + "designChangeCancel" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("id", id)))))
    }
  
    def create(): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "designChangeCoverForm")
    }
  
    def designChangeCoverModify(id:Long): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "designChangeCoverModify" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("id", id)))))
    }
  
  }

}
