/*
 * Builds Call values, each an HTTP method plus a URL, for four application endpoints. Each URL is
 * Routes.prefix, then Routes.defaultPrefix, then a fixed segment, except index, which is
 * Routes.prefix alone.
 */
package controllers {

  import play.api.mvc.Call


  class ReverseApplication {

    def upload(): Call = {
      Call("POST", Routes.prefix + { Routes.defaultPrefix } + "upload")
    }
  
    def show(): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "show")
    }
  
    def index(): Call = {
      Call("GET", Routes.prefix)
    }
  
    def picture(): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "picture")
    }
  
  }

}
