/*
 * Add callback for configurable products: it reloads the "anonymous" cart's details keyed by the
 * view model's configurable product code rather than a product number, then hands the rewards to
 * ConfigRewardsAnonymousCartCount to refresh the shared cart count.
 */
package com.kr.ui_productdetails.ui.components

import androidx.compose.runtime.State
import com.kr.cart_domain.model.AddProductResponseModel
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_productdetails.ui.ProductDetailsViewModel

class ConfigAnonymousCartDetailsOnAdd(
    private val sharedCartViewModel: SharedCartViewModel,
    private val productDetailsViewModel: ProductDetailsViewModel,
    private val cartGuid: State<String>,
) : (AddProductResponseModel) -> Unit {
    /**
     * Both the product code and the guid are read when invoked, not when this object is built.
     */
    override fun invoke(it: AddProductResponseModel) {
        sharedCartViewModel.getCartDetails(
            productDetailsViewModel.configurableProductCode.value,
            cartGuid.value,
            "anonymous",
            onLoaded = ConfigRewardsAnonymousCartCount(sharedCartViewModel),
        )
    }
}
