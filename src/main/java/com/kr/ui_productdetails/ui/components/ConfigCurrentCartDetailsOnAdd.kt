/*
 * Add callback for configurable products in the "current" cart: after an add it reloads the cart
 * details for the view model's configurable product code and the cart id, then hands the rewards
 * to ConfigRewardsCurrentCartCount.
 */
package com.kr.ui_productdetails.ui.components

import androidx.compose.runtime.State
import com.kr.cart_domain.model.AddProductResponseModel
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_productdetails.ui.ProductDetailsViewModel

class ConfigCurrentCartDetailsOnAdd(
    private val sharedCartViewModel: SharedCartViewModel,
    private val productDetailsViewModel: ProductDetailsViewModel,
    private val cartId: State<String>
) : (AddProductResponseModel) -> Unit {
    /**
     * The add response is unused, and the code and the id are read at invoke time, so later
     * changes to either are seen.
     */
    override fun invoke(it: AddProductResponseModel) {
        sharedCartViewModel.getCartDetails(
            productDetailsViewModel.configurableProductCode.value,
            cartId.value,
            "current",
            onLoaded = ConfigRewardsCurrentCartCount(sharedCartViewModel),
        )
    }
}
