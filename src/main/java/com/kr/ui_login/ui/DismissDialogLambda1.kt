/*
 * Callback that closes a dialog by setting its shared open flag to false.
 */
package com.kr.ui_login.ui

import androidx.compose.runtime.MutableState

private class DismissDialogLambda1(
    private val openDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openDialog.value = false
    }
}
