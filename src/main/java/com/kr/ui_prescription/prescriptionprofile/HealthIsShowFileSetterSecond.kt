/*
 * Assigns the received visibility flag to its own Boolean state, independent of the other setter.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.runtime.MutableState

internal class HealthIsShowFileSetterSecond(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        state.value = visible
    }
}
