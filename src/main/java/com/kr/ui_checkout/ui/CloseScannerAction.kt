/*
 * Hides the gift card scanner by clearing the view model's flag.
 */
package com.kr.ui_checkout.ui

import com.kr.ui_giftcard.GiftCardViewModel

internal class CloseScannerAction(private val giftCardVM: GiftCardViewModel) : () -> Unit {
    override fun invoke() {
        giftCardVM.isShowScanner.value = false
    }
}
