/*
 * Each call returns a new, independent Boolean state that starts as false.
 */
package com.kr.aldawaa.ui.nested

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object StartScreenChatButtonContentState : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
