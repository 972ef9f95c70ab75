/*
 * Builds a fresh MutableState with an empty string each time it is invoked, never a shared
 * instance.
 */
package com.kr.ui_home.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object TxtFieldVoicecodeState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
