/*
 * Play controller for a bill of materials, where each part relation links a parent part to a child
 * part with a quantity. Its list pages walk down or up the tree from every part whose name starts
 * with a search key, and show one page of the rows collected. Its form actions create, update and
 * delete relations, turning away any link that would close a cycle. Design changes mark an old
 * relation with the change's id and insert a new one, both stamped with the same sequence number.
 * The tree walkers fill a caller-owned ArrayBuffer, and all database reads and writes run inside
 * Squeryl's inTransaction.
 */
package controllers

import play.api.mvc._
import play.api.data._
import play.api.data.Forms._
import play.api.Play.current
import play.api.i18n.{Lang, Messages}

import scala.collection.mutable.ArrayBuffer
import org.squeryl.PrimitiveTypeMode._

import models.{PartsListDb, Part}
import beans.PartsListBean
import forms.DesignChangeRelationForm

object PartsListController extends Controller{

	/**
	 * Redirect to the downward list with option 0 on page 0, used after every successful write.
	 */
	val Home = Redirect(routes.PartsListController.index(0,0,""))
	val Home2 = Redirect(routes.PartsListController.relationRegistration)

	/**
	 * Both names must be non-empty, and the quantity must parse as a Long.
	 */
	val relationForm = Form(
		mapping(
			"parent" -> nonEmptyText,
			"child" -> nonEmptyText,
			"quantity" -> longNumber
		)(PartsListBean.apply)(PartsListBean.unapply)
	)

	/**
	 * Child fields are plain text so they may be empty: an empty before-child means nothing is
	 * removed, and an empty after-child means nothing is added.
	 */
	val designChangeRegistForm = Form(
			mapping(
			"partsListBeanBefore" -> mapping(
			"parent" -> nonEmptyText,
			"child" -> text,
			"quantity" -> longNumber
		)(PartsListBean.apply)(PartsListBean.unapply),
			"partsListBeanAfter" -> mapping(
			"parent" -> nonEmptyText,
			"child" -> text,
			"quantity" -> longNumber
		)(PartsListBean.apply)(PartsListBean.unapply),
			"dcno" -> nonEmptyText
		)(DesignChangeRelationForm.apply)(DesignChangeRelationForm.unapply)
	)

	def index(opt: Int, page: Int, key: String) = Action{ implicit request =>
		var partBuffer = ArrayBuffer[PartsListBean]()
		inTransaction{
			// Prefix match: key "A1" matches "A1", "A10" and so on, and each match becomes a root
			// of the walk.
			var parts = PartsListDb.parts.where(p => p.name like key + "%")
			for(parentPart <- parts){
				Recursion(parentPart, partBuffer, opt)
			}
		}
		// The page size comes from the "list.row" message. With row 20 and page 2, rows 40 to 59
		// are shown, and the full size is passed for the pager.
		val row = Integer.decode(Messages("list.row"))
		Ok(views.html.partslistshow(partBuffer.drop(page*row).take(row), opt, page, partBuffer.size, key))
	}

	def upIndex(opt: Int, page: Int, key: String) = Action{
		var partBuffer = ArrayBuffer[PartsListBean]()
		inTransaction{
			var parts = PartsListDb.parts.where(p => p.name like key + "%")
			for(childPart <- parts){
				UpRecursion(childPart, partBuffer, opt)
			}
		}
		// No implicit request is in scope here, so the message is read in the default language.
		val row = Integer.decode(Messages("list.row")(Lang.defaultLang))
		Ok(views.html.uppartslistshow(partBuffer.drop(page*row).take(row), opt,page, partBuffer.size, key))
	}

	/**
	 * Depth-first walk that appends one row for each live child. opt 0 lists only direct children.
	 * opt 1 descends fully. opt 2 lists a child named "Part…" but does not descend into it. opt 3
	 * descends fully but lists only children named "Unit…".
	 */
	def Recursion(parentPart: Part, partBuffer: ArrayBuffer[PartsListBean], opt: Int){
		for(child <- parentPart.parts){
			// A non-zero delDcId marks a relation that a design change removed, so it and its
			// subtree are skipped.
			if(parentPart.partRelation(child.id).delDcId == 0){
				if(opt != 3 || (opt == 3 && child.name.startsWith("Unit"))){
					partBuffer += new PartsListBean(parentPart.name, child.name, parentPart.partRelation(child.id).quantity)
				}
				if(opt == 1 || (opt == 2 && !child.name.startsWith("Part")) || opt == 3){
					Recursion(child, partBuffer, opt)
				}
			}
		}
	}

