/*
 * Immutable record pairing a name with a UserForm; case-class equality compares both fields.
 */
package forms

case class ProjectForm( name: String, users : UserForm )
