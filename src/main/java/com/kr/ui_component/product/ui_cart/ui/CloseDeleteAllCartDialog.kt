/*
 * Hides the delete-all-cart dialog by setting its shared flag to false; repeated calls change
 * nothing.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState

private class CloseDeleteAllCartDialog(
    private val openDeleteAllCartFlag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openDeleteAllCartFlag.value = false
    }
}
