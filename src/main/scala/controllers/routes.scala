package controllers

/**
 * The reverse routers, one per controller, as the views and controllers call them.
 */
object routes {
  val Application = new ReverseApplication()
  val AtachController = new ReverseAtachController()
  val Autocomplete = new ReverseAutocomplete()
  val DesignChangeController = new ReverseDesignChangeController()
  val NotifyController = new ReverseNotifyController()
  val PartsListController = new ReversePartsListController()
  val PartsMasterController = new ReversePartsMasterController()
  val ProjectController = new ReverseProjectController()
  val ReplyController = new ReverseReplyController()
  val UserController = new ReverseUserController()
}
