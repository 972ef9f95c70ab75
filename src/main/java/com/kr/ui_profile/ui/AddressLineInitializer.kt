/*
 * Creates a new Compose state for the address line, starting empty, with each call returning a
 * separate state.
 */
package com.kr.ui_profile.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AddressLineInitializer : () -> MutableState<String> {

    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
