package com.kr.ui_checkout.ui

import com.kr.cart_domain.model.CartDetailsModel
import kotlin.jvm.internal.Lambda

// Rewards returned with the cart details are ignored here.
internal object EmptyRewardsCallback : Lambda<Unit>(1), Function1<List<CartDetailsModel.Rewards>, Unit> {
    /**
     * No-op body. A singleton object works because nothing is captured.
     */
    override fun invoke(rewards: List<CartDetailsModel.Rewards>) {}
}
