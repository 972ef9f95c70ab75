/*
 * Returns a fresh Compose MutableState<Boolean> holder, starting at false, each time it is
 * invoked.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ProductsGridListBtnFavState : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(value =false)
}
