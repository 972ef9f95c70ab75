/*
 * Sets the shared step state back to 1 each time it is invoked.
 */
package com.kr.ui_prescription.insurance

import androidx.compose.runtime.MutableState

class ResetStepAction(private val currentStepState: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        currentStepState.value = 1
    }
}
