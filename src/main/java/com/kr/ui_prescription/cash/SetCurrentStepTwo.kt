/*
 * A no-argument callback that sets the shared current-step state to 2.
 */
package com.kr.ui_prescription.cash

import androidx.compose.runtime.MutableState

class SetCurrentStepTwo(private val currentStepDelegate:MutableState<Int>):()->Unit {
    override operator fun invoke() {
        currentStepDelegate.value = 2
    }

}
