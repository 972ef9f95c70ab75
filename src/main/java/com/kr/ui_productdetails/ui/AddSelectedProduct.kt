/*
 * Routes a product pick into shared Compose state: a guest only raises the login dialog flag,
 * while a signed-in user gets the product stored as the sole selection, its id recorded and the
 * favourite flag set.
 */
package com.kr.ui_productdetails.ui

import androidx.compose.runtime.MutableState
import com.kr.component_domain.model.product.ProductModel

/**
 * Lambda to handle product selection and favorites
 */
private class AddSelectedProduct(
    private val selectedProduct: MutableState<ArrayList<ProductModel>>,
    private val selectedProductId: MutableState<String>,
    private val btnFav: MutableState<Boolean>,
    private val isGuest: MutableState<Boolean>,
    private val isLoginDilogShow: MutableState<Boolean>
) : (ProductModel, String) -> Unit {
    override fun invoke(product: ProductModel, productId: String) {
        if (isGuest.value) {
            isLoginDilogShow.value = true
        } else {
            // Clearing before adding keeps exactly one entry in the list.
            selectedProduct.value.clear()
            selectedProduct.value.add(product)
            selectedProductId.value = productId
            btnFav.value = true
        }
    }
}
