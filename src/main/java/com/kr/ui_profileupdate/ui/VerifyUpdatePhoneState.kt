/*
 * Each invocation creates a new, separate Compose boolean state that starts as false.
 */
package com.kr.ui_profileupdate.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object VerifyUpdatePhoneState : () -> MutableState<Boolean>  {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
