/*
 * Writes the passed visibility flag into the wrapped Compose Boolean state, so its readers
 * recompose.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.runtime.MutableState

internal class InsuranceIsShowFileSetter(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        state.value = visible
    }
}
