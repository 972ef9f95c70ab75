/*
 * Shows the delete-all-cart confirmation by setting the shared flag that the close and delete
 * actions reset.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState

private class OpenDeleteAllCartDialog(
    private val openDeleteAllCartFlag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openDeleteAllCartFlag.value = true
    }
}
