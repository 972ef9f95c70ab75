/*
 * Creates a new nullable String state that starts as null on every invoke.
 */
package com.kr.ui_prescription.wasfaty

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object PdfBase64StateInitializer : () -> MutableState<String?> {

    override fun invoke(): MutableState<String?> = mutableStateOf(null)
}
