package com.kr.aldawaa.ui.nested

import androidx.compose.runtime.MutableState

/**
 * Only ever sets the flag to true; ChatContentHide clears it.
 */
internal class ChatContentToggle(
    private val isChatButtonContentClicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isChatButtonContentClicked.value = true
    }
}
