/*
 * Stores the received Boolean in its own wrapped Compose state, separate from other setters'
 * states.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.runtime.MutableState

internal class CashIsShowFileSetterSecond(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        state.value = visible
    }
}
