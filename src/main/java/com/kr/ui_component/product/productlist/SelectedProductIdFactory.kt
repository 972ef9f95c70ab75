package com.kr.ui_component.product.productlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Factory for the [MutableState] that backs the currently-selected product id.
 */
internal object SelectedProductIdFactory : () -> MutableState<String> {
    /**
     * Each call returns a new, independent state holding an empty string.
     */
    override fun invoke(): MutableState<String> =
        mutableStateOf("")
}
