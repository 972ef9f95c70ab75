/*
 * A one-argument callback that copies whatever Boolean it receives into the shared chat-button
 * state.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.runtime.MutableState

internal class ChatButtonToggle(
    private val isChatButtonClicked: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(isClicked: Boolean) {
        isChatButtonClicked.value = isClicked
    }
}
