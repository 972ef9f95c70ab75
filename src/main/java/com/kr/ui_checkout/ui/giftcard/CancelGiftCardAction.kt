/*
 * Callable action that asks the gift card view model to cancel the used gift card code for this
 * cart and user type.
 */
package com.kr.ui_checkout.ui.giftcard

import com.kr.ui_giftcard.GiftCardViewModel

internal class CancelGiftCardAction(
    private val giftCardViewModel: GiftCardViewModel,
    private val userType: String,
    private val cartId: String,
    private val usedGiftCardCode: String,
) : () -> Unit {
    override fun invoke() {
        giftCardViewModel.cancelGiftCard(userType, cartId, usedGiftCardCode)
    }
}
