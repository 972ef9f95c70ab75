/*
 * Binds a cart entry and a gift callback into an action with no arguments that requests the
 * free-gift popup for that entry each time it is invoked.
 */
package com.kr.ui_component.product.ui_cart.ui.component

import com.kr.cart_domain.model.CartDetailsModel

internal class CartProductItemsAddFreeGift2(
    private val addFreeGift: (CartDetailsModel.Rewards) -> Unit,
    private val product: CartDetailsModel.Entry
) : Function0<Unit> {
    override fun invoke() {
        // The entry's fields are read at call time, so a chosenGift or quantity that changed after
        // construction is reflected; openPopup is always true.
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
