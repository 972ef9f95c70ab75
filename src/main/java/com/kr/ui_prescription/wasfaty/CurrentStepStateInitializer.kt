/*
 * Supplies a fresh Compose state holding the step index 0 on each call.
 */
package com.kr.ui_prescription.wasfaty

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object CurrentStepStateInitializer : () -> MutableState<Int> {

    override fun invoke(): MutableState<Int> = mutableStateOf(0)
}
