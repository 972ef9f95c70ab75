/*
 * Writes the received page index into its own integer state, independent of the other insurance
 * setter.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.runtime.MutableState

internal class InsurancePageIndexSetterSecond(
    private val state: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        state.value = index
    }
}
