/*
 * Shows the gift-card purchase web view by setting its shared flag to true.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState

class OpenBuyGiftCardWebView(
    private val openBuyGiftCardWebView: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openBuyGiftCardWebView.value = true
    }
}
