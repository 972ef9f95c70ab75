/*
 * An open callback that shows the dialog by writing true to the shared Compose flag.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.runtime.MutableState

private class ShowDialogOpenAction(
  private val showDialogFlagState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDialogFlagState.value = true
    }
}
