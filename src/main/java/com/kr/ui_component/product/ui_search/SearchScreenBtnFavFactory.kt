/*
 * Supplies a new Compose mutable state for the favourite-button flag, starting false on each call.
 */
package com.kr.ui_component.product.ui_search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchScreenBtnFavFactory : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
