/*
 * Factory that returns a new Compose boolean state starting false on every call.
 */
package com.kr.ui_productdetails.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object LikedButtonPressState : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
