/*
 * Creates a new Compose integer state starting at zero on each call.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CashFileIndexStateInit : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(0)
    }
}
