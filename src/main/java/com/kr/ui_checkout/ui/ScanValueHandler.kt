/*
 * Copies a scanned string into the gift card view model's scan value.
 */
package com.kr.ui_checkout.ui

import androidx.compose.runtime.MutableState
import com.kr.ui_giftcard.GiftCardViewModel

internal class ScanValueHandler(private val giftCardVM: GiftCardViewModel) : (MutableState<String>) -> Unit {
    override fun invoke(it: MutableState<String>) {
        giftCardVM.scanValue.value = it.value
        // An empty scan keeps the scanner open.
        if (giftCardVM.scanValue.value.isNotEmpty()) {
            giftCardVM.isShowScanner.value = false
        }
    }
}
