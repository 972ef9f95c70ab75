/*
 * Callback that only forwards to moveToWishList; it touches no dialog state.
 */
package com.kr.ui_component.product.ui_cart.ui.component

internal class DeleteAllCartProductsMoveToWishListAction(
    private val moveToWishList: () -> Unit
) : () -> Unit {
    override fun invoke() {
        moveToWishList.invoke()
    }
}
