/*
 * Creates a new Compose state starting at step 1 on each invocation.
 */
package com.kr.ui_prescription.health

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object HealthScreenCurrentStepState : () -> MutableState<Int> {
    override fun invoke() = mutableStateOf(1)
}
