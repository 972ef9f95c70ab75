/*
 * Picks one of two outcomes from the isFreeGift flag fixed at construction: a free gift only
 * raises a separate dialog state, while any other product is removed directly.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import androidx.compose.runtime.MutableState

internal class DeleteCartItemRemoveOrGiftAction(
    private val isFreeGift: Boolean,
    private val removeProduct: () -> Unit,
    private val openDeleteGiftProductDialog: MutableState<Boolean>,
    private val closeDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // A free gift needs its own confirmation dialog before removal
        if (isFreeGift) {
            openDeleteGiftProductDialog.value = true
            // Opposite of the removal branch, closeDialog is set to false here, and removeProduct
            // is not called.
            closeDialog.value = false
        } else {
            removeProduct.invoke()
            closeDialog.value = true
        }
    }
}
