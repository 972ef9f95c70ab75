/*
 * Creates a new Compose Boolean state that starts at false each time it is called.
 */
package com.kr.ui_component.product.ui_wishlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BtnFavInitializer : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
