/*
 * Action that redeems the entered gift card amount for a cart, only when no discount code error is
 * flagged and both the gift code and the balance text are non-empty; otherwise it does nothing.
 */
package com.kr.ui_checkout.ui.giftcard

import android.util.Log

import androidx.compose.runtime.MutableState

import com.kr.ui_giftcard.GiftCardViewModel

internal class RedeemGiftCardAction(
    private val giftCardViewModel: GiftCardViewModel,
    private val giftCardBalance: MutableState<String>,
    private val userType: String,
    private val cartId: String,
    private val isErrorDiscountCodeState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (isErrorDiscountCodeState.value.not() &&
            giftCardViewModel.giftCode.value.isNotEmpty() &&
            giftCardBalance.value.isNotEmpty()
        ) {
            Log.v(
                "giftCardData",
                "onRequest " + giftCardBalance.value
            )
            // The balance text is sent as the amount string without parsing.
            giftCardViewModel.redeemGiftCard(
                userType,
                cartId,
                giftCardBalance.value
            )
        }
    }
}
