/*
 * Puts any given page index into the wrapped integer state, with no range check.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.runtime.MutableState

internal class CashPageIndexSetter(
    private val state: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        state.value = index
    }
}
