/*
 * Creates a new String Compose state, starting empty, each time it is called.
 */
package com.kr.ui_component.product.ui_wishlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SelectedWishListPkInitializer : () -> MutableState<String> {
    override fun invoke() = mutableStateOf("")
}
