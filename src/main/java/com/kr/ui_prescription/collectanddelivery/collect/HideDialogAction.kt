package com.kr.ui_prescription.collectanddelivery.collect

import androidx.compose.runtime.MutableState

/**
 * A [Function] that hides the dialog by setting [showDialogFlag] to false.
 */
private class HideDialogAction(private val showDialogFlag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Writing false recomposes readers so the dialog leaves composition.
        showDialogFlag.value = false
    }
}
