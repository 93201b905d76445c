/*
 * Immutable record holding a parent and child string before and after, with a dcSeq number.
 */
package beans
/**
 * As a case class, two records with the same field values compare equal.
 */
case class DesignChangeListBean(dcSeq: Long, parentBefore: String, childBefore: String, parentAfter: String, childAfter: String)
