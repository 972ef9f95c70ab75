/*
 * Runs removeProduct and then sets the shared closeDialog state to true; nothing else is read or
 * written.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import androidx.compose.runtime.MutableState

internal class DeleteGiftProductRemoveAction(
    private val removeProduct: () -> Unit,
    private val closeDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        removeProduct.invoke()
        closeDialog.value = true
    }
}
