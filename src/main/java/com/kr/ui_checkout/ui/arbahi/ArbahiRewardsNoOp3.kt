/*
 * Callback that takes a cart rewards list and ignores it entirely.
 */
package com.kr.ui_checkout.ui.arbahi

import com.kr.cart_domain.model.CartDetailsModel

private object ArbahiRewardsNoOp3 : (List<CartDetailsModel.Rewards>) -> Unit {
    override fun invoke(rewards: List<CartDetailsModel.Rewards>) { /* no-op */
    }
}
