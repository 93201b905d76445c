/*
 * Bundles a reply's message text with its user and attachment sub-forms.
 */
package forms
case class ReplyForm(message: String, users: UserForm, atach: AtachForm)
