/*
 * Supplies a fresh observable offer dialog flag that starts false, so the dialog stays hidden
 * until it is set true.
 */
package com.kr.ui_productdetails.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Lambda to initialize offer dialog state
 */
private object OfferDialogStateInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
