/*
 * Builds parameterless GET Calls for four autocomplete endpoints. Each URL is Routes.prefix, then
 * Routes.defaultPrefix, then a fixed segment, with no query string.
 */
package controllers {

  import play.api.mvc.Call


  class ReverseAutocomplete {

    def userList(): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "userAutocomplete")
    }
  
    def projectList(): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "projectAutocomple")
    }
  
    def designChangeList(): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "designChangeAutocomplete")
    }
  
    def partList(): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "partAutocomplete")
    }
  
  }

}