	/**
	 * Walks upward. opt 1 lists only direct parents. opt 2 lists only the top-level ancestors, as
	 * rows with an empty parent and quantity 0. Any other opt lists every live ancestor relation.
	 */
	def UpRecursion(childPart: Part, partBuffer: ArrayBuffer[PartsListBean], opt: Int){
		if(childPart.parentParts.size == 0 && opt == 2){
			partBuffer += new PartsListBean("", childPart.name, 0)
		}
		for(parent <- childPart.parentParts){
			if(parent.partRelation(childPart.id).delDcId == 0){
				if(opt != 2){
					// The fields are reversed here: the bean's parent holds the starting part and
					// its child holds the ancestor. Cycle checks rely on this order.
					partBuffer += new PartsListBean(childPart.name, parent.name, parent.partRelation(childPart.id).quantity)
				}
				if(opt != 1){
					UpRecursion(parent, partBuffer, opt)
				}
			}
		}
	}

	def createRelation(parent: String) = Action{ implicit request =>
		Ok(views.html.createRelationForm(relationForm.fill(new PartsListBean(parent,"",0)),""))
	}

	def updateRelation(parentNo: String, childNo: String) = Action{ implicit request =>
		inTransaction{
			// The transaction is needed because generatePartsListBean reads the stored quantity.
			Ok(views.html.updateRelationForm(relationForm.fill(generatePartsListBean(parentNo, childNo)),childNo))
		}
	}

	def relationRegistration() = Action{ implicit request =>
		relationForm.bindFromRequest.fold(
			formWithErrors => BadRequest(views.html.createRelationForm(formWithErrors,"")),
			partsListBean => {
				inTransaction{
					var partBuffer = ArrayBuffer[PartsListBean]()
					// Collects every live descendant of the proposed child (opt 1).
					var parts = PartsListDb.parts.where(p => p.name === partsListBean.child)
					for(parentPart <- parts){
						Recursion(parentPart, partBuffer, 1)
					}

					var upPartBuffer = ArrayBuffer[PartsListBean]()
					var upParts = PartsListDb.parts.where(p => p.name === partsListBean.parent)
					for(childPart <- upParts){
						UpRecursion(childPart, upPartBuffer, 0)
					}
					var check:String = null
					// The link is rejected if the child is the parent itself, if it is an ancestor
					// of the parent, or if any of its descendants is an ancestor of the parent.
					// Example: with A→B in place, adding B→X where X is A's parent is rejected.
					if(partsListBean.child == partsListBean.parent){
						check = Messages("form.error1")
					} else {
						for(upPart <- upPartBuffer){
							if(upPart.child == partsListBean.child){
								check = Messages("form.error1")
							}
						}			
						for(chPart <- partBuffer){
							for(upPart <- upPartBuffer){
								if(upPart.child == chPart.child){
									check = Messages("form.error1")
								}
							}
						}
					}	
					check match {
						case null => {
							// associate inserts the new row, then update writes the quantity onto
							// it.
							val pr = getPart(partsListBean.parent).parts.associate(getPart(partsListBean.child))
							pr.quantity = partsListBean.quantity
							PartsListDb.partRelations.update(pr)
							Home.flashing("success" -> "Relation %s has been created".format(partsListBean.parent))
						}
						case msg => {
							Ok(views.html.createRelationForm(relationForm.fill(partsListBean), msg))
						}
					}
				}
			}
		)
	}

	def relationUpdate(childName: String) = Action{ implicit request =>
		relationForm.bindFromRequest.fold(
			formWithErrors => BadRequest(views.html.updateRelationForm(formWithErrors, childName)),
			partsListBean => {
				// With the same child, only the quantity is rewritten. Otherwise, unless the new child
				// would make a cycle, the old row is deleted and a new one is inserted.
				if(partsListBean.child == childName){
					inTransaction{
						// assign builds the row object for the existing pair without inserting it,
						// so update only rewrites its quantity.
						val pr = getPart(partsListBean.parent).parts.assign(getPart(partsListBean.child))
						pr.quantity = partsListBean.quantity
						PartsListDb.partRelations.update(pr)
						Home.flashing("success" -> "Relation %s has been created".format(partsListBean.parent))
					}
				} else if(makesCycle(partsListBean.parent, partsListBean.child)){
					Ok(views.html.updateRelationForm(relationForm.fill(partsListBean).withError("child", "form.error1"), childName))
				} else {
					inTransaction{
						// The old parent→childName row goes first, so the edit replaces that link
						// and does not leave both in place.
						PartsListDb.partRelations.deleteWhere(tpr => tpr.parentId === getPart(partsListBean.parent).id and tpr.childId === getPart(childName).id)
						val pr = getPart(partsListBean.parent).parts.associate(getPart(partsListBean.child))
						pr.quantity = partsListBean.quantity
						PartsListDb.partRelations.update(pr)
						Home.flashing("success" -> "Relation %s has been created".format(partsListBean.parent))
					}
				}
			}
		)
	}

