/*
 * A dismiss callback that hides the dialog by writing false to the shared Compose flag.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.runtime.MutableState

private class ShowDialogCloseAction(
  private val showDialogFlagState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDialogFlagState.value = false
    }
}
