/*
 * Takes a list of CartDetailsModel.Rewards as a callback but discards it, returning Unit for any
 * list, empty ones included.
 */
package com.kr.ui_component.product.ui_cart.ui

import com.kr.cart_domain.model.CartDetailsModel

private object CartScreenRewardsCallback : kotlin.jvm.functions.Function1<List<CartDetailsModel.Rewards>, Unit> {
    override operator fun invoke(rewards: List<CartDetailsModel.Rewards>) = Unit
}
