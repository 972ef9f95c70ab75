/*
 * Supplies a fresh Compose state holding false, for wherever the favorite button flag starts
 * unset.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object BtnFavStateInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
