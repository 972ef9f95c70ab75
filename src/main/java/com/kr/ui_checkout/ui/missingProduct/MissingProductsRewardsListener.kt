/*
 * Accepts a list of cart rewards and ignores it, so invoking it has no effect.
 */
package com.kr.ui_checkout.ui.missingProduct

import com.kr.cart_domain.model.CartDetailsModel

internal object MissingProductsRewardsListener :
    Function1<List<CartDetailsModel.Rewards>, Unit> {
    override fun invoke(rewards: List<CartDetailsModel.Rewards>) {
        return
    }
}
