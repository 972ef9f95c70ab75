/*
 * Turns an item-based contentType lambda into an index-based one by looking up items[index], which
 * throws for an out-of-range index.
 */
package com.kr.ui_prescription.wasfaty.validator

internal class WasfatyListViewContentType(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(
    index: Int,
  ): Any? {
    return contentType(items[index])
  }
}
