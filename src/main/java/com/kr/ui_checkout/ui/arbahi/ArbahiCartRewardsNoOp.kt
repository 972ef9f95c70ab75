/*
 * Shared callback that accepts the loaded cart rewards list and does nothing with it.
 */
package com.kr.ui_checkout.ui.arbahi

import com.kr.cart_domain.model.CartDetailsModel

internal object ArbahiCartRewardsNoOp : (List<CartDetailsModel.Rewards>) -> Unit {
    override fun invoke(rewards: List<CartDetailsModel.Rewards>) { /* no-op */
    }
}
