/*
 * Builds Calls for project routes: a paged list, create and modify pages fetched by GET, POST save
 * and modification actions, and a GET that removes a project member. Every parameter is sent as a
 * query parameter, and none go in the path.
 */
package controllers {

  import play.api.mvc._
  import play.core.Router.queryString


  class ReverseProjectController {

    def list(page:Int, key:String): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "projectlist" + queryString(List(Some(implicitly[QueryStringBindable[Int]].unbind("page", page)), Some(implicitly[QueryStringBindable[String]].unbind("key", key)))))
    }
  
    /**
     * Opens "projectModify" for the given id, while projectModification posts to its own path with
     * the same id.
     */
    def updateProject(id:Long): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "projectModify" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("id", id)))))
    }
  
    /**
     * pid comes before memberId, so projectMemberDelete(3, 21) ends in
     * "projectMemberDelete?pid=3&memberId=21".
     */
    def projectMemberDelete(pid:Long, memberId:Long): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "projectMemberDelete" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("pid", pid)), Some(implicitly[QueryStringBindable[Long]].unbind("memberId", memberId)))))
    }
  
    def createProject(): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "projectCreate")
    }
  
    def projectRegistration(): Call = {
      Call("POST", Routes.prefix + { Routes.defaultPrefix } + "projectSave")
    }
  
    def projectModification(id:Long): Call = {
      Call("POST", Routes.prefix + { Routes.defaultPrefix } + "projectModification" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("id", id)))))
    }
  
  }

}
