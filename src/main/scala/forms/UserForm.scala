/*
 * Wraps a single name string in an immutable case class compared by value.
 */
package forms

case class UserForm(name: String)
