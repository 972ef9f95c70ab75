/*
 * Writes the received page index straight into the wrapped integer state, without bounds checking.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.runtime.MutableState

internal class HealthPageIndexSetter(
    private val state: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        state.value = index
    }
}
