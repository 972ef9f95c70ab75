/*
 * Callback that sets the shared current-step state to two whenever it is invoked.
 */
package com.kr.ui_prescription.health

import androidx.compose.runtime.MutableState

class SetCurrentStepTwo(
    private val currentStep: MutableState<Int>

) : () -> Unit {

    override fun invoke() {
        currentStep.value = 2
    }
}
