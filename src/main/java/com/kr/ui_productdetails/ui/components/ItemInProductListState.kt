/*
 * Factory that returns a new Compose boolean state starting true on every call.
 */
package com.kr.ui_productdetails.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ItemInProductListState : () -> MutableState<Boolean> {

    override fun invoke() = mutableStateOf(true)
}
