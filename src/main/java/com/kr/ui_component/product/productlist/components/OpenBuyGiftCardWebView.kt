/*
 * Sets the shared web-view flag to true on every call and never sets it back to false.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.runtime.MutableState

class OpenBuyGiftCardWebView(
    private val openBuyGiftCardWebView: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openBuyGiftCardWebView.value = true
    }
}
