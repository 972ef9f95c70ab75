/*
 * Creates a new Compose state for the city code, starting as an empty string.
 */
package com.kr.ui_profile.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object CityCodeInitializer : () -> MutableState<String> {

    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
