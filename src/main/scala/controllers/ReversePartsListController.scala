/*
 * Builds Calls for parts list views and parent-child relation routes. index and upIndex choose a
 * list view by the opt code and always pass page and key as query parameters. The relation methods
 * send part names as string query parameters, except relationDelete, which places URL-encoded
 * names in the path.
 */
package controllers {

  import java.net.URLEncoder

  import play.api.mvc._
  import play.core.Router.queryString


  class ReversePartsListController {

    /**
     * The parent name is the only query parameter, so createRelation("A1") ends in
     * "relationCreate?parent=A1".
     */
    def createRelation(parent:String): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "relationCreate" + queryString(List(Some(implicitly[QueryStringBindable[String]].unbind("parent", parent)))))
    }
  
    // opt selects which parts list view the call points to
    def index(opt:Int, page:Int, key:String): Call = {
      (opt, page, key) match {
      
        // opt 0 maps to "single_partslist", so index(0, 1, "x") ends in
        // "single_partslist?page=1&key=x". An opt outside 0 to 3 matches no case and throws a
        // scala.MatchError.
        case (opt, page, key) if opt == 0 => Call("GET", Routes.prefix + { Routes.defaultPrefix } + "single_partslist" + queryString(List(Some(implicitly[QueryStringBindable[Int]].unbind("page", page)), Some(implicitly[QueryStringBindable[String]].unbind("key", key)))))
      
        // opt 1 yields a GET to "multi_partslist" with the same page and key parameters.
        case (opt, page, key) if opt == 1 => Call("GET", Routes.prefix + { Routes.defaultPrefix } + "multi_partslist" + queryString(List(Some(implicitly[QueryStringBindable[Int]].unbind("page", page)), Some(implicitly[QueryStringBindable[String]].unbind("key", key)))))
      
        case (opt, page, key) if opt == 1 => Call("POST", Routes.prefix + { Routes.defaultPrefix } + "multi_partslist" + queryString(List(Some(implicitly[QueryStringBindable[Int]].unbind("page", page)), Some(implicitly[QueryStringBindable[String]].unbind("key", key)))))
      
        // opt 2 selects "cost_partslist".
        case (opt, page, key) if opt == 2 => Call("GET", Routes.prefix + { Routes.defaultPrefix } + "cost_partslist" + queryString(List(Some(implicitly[QueryStringBindable[Int]].unbind("page", page)), Some(implicitly[QueryStringBindable[String]].unbind("key", key)))))
      
        // opt 3 selects "unit_partslist", the highest code handled.
        case (opt, page, key) if opt == 3 => Call("GET", Routes.prefix + { Routes.defaultPrefix } + "unit_partslist" + queryString(List(Some(implicitly[QueryStringBindable[Int]].unbind("page", page)), Some(implicitly[QueryStringBindable[String]].unbind("key", key)))))
      
      }
    }
  
    /**
     * Posts to "designChange" with no URL parameters.
     */
    def designChange(): Call = {
      Call("POST", Routes.prefix + { Routes.defaultPrefix } + "designChange")
    }
  
    /**
     * Sends childName as the only query parameter, so relationUpdate("B2") ends in
     * "relationChange?childName=B2".
     */
    def relationUpdate(childName:String): Call = {
      Call("POST", Routes.prefix + { Routes.defaultPrefix } + "relationChange" + queryString(List(Some(implicitly[QueryStringBindable[String]].unbind("childName", childName)))))
    }
  
    /**
     * Both names become query parameters, with parentName written first.
     */
    def designChangeForm(parentName:String, childName:String): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "designChangeForm" + queryString(List(Some(implicitly[QueryStringBindable[String]].unbind("parentName", parentName)), Some(implicitly[QueryStringBindable[String]].unbind("childName", childName)))))
    }
  
    // opt selects which upper parts list view the call points to
    def upIndex(opt:Int, page:Int, key:String): Call = {
      (opt, page, key) match {
      
        // The upIndex codes differ from index: 0 is "multi_uppartslist", 1 is "single_uppartslist"
        // and 2 is "top_uppartslist". Any other opt throws a scala.MatchError.
        case (opt, page, key) if opt == 0 => Call("GET", Routes.prefix + { Routes.defaultPrefix } + "multi_uppartslist" + queryString(List(Some(implicitly[QueryStringBindable[Int]].unbind("page", page)), Some(implicitly[QueryStringBindable[String]].unbind("key", key)))))
      
        case (opt, page, key) if opt == 1 => Call("GET", Routes.prefix + { Routes.defaultPrefix } + "single_uppartslist" + queryString(List(Some(implicitly[QueryStringBindable[Int]].unbind("page", page)), Some(implicitly[QueryStringBindable[String]].unbind("key", key)))))
      
        case (opt, page, key) if opt == 2 => Call("GET", Routes.prefix + { Routes.defaultPrefix } + "top_uppartslist" + queryString(List(Some(implicitly[QueryStringBindable[Int]].unbind("page", page)), Some(implicitly[QueryStringBindable[String]].unbind("key", key)))))
      
      }
    }
  
    /**
     * Each name first goes through URLEncoder.encode with UTF-8, which turns a space into "+" and
     * "/" into "%2F". The result is then handed to the path binder, and the two names become
     * consecutive segments after "relationDelete/".
     */
    def relationDelete(parentName:String, childName:String): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "relationDelete/" + implicitly[PathBindable[String]].unbind("parentName", URLEncoder.encode(parentName, "utf-8")) + "/" + implicitly[PathBindable[String]].unbind("childName", URLEncoder.encode(childName, "utf-8")))
    }
  
    /**
     * Posts to "relationSave" with no parameters.
     */
    def relationRegistration(): Call = {
      Call("POST", Routes.prefix + { Routes.defaultPrefix } + "relationSave")
    }
  
    /**
     * Sends a GET to "relationUpdate" with parent and child as query parameters. The method named
     * relationUpdate above posts to "relationChange" instead.
     */
    def updateRelation(parent:String, child:String): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "relationUpdate" + queryString(List(Some(implicitly[QueryStringBindable[String]].unbind("parent", parent)), Some(implicitly[QueryStringBindable[String]].unbind("child", child)))))
    }
  
  }

}
