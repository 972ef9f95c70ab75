/*
 * Creates a new Compose state for the default-address flag, starting as false, on each call.
 */
package com.kr.ui_profile.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AddressAsDefaultInitializer : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
