/*
 * Builds Calls for reply routes tied to a notification. createReply encodes its six Long values as
 * path segments, while showReply, appendAtach and replyRegistration send theirs as query
 * parameters. Parameter order differs between methods, so arguments must follow each signature's
 * own order.
 */
package controllers {

  import play.api.mvc._
  import play.core.Router.queryString


  class ReverseReplyController {

    /**
     * Segments follow the argument order, so createReply(5, 0, 1, 2, 7, 1) ends in
     * "replyCreate/5/0/1/2/7/1". Swapping notifyType and replyType changes the URL without any
     * error.
     */
    def createReply(notifyId:Long, replyId:Long, notifyType:Long, replyType:Long, partId:Long, state:Long): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "replyCreate/" + implicitly[PathBindable[Long]].unbind("notifyId", notifyId) + "/" + implicitly[PathBindable[Long]].unbind("replyId", replyId) + "/" + implicitly[PathBindable[Long]].unbind("notifyType", notifyType) + "/" + implicitly[PathBindable[Long]].unbind("replyType", replyType) + "/" + implicitly[PathBindable[Long]].unbind("partId", partId) + "/" + implicitly[PathBindable[Long]].unbind("state", state))
    }
  
    /**
     * Writes id, partId, notifyType, replyType and state in that order. appendAtach below takes
     * the same five values but posts to "replyShowAddAtach".
     */
    def showReply(id:Long, partId:Long, notifyType:Long, replyType:Long, state:Long): Call = {
      Call("GET", Routes.prefix + { Routes.defaultPrefix } + "replyShow" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("id", id)), Some(implicitly[QueryStringBindable[Long]].unbind("partId", partId)), Some(implicitly[QueryStringBindable[Long]].unbind("notifyType", notifyType)), Some(implicitly[QueryStringBindable[Long]].unbind("replyType", replyType)), Some(implicitly[QueryStringBindable[Long]].unbind("state", state)))))
    }
  
    def appendAtach(id:Long, partId:Long, notifyType:Long, replyType:Long, state:Long): Call = {
      Call("POST", Routes.prefix + { Routes.defaultPrefix } + "replyShowAddAtach" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("id", id)), Some(implicitly[QueryStringBindable[Long]].unbind("partId", partId)), Some(implicitly[QueryStringBindable[Long]].unbind("notifyType", notifyType)), Some(implicitly[QueryStringBindable[Long]].unbind("replyType", replyType)), Some(implicitly[QueryStringBindable[Long]].unbind("state", state)))))
    }
  
    /**
     * Has no replyType and puts partId before notifyType, so replyRegistration(5, 0, 7, 1, 1) ends
     * in "replySave?notifyId=5&replyId=0&partId=7&notifyType=1&state=1".
     */
    def replyRegistration(notifyId:Long, replyId:Long, partId:Long, notifyType:Long, state:Long): Call = {
      Call("POST", Routes.prefix + { Routes.defaultPrefix } + "replySave" + queryString(List(Some(implicitly[QueryStringBindable[Long]].unbind("notifyId", notifyId)), Some(implicitly[QueryStringBindable[Long]].unbind("replyId", replyId)), Some(implicitly[QueryStringBindable[Long]].unbind("partId", partId)), Some(implicitly[QueryStringBindable[Long]].unbind("notifyType", notifyType)), Some(implicitly[QueryStringBindable[Long]].unbind("state", state)))))
    }
  
  }

}
