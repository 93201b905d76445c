/*
 * Immutable record holding a name, an AtachForm and a projectName string.
 */
package forms

case class PartForm(name : String, atach: AtachForm, projectName: String)
