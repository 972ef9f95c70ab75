/*
 * After a product is added to the "current" cart, reloads that cart's details using this product's
 * number and the cart id, then passes the rewards to CurrentRewardsCartCount to refresh the shared
 * cart count.
 */
package com.kr.ui_productdetails.ui.components

import androidx.compose.runtime.State
import com.kr.cart_domain.model.AddProductResponseModel
import com.kr.component_interactors.usecase.product.ProductDetailsState
import com.kr.sharedmanager.SharedCartViewModel

class CurrentCartDetailsOnAdd(
    private val sharedCartViewModel: SharedCartViewModel,
    private val product: ProductDetailsState,
    private val cartId: State<String>,
) : (AddProductResponseModel) -> Unit {
    /**
     * The add response is not used, and cartId is read now, so its latest value is sent.
     */
    override fun invoke(it: AddProductResponseModel) {
            sharedCartViewModel.getCartDetails(
                product.productDetailsResponse?.productNumber,
                cartId.value,
                "current",
                onLoaded = CurrentRewardsCartCount(sharedCartViewModel),
            )
    }
}
