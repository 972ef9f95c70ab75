/*
 * Supplies a new Compose state holding a gift count of zero on each call, so callers never share
 * one counter.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ItemAddGiftToCartInitializer : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(0)
    }
}
