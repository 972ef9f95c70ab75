/*
 * Empties the cart through the shared view model, then clears the wish-list button flag.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.kr.sharedmanager.SharedCartViewModel

class DeleteAllCartAction(private val sharedCartViewModel: SharedCartViewModel, private val btnWishList: MutableState<Boolean>, private val userType: State<String>, private val cartId: State<String>): () -> Unit {
    override fun invoke() {
        // Both states are read on each call, so the latest user type and cart id apply.
        sharedCartViewModel.deleteAllCart(userType.value, "current", cartId.value)
        btnWishList.value = false
    }

}
