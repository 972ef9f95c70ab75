/*
 * Returns a fresh Compose integer state holding zero every time it is invoked.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CashFilePageIndexStateInit : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(0)
    }
}
