/*
 * After a signed-in user's add-product request returns, reloads that user's cart details with the
 * product just added. A refresher then copies the total quantity into the cart count.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.runtime.State

import com.kr.cart_domain.model.AddProductResponseModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.sharedmanager.SharedCartViewModel

internal class UserAddProductCallback(
    private val sharedCartViewModel: SharedCartViewModel,
    private val product: ProductModel,
    private val cartId: State<String>
) : Function1<AddProductResponseModel?, Unit> {
    override fun invoke(addProductResponseModel: AddProductResponseModel?) {
        // The cart id is read when the response arrives, and the response itself is not used.
        sharedCartViewModel.getCartDetails(
            currentAddedProduct = product.productNumber,
            cartId = cartId.value,
            userId = "current",
            onLoaded = CartCountRefresher(sharedCartViewModel)
        )
    }
}
