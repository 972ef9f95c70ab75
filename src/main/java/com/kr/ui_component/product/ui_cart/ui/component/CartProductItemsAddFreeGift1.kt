/*
 * Binds a cart entry and a gift callback into an action with no arguments that, when invoked, asks
 * for the free-gift popup for that entry.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import com.kr.cart_domain.model.CartDetailsModel

internal class CartProductItemsAddFreeGift1(
    private val addFreeGift: (CartDetailsModel.Rewards) -> Unit,
    private val product: CartDetailsModel.Entry
) : Function0<Unit> {
    override fun invoke() {
        // Each call builds a new Rewards with openPopup set to true, and rewardCount mirrors the
        // quantity, so an entry of quantity 3 gives rewardCount 3.
        addFreeGift(
            CartDetailsModel.Rewards(
                freeGift = product.chosenGift,
                openPopup = true,
                productSkuList = product.productSkuList,
                rewardCount = product.quantity,
                isDiscountPopup = product.discountedItem
            )
        )
    }
}
