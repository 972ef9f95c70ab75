/*
 * Supplies a new Compose boolean state starting at false on every invocation, so no instance is
 * shared between callers.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ProductsGridListRemoveProductFromFavState : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(value =false)

}
