package com.kr.ui_checkout.ui.wallet

import com.kr.cart_domain.model.CartDetailsModel

// No-op callback for the rewards returned with the cart details.
internal object IgnoreRewardsList : Function1<List<CartDetailsModel.Rewards?>, Unit> {
    /**
     * Empty body: the rewards list, null entries included, is dropped unread.
     */
    override fun invoke(rewards: List<CartDetailsModel.Rewards?>) {
    }
}
