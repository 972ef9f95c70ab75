/*
 * Sets the shared Compose Boolean state to true on each call and never sets it back to false.
 */
package com.kr.ui_prescription.wasfaty.validator

import androidx.compose.runtime.MutableState

internal class ChoosenStoreShowDialog(
  private val showDialogFlag: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    showDialogFlag.value = true
  }
}
