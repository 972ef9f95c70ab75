/*
 * Callback that runs checkOnWebSite, sets the shared closeDialog state to true, then calls cancel,
 * always in that order.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import androidx.compose.runtime.MutableState

internal class CheckGiftCardOnWebSiteAction(
    private val checkOnWebSite: () -> Unit,
    private val cancel: () -> Unit,
    private val closeDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        checkOnWebSite.invoke()
        closeDialog.value = true
        cancel.invoke()
    }
}
