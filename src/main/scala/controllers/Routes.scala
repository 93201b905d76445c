/*
 * Routes each request in three steps: strip the prefix, split the rest of the path into non-empty
 * segments, and match the method and segment list against one partial function of actions.
 * Query-string values are bound through Play's QueryStringBindable and path values through
 * PathBindable. Any binding failure is thrown as a private exception, which routes catches and
 * turns into an action answering 400. The prefix is mutable state read on every request. Call
 * setPrefix before the first request, because defaultPrefix is lazy and keeps the result it
 * computed on first read.
 */
package controllers

import java.net.URLDecoder

import play.api.mvc._
import play.core.Router

/**
 * The forward router: maps each method and path that the Reverse* classes build to the action of
 * the same name. A missing or malformed parameter answers 400; an unknown path falls through (404).
 */
object Routes extends Router.Routes {

  /**
   * Starts at the root. setPrefix replaces it, and both the prefix test and the substring in
   * routes read the current value.
   */
  private var _prefix = "/"
  def setPrefix(prefix: String) { _prefix = prefix }
  def prefix = _prefix
  /**
   * Computed once, on first read: "" when the prefix ends in a slash, "/" otherwise, so prefix
   * "/app" gives "/". A later setPrefix does not update it.
   */
  lazy val defaultPrefix = if (prefix.endsWith("/")) "" else "/"

  def documentation: Seq[(String, String, String)] = Nil

  /**
   * Because it is private, routes turns only the binding failures of this object into 400 answers;
   * any other exception raised while building a handler passes through.
   */
  private case class BadParameter(message: String) extends Exception(message)

  /**
   * Unwraps a binder result. A bound value is returned, a binder error message becomes the 400
   * text, and an absent value names the parameter, e.g. "Missing parameter: page".
   */
  private def bound[T](result: Option[Either[String, T]], name: String): T = result match {
    case Some(Right(value)) => value
    case Some(Left(error)) => throw BadParameter(error)
    case None => throw BadParameter("Missing parameter: " + name)
  }

  // A query string parameter
  private def q[T](name: String)(implicit rh: RequestHeader, b: QueryStringBindable[T]): T =
    // Binds from the full query-string map. For example, /userList?page=2&key=ab gives page 2 and
    // key "ab", while /userList?key=ab has no page and answers 400.
    bound(b.bind(name, rh.queryString), name)

  // A path segment
  private def p[T](name: String, segment: String)(implicit b: PathBindable[T]): T =
    // The segment is URL-decoded as UTF-8 before binding, so "a%20b" binds as "a b". The value is
    // always wrapped in Some, so only the binder's own error can fail here, e.g. "x" for a Long.
    bound(Some(b.bind(name, URLDecoder.decode(segment, "utf-8"))), name)

