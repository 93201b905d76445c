/*
 * Builds GET Calls for two attachment routes that pass the id as a query parameter, so
 * dropAtach(4) ends in "dropAtach?id=4" after the Routes prefixes.
 */
package controllers {

  import play.api.mvc._
  import play.core.Router.queryString


  class ReverseAtachController {

    def dropAtach(id:Long): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "dropAtach" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("id", id)))))
    }
  
    def showAtach(id:Long): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "showAtach" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("id", id)))))
    }
  
  }

}
