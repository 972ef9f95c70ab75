/*
 * Reacts to a favorite tap on a product by writing into Compose state the screen observes: guests
 * raise the login dialog flag, others record the product and raise the favorite flag.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import com.kr.component_domain.model.product.ProductModel

private class AddFavoriteProduct(
    private val isGuest: Boolean?,
    private val selectedProductId: MutableState<String>,
    private val selectedProduct: MutableState<ArrayList<ProductModel>>,
    private val btnFav: MutableState<Boolean>,
    private val isLoginDilogShow: MutableState<Boolean>
) : (ProductModel, String) -> Unit {
    override fun invoke(product: ProductModel, productID: String) {
        // A null isGuest is treated like false, so the favorite path runs.
        if (isGuest == true) {
            isLoginDilogShow.value = true
        } else {
            selectedProductId.value = productID
            // Keeps only this product in the existing list, in place.
            selectedProduct.value.clear()
            selectedProduct.value.add(product)
            btnFav.value = true
        }
    }
}
