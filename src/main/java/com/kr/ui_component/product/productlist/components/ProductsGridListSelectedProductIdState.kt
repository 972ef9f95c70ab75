/*
 * Each invocation returns a new Compose MutableState<String> whose initial value is the empty
 * string, not shared with earlier calls.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ProductsGridListSelectedProductIdState : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> = mutableStateOf(value = "" )
}
