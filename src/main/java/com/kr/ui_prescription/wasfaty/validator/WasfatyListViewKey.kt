/*
 * Turns an item-based key lambda into an index-based one by passing items[index] to key, which
 * throws for an out-of-range index.
 */
package com.kr.ui_prescription.wasfaty.validator

internal class WasfatyListViewKey(
  private val key: (Any?) -> Any,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(
    index: Int,
  ): Any? {
    return key(items[index])
  }
}