  /**
   * The request header is implicit so that q can read its query string. The binders run inside the
   * case bodies, only after a case has matched, and they run within the try in routes.
   */
  private def handler(implicit rh: RequestHeader): PartialFunction[(String, List[String]), Handler] = {
    // An empty segment list is the prefix itself, or the prefix followed only by slashes. Since
    // empty segments are dropped, "/show/" and "//show" also match List("show").
    case ("GET", Nil) => Application.index
    case ("GET", List("show")) => Application.show
    case ("POST", List("upload")) => Application.upload
    case ("GET", List("picture")) => Application.picture
    // Both attachment actions read id from the query string, e.g. /showAtach?id=5.
    case ("GET", List("showAtach")) => AtachController.showAtach(q[Long]("id"))
    case ("GET", List("dropAtach")) => AtachController.dropAtach(q[Long]("id"))

    case ("GET", List("userAutocomplete")) => Autocomplete.userList()
    case ("GET", List("projectAutocomple")) => Autocomplete.projectList()
    case ("GET", List("partAutocomplete")) => Autocomplete.partList()
    case ("GET", List("designChangeAutocomplete")) => Autocomplete.designChangeList()

    case ("GET", List("userCreate")) => UserController.createUser
    case ("POST", List("userSave")) => UserController.userRegistration()
    case ("GET", List("userList")) => UserController.list(q[Int]("page"), q[String]("key"))
    case ("GET", List("userModify")) => UserController.updateUser(q[Long]("id"))
    case ("POST", List("userModification")) => UserController.userModification(q[Long]("id"))

    case ("GET", List("projectCreate")) => ProjectController.createProject
    case ("POST", List("projectSave")) => ProjectController.projectRegistration()
    case ("GET", List("projectlist")) => ProjectController.list(q[Int]("page"), q[String]("key"))
    case ("GET", List("projectModify")) => ProjectController.updateProject(q[Long]("id"))
    case ("POST", List("projectModification")) => ProjectController.projectModification(q[Long]("id"))
    case ("GET", List("projectMemberDelete")) => ProjectController.projectMemberDelete(q[Long]("pid"), q[Long]("memberId"))

    case ("GET", List("partCreate")) => PartsMasterController.create
    case ("POST", List("partSave")) => PartsMasterController.partRegistration()
    case ("GET", List("list")) => PartsMasterController.list(q[Int]("page"), q[String]("key"))
    case ("GET", List("partModify")) => PartsMasterController.update(q[Long]("id"))
    case ("POST", List("partModification")) => PartsMasterController.partModification(q[Long]("id"))
    // The id is the second path segment, e.g. /partDelete/12; a non-numeric segment answers 400.
    case ("GET", List("partDelete", id)) => PartsMasterController.partDelete(p[Long]("id", id))

    // These four paths differ only in the fixed first argument, 0 to 3. multi_partslist is the
    // only path in the table that accepts both GET and POST.
    case ("GET", List("single_partslist")) => PartsListController.index(0, q[Int]("page"), q[String]("key"))
    case ("GET" | "POST", List("multi_partslist")) => PartsListController.index(1, q[Int]("page"), q[String]("key"))
    case ("GET", List("cost_partslist")) => PartsListController.index(2, q[Int]("page"), q[String]("key"))
    case ("GET", List("unit_partslist")) => PartsListController.index(3, q[Int]("page"), q[String]("key"))
    // upIndex numbers its variants differently from index: here multi passes 0 and single passes
    // 1, the reverse of the index cases above.
    case ("GET", List("multi_uppartslist")) => PartsListController.upIndex(0, q[Int]("page"), q[String]("key"))
    case ("GET", List("single_uppartslist")) => PartsListController.upIndex(1, q[Int]("page"), q[String]("key"))
    case ("GET", List("top_uppartslist")) => PartsListController.upIndex(2, q[Int]("page"), q[String]("key"))
    case ("GET", List("relationCreate")) => PartsListController.createRelation(q[String]("parent"))
    case ("POST", List("relationSave")) => PartsListController.relationRegistration()
    case ("GET", List("relationUpdate")) => PartsListController.updateRelation(q[String]("parent"), q[String]("child"))
    case ("POST", List("relationChange")) => PartsListController.relationUpdate(q[String]("childName"))
    // The split on "/" happens before decoding, so an encoded %2F stays inside one name and only
    // becomes a slash after the split.
    case ("GET", List("relationDelete", parentName, childName)) =>
      PartsListController.relationDelete(p[String]("parentName", parentName), p[String]("childName", childName))
    case ("GET", List("designChangeForm")) => PartsListController.designChangeForm(q[String]("parentName"), q[String]("childName"))
    case ("POST", List("designChange")) => PartsListController.designChange()

    case ("GET", List("designchangelist")) => DesignChangeController.list(q[Int]("page"), q[String]("key"))
    case ("GET", List("designChangeCoverForm")) => DesignChangeController.create
    case ("POST", List("designChangeCover")) => DesignChangeController.designChangeCoverRegistration()
    case ("GET", List("designChangeCoverModify")) => DesignChangeController.designChangeCoverModify(q[Long]("id"))
    case ("POST", List("designChangeCoverModification")) => DesignChangeController.designChangeCoverModification(q[Long]("id"))
    case ("POST", List("designChangeCancel")) => DesignChangeController.designChangeCancel(q[Long]("id"))

    case ("GET", List("notifylist")) =>
      NotifyController.listRecursion(q[Int]("page"), q[Long]("partId"), q[Long]("notifyType"), q[Long]("state"))
    // Both values are path segments, e.g. /notifyCreate/7/1 gives partId 7 and notifyType 1.
    case ("GET", List("notifyCreate", partId, notifyType)) =>
      NotifyController.createNotify(p[Long]("partId", partId), p[Long]("notifyType", notifyType))
    case ("POST", List("notifySave")) => NotifyController.notifyRegistration(q[Long]("id"), q[Long]("notifyType"))
    case ("GET", List("notifyShow")) =>
      NotifyController.showNotify(q[Long]("id"), q[Long]("partId"), q[Long]("notifyType"), q[Long]("state"))
    case ("POST", List("notifyUpdate")) =>
      NotifyController.updateState(q[Long]("id"), q[Long]("partId"), q[Long]("notifyType"), q[Long]("state"))
    case ("POST", List("notifyShowAddAtach")) =>
      NotifyController.appendAtach(q[Long]("id"), q[Long]("partId"), q[Long]("notifyType"), q[Long]("state"))

    // Six segments in this fixed order, with notifyType before replyType. replySave below reads
    // partId before notifyType, from the query string.
    case ("GET", List("replyCreate", notifyId, replyId, notifyType, replyType, partId, state)) =>
      ReplyController.createReply(p[Long]("notifyId", notifyId), p[Long]("replyId", replyId), p[Long]("notifyType", notifyType),
        p[Long]("replyType", replyType), p[Long]("partId", partId), p[Long]("state", state))
    case ("POST", List("replySave")) =>
      ReplyController.replyRegistration(q[Long]("notifyId"), q[Long]("replyId"), q[Long]("partId"), q[Long]("notifyType"), q[Long]("state"))
    case ("GET", List("replyShow")) =>
      ReplyController.showReply(q[Long]("id"), q[Long]("partId"), q[Long]("notifyType"), q[Long]("replyType"), q[Long]("state"))
    case ("POST", List("replyShowAddAtach")) =>
      ReplyController.appendAtach(q[Long]("id"), q[Long]("partId"), q[Long]("notifyType"), q[Long]("replyType"), q[Long]("state"))
  }

  /**
   * Function.unlift turns the Option-returning function into the partial function Play expects.
   * None, for a path outside the prefix or an unmatched pair, means the router does not handle the
   * request. Testing isDefinedAt runs the whole function, binding included.
   */
  def routes: PartialFunction[RequestHeader, Handler] = Function.unlift { rh: RequestHeader =>
    // This is a plain string test, so prefix "/app" also accepts "/apple", which yields the
    // segment "le".
    if (!rh.path.startsWith(prefix)) None
    else {
      // For example, prefix "/" and path "/relationDelete/A/B" give List("relationDelete", "A",
      // "B").
      val segments = rh.path.substring(prefix.length).split("/").toList.filter(_.nonEmpty)
      // lift returns None for unmatched method and path pairs. A BadParameter raised while binding
      // becomes an action answering BadRequest with its message.
      try handler(rh).lift((rh.method, segments))
      catch { case BadParameter(message) => Some(Action(Results.BadRequest(message))) }
    }
  }
}
