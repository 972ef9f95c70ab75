/*
 * Callback that marks the token-ready state true and never sets it back to false.
 */
package com.kr.ui_entry.ui

import androidx.compose.runtime.MutableState

class TokenReadyAction(private val tokenReady: MutableState<Boolean>): ()->Unit{
    override fun invoke() {
        tokenReady.value = true
    }

}
