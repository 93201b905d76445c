/*
 * Bundles two PartsListBean values, labelled before and after, with a dcno string in one immutable
 * record.
 */
package forms

import beans.PartsListBean

case class DesignChangeRelationForm(partsListBeanBefore: PartsListBean,
                            partsListBeanAfter: PartsListBean,
                            dcno: String)
