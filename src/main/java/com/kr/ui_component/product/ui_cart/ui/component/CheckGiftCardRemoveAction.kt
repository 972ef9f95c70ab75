/*
 * Runs removeProduct, then sets the shared closeDialog state to true; if removal throws, the flag
 * is left unchanged.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import androidx.compose.runtime.MutableState

internal class CheckGiftCardRemoveAction(
    private val removeProduct: () -> Unit,
    private val closeDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        removeProduct.invoke()
        closeDialog.value = true
    }
}
