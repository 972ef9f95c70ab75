/*
 * Supplies a new Compose mutable state holding the selected product id as a string, starting as an
 * empty string on each call.
 */
package com.kr.ui_component.product.ui_search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchScreenSelectedProductIdFactory : Function0<MutableState<String>> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
