/*
 * Clears the shared content flag that ChatContentToggle sets to true; repeated calls change
 * nothing further.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.runtime.MutableState

internal class ChatContentHide(
    private val isChatButtonContentClicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isChatButtonContentClicked.value = false
    }
}
