/*
 * Creates a new Compose state for the district name, starting as an empty string on each call.
 */
package com.kr.ui_profile.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object DistrictNameInitializer : () -> MutableState<String> {

    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
