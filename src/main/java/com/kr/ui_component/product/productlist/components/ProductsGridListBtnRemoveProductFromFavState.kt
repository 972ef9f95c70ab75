/*
 * Each invocation creates a separate Compose boolean state initialised to false, so callers never
 * share one holder.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ProductsGridListBtnRemoveProductFromFavState : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(value =false)
}
