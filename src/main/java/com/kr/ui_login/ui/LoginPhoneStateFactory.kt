/*
 * Creates a new Compose string state, starting empty, each time it is invoked.
 */
package com.kr.ui_login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object LoginPhoneStateFactory : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
