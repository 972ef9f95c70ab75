/*
 * Click callback that only sets the guest-button flag to true and never clears it.
 */
package com.kr.ui_entry.ui

import androidx.compose.runtime.MutableState

class ContinueAsGuestAction (private val coninueAsGuestBtnClicked: MutableState<Boolean>): ()-> Unit{
    override fun invoke() {
        coninueAsGuestBtnClicked.value = true
    }

}
