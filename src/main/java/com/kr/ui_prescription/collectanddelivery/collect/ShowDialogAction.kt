package com.kr.ui_prescription.collectanddelivery.collect

import androidx.compose.runtime.MutableState

/**
 * A [Function] that shows the dialog by setting [showDialogFlag] to true.
 */
private class ShowDialogAction(private val showDialogFlag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Writing the state recomposes its readers, which then display the dialog.
        showDialogFlag.value = true
    }
}
