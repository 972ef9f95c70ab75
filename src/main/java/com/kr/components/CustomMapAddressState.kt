/*
 * Supplies a fresh Compose text state that starts empty on each call.
 */
package com.kr.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object CustomMapAddressState : () -> MutableState<String> {
    override fun invoke() = mutableStateOf("")
}
