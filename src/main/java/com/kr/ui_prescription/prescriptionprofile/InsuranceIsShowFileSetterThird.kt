/*
 * Assigns the given visibility value to its wrapped Boolean state, overwriting the previous value.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.runtime.MutableState

internal class InsuranceIsShowFileSetterThird(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        state.value = visible
    }
}
