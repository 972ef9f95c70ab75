/*
 * Clears only the deleteAddress flag and leaves the view model's selected address untouched.
 */
package com.kr.ui_personalinfo.ui

import androidx.compose.runtime.MutableState

internal class ResetDeleteDialogAction(private val deleteAddress: MutableState<Boolean>):()->Unit {
    override fun invoke() {
        deleteAddress.value = false
    }
}
