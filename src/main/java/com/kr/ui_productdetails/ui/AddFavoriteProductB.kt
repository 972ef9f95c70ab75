/*
 * Click handler for adding a product to favorites. For a guest it only raises the login dialog
 * flag. Otherwise it replaces the selection list with this one product, stores its id and sets the
 * favorite button flag.
 */
package com.kr.ui_productdetails.ui

import androidx.compose.runtime.MutableState
import com.kr.component_domain.model.product.ProductModel

class AddFavoriteProductB(
    private var selectedProduct :MutableState<ArrayList<ProductModel>>,
    private var selectedProductId :MutableState<String>,
    private var btnFav :MutableState<Boolean>,
    private val isGuest: MutableState<Boolean>,
    private val isLoginDilogShow: MutableState<Boolean>
) : (ProductModel, String) -> Unit {

    override fun invoke(product: ProductModel, productId: String) {
        if(isGuest.value) {
            isLoginDilogShow.value = true
        }else{
            // Clearing the list before adding keeps the selection at a single product.
            selectedProduct.value.clear()
            selectedProduct.value.add(product)
            selectedProductId.value = productId
            btnFav.value = true
        }
    }
}
