/*
 * Immutable record bundling a message, a UserForm, a state string and an AtachForm.
 */
package forms

case class NotifyForm( message : String, users: UserForm, state: String, atach : AtachForm )
