/*
 * After a product is added, reloads the "anonymous" cart's details using this product's number and
 * the cart guid, then passes the loaded rewards to AnonymousRewardsCartCount so that the shared
 * cart count can update.
 */
package com.kr.ui_productdetails.ui.components

import androidx.compose.runtime.State
import com.kr.cart_domain.model.AddProductResponseModel
import com.kr.component_interactors.usecase.product.ProductDetailsState
import com.kr.sharedmanager.SharedCartViewModel

class AnonymousCartDetailsOnAdd(
    private val sharedCartViewModel: SharedCartViewModel,
    private val product: ProductDetailsState,
    private val cartGuid: State<String>,
) : (AddProductResponseModel) -> Unit {
    /**
     * The add response is ignored, and cartGuid is read at call time, so the value current when
     * the add finishes is the one used.
     */
    override fun invoke(it: AddProductResponseModel) {
        sharedCartViewModel.getCartDetails(
            product.productDetailsResponse?.productNumber,
            cartGuid.value,
            "anonymous",
            onLoaded = AnonymousRewardsCartCount(sharedCartViewModel),
        )
    }
}
