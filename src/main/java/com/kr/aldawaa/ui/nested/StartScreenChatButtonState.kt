/*
 * Each call returns a new Boolean state that starts as true, unlike its false-initialised
 * siblings.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object StartScreenChatButtonState : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
