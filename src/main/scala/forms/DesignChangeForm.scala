/*
 * Bundles a design-change number and its description into one immutable case-class value.
 */
package forms

case class DesignChangeForm(dcNo: String,
                            dcDescription: String)
