/*
 * Stores the received Boolean in its own Compose state, separate from the other insurance setters.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.runtime.MutableState

internal class InsuranceIsShowFileSetterSecond(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        state.value = visible
    }
}
