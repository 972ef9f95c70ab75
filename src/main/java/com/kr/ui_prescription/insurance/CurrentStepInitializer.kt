/*
 * Supplies a new Compose state starting at step 1, the first form step.
 */
package com.kr.ui_prescription.insurance

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CurrentStepInitializer : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> = mutableStateOf(1)
}
