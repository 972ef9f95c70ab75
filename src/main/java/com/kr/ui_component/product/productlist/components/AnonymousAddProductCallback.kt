/*
 * After an anonymous add-product request returns, reloads the guest cart's details with the
 * product just added. The result goes to a refresher that updates the cart count only when the
 * returned list is non-empty.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.runtime.State

import com.kr.cart_domain.model.AddProductResponseModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.sharedmanager.SharedCartViewModel

internal class AnonymousAddProductCallback(
    private val sharedCartViewModel: SharedCartViewModel,
    private val product: ProductModel,
    private val cartGuid: State<String>
) : Function1<AddProductResponseModel?, Unit> {
    override fun invoke(addProductResponseModel: AddProductResponseModel?) {
        // The cart GUID is read when the response arrives, and the response itself is not used.
        sharedCartViewModel.getCartDetails(
            currentAddedProduct = product.productNumber,
            cartId = cartGuid.value,
            userId = "anonymous",
            onLoaded = NonEmptyCartCountRefresher(sharedCartViewModel)
        )
    }
}
