/*
 * No-argument callback that sets the caller-owned step state to 2, whatever its current value.
 */
package com.kr.ui_prescription.easyorder

import androidx.compose.runtime.MutableState

internal class SetStepTwoAction(
    private val currentStepState: MutableState<Int>
): () -> Unit {
    override fun invoke() {
        currentStepState.value = 2
    }
}
