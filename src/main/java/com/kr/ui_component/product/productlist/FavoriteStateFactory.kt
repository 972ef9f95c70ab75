package com.kr.ui_component.product.productlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Factory for the [MutableState] that backs the favourite button flag.
 */
internal object FavoriteStateFactory : () -> MutableState<Boolean> {
    /**
     * Each call returns a new, independent state starting at false.
     */
    override fun invoke(): MutableState<Boolean> =
        mutableStateOf(false)
}
