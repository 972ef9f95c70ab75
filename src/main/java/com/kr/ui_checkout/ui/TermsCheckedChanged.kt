/*
 * Writes each new checked value into the terms state passed at construction.
 */
package com.kr.ui_checkout.ui

import androidx.compose.runtime.MutableState

private class TermsCheckedChanged(private val isTermsChecked: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        isTermsChecked.value = checked
    }
}
