/*
 * Holds one grpName string as an immutable case-class value compared field by field.
 */
package forms

case class AtachForm(grpName: String)
