/*
 * A no-argument callback that clears the shared chat-button flag by setting it to false.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.runtime.MutableState

internal class ChatButtonHide(
    private val isChatButtonClicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isChatButtonClicked.value = false
    }
}
