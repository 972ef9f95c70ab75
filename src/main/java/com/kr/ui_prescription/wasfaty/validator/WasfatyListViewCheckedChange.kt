/*
 * Checkbox change handler that first writes the new value into the shared state and then passes it
 * to onChecked, so the state already holds that value when onChecked runs.
 */
package com.kr.ui_prescription.wasfaty.validator

import androidx.compose.runtime.MutableState

internal class WasfatyListViewCheckedChange(
  private val checkBoxValue: MutableState<Boolean>,
  private val onChecked: (Boolean) -> Unit,
) : (Boolean) -> Unit {
  override fun invoke(
    it: Boolean,
  ) {
    checkBoxValue.value = it
    onChecked(it)
  }
}
