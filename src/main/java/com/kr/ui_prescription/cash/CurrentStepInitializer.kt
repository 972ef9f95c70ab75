package com.kr.ui_prescription.cash

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates the initial state of the current step, starting at step 1.
 */
internal object CurrentStepInitializer : () -> MutableState<Int> {
    /**
     * Starts at 1 to match the first branch of the action. Each call returns a new state.
     */
    override fun invoke(): MutableState<Int> = mutableStateOf(1)
}
