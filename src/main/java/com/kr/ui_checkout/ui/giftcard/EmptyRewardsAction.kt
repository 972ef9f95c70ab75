package com.kr.ui_checkout.ui.giftcard

import com.kr.cart_domain.model.CartDetailsModel

/**
 * Stateless no-op, so one shared object serves every caller.
 */
internal object EmptyRewardsAction : (List<CartDetailsModel.Rewards?>?) -> Unit {
    // Rewards are not used on this screen.
    override fun invoke(rewards: List<CartDetailsModel.Rewards?>?) {
    }
}
