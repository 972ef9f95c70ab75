/*
 * Sets the wrapped Boolean state to the passed visibility value, replacing whatever it held.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.runtime.MutableState

internal class HealthIsShowFileSetter(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        state.value = visible
    }
}
