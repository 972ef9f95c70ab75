/*
 * Creates a new nullable Uri state that starts as null on every invocation.
 */
package com.kr.ui_prescription.wasfaty

import android.net.Uri

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object PdfUriStateInitializer : () -> MutableState<Uri?> {

    override fun invoke(): MutableState<Uri?> = mutableStateOf(null)
}
