/*
 * Each invocation yields a new Compose mutable state holding step 1.
 */
package com.kr.ui_prescription.easyorder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class CurrentStepState:()-> MutableState<Int> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(1)
    }
}
