/*
 * Stores the chosen file page index in shared Compose state.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.runtime.MutableState

private class ShowFilePageIndexSetter(
  private val showFilePageIndexState: MutableState<Int>,
) : (Int) -> Unit {
    /**
     * Any Int is stored as given, including negatives, so readers recompose with it.
     */
    override fun invoke(index: Int) {
        showFilePageIndexState.value = index
    }
}
