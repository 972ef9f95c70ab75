/*
 * Creates, on every invocation, an independent Compose string state initialised to empty, so
 * separate callers never share a value.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ProductsGridListSelectedWishListPKState : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> = mutableStateOf(value = "")
}
