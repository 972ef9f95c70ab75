/*
 * Writes the given visibility flag into shared Compose state, so composables reading it recompose.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.runtime.MutableState

private class ShowFileSetter(
  private val showFileState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        showFileState.value = show
    }
}
