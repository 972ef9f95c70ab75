/*
 * Runs moveToWishList, sets the shared closeDialog state to true, and calls cancel last; an
 * exception from moveToWishList skips both later steps.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import androidx.compose.runtime.MutableState

internal class DeleteCartItemMoveToWishListAction(
    private val moveToWishList: () -> Unit,
    private val cancel: () -> Unit,
    private val closeDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        moveToWishList.invoke()
        closeDialog.value = true
        cancel.invoke()
    }
}