	def relationDelete(parentName: String, childName: String) = Action{
		inTransaction{
			val parent = getPart(parentName)
			val child = getPart(childName)
			PartsListDb.partRelations.deleteWhere(pl => pl.parentId === parent.id and pl.childId === child.id)
			Home.flashing("success" -> "Relation %s has been deleted".format(parent.name + "/" + child.name))
		}
	}

	def designChangeForm(parentName: String, childName: String) = Action{ implicit request =>
		inTransaction{
			// Before and after both start from the current relation, so the user edits only what
			// changes.
			val form = new DesignChangeRelationForm(generatePartsListBean(parentName, childName), generatePartsListBean(parentName, childName), "")
			Ok(views.html.designChangeRelationForm(designChangeRegistForm.fill(form)))
		}
	}

	def designChange() = Action{ implicit request =>
		designChangeRegistForm.bindFromRequest.fold(
			formWithErrors => BadRequest(views.html.designChangeRelationForm(formWithErrors)),
			designChangeRelationForm => {
				if(makesCycle(designChangeRelationForm.partsListBeanBefore.parent, designChangeRelationForm.partsListBeanAfter.child)){
					Ok(views.html.designChangeRelationForm(designChangeRegistForm.fill(designChangeRelationForm).withError("partsListBeanAfter.child", "form.error1")))
				} else inTransaction{
					val dc = PartsListDb.designChanges.where(d => d.dcNo === designChangeRelationForm.dcno).head
					val parent = getPart(designChangeRelationForm.partsListBeanBefore.parent)
					// The next sequence number is one past the highest dcSeq on rows this change
					// already added or removed, or 1 if there are none. With rows at 1 and 2, it
					// is 3.
					val dcSeq = from(PartsListDb.partRelations)(pr => where(pr.delDcId === dc.id or pr.addDcId === dc.id) compute(max(pr.dcSeq))).single.measures.getOrElse(0L) + 1
					//削除
					if(!designChangeRelationForm.partsListBeanBefore.child.isEmpty){
						// The old row is kept but marked with this change's delete id. That mark
						// hides it from later walks.
						val delRelation = parent.partRelation(getPart(designChangeRelationForm.partsListBeanBefore.child).id)
						delRelation.dcSeq = dcSeq
						dc.delPartRelation.assign(delRelation)
						PartsListDb.partRelations.update(delRelation)
					}
					//追加
					if(!designChangeRelationForm.partsListBeanAfter.child.isEmpty){
						// The new row hangs under the before-parent and is linked to this change
						// as an addition.
						val addRelation = parent.parts.associate(getPart(designChangeRelationForm.partsListBeanAfter.child))
						dc.addPartRelation.associate(addRelation)
						addRelation.quantity = designChangeRelationForm.partsListBeanAfter.quantity
						addRelation.dcSeq = dcSeq
						PartsListDb.partRelations.update(addRelation)
					}
					Home.flashing("success" -> "Relation %s has been changed".format(designChangeRelationForm.partsListBeanBefore.parent + "/" + designChangeRelationForm.partsListBeanBefore.child))
				}
			}
		)
	}

	/**
	 * True when child is parent itself or one of its ancestors, so that parent -> child would close a
	 * cycle.
	 */
	def makesCycle(parent: String, child: String): Boolean = inTransaction{
		val upPartBuffer = ArrayBuffer[PartsListBean]()
		// opt 0 gathers every live ancestor, and each ancestor's name sits in the bean's child
		// field.
		PartsListDb.parts.where(p => p.name === parent).foreach(UpRecursion(_, upPartBuffer, 0))
		child == parent || upPartBuffer.exists(_.child == child)
	}

	/**
	 * head throws when no part has that name, so the action fails instead of returning a result.
	 */
	def getPart(partNo: String):Part = PartsListDb.parts.where(p => p.name === partNo).head

	def generatePartsListBean(parentNo: String, childNo: String): PartsListBean = {
		// With an empty child the quantity is 0 and no lookup is made.
		if(childNo.isEmpty){
			PartsListBean(parentNo, childNo, 0)
		}else{
			PartsListBean(parentNo, childNo, getPart(parentNo).partRelation(getPart(childNo).id).quantity)
		}
	}

}
