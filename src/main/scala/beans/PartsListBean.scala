/*
 * Holds one parent-to-child parts-list link together with its quantity.
 */
package beans

import org.squeryl.PrimitiveTypeMode._

case class PartsListBean(
  parent:String,child:String,quantity:Long)
