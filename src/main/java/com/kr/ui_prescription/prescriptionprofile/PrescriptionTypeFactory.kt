/*
 * Creates a new Compose MutableState for a nullable prescription type string on each call.
 */
package com.kr.ui_prescription.prescriptionprofile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PrescriptionTypeFactory : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> = mutableStateOf(value = "")
}
