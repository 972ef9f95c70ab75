package com.kr.ui_home.ui

import androidx.compose.runtime.MutableState

import com.kr.component_domain.model.product.ProductModel

import java.util.ArrayList

class ProductFavoriteAction(
    private val selectedProductId: MutableState<String>,
    private val selectedProduct: MutableState<ArrayList<ProductModel>>,
    private val btnFav: MutableState<Boolean>
) : (ProductModel, String) -> Unit {
    /**
     * Callback for a favourite tap.
     */
    override operator fun invoke(product: ProductModel, productId: String) {
        selectedProductId.value = productId
        // Replaces the list, so it holds only the product whose id is passed to the sheet.
        selectedProduct.value = arrayListOf(product)
        // Set last, so whatever reacts to btnFav already sees the id and list.
        btnFav.value = true
    }
}
