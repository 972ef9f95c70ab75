/*
 * Key lambda that returns null for every item it is given.
 */
package com.kr.ui_prescription.wasfaty.validator

internal object WasfatyListViewDefaultKey : (Any?) -> Any? {
  override fun invoke(
    it: Any?,
  ): Any? {
    return null
  }
}
