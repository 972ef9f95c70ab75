/*
 * Navigates to the product details screen for the given product.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.navigation.NavController
import com.kr.component_domain.model.product.ProductModel
import com.kr.core.Screens

private class NavigateToProductDetails(
    private val navController: NavController
) : (ProductModel) -> Unit {
    override fun invoke(selectedProduct: ProductModel) {
        // Product number 123 yields the route PRODUCT_DETAILS_SCREEN?productNumber=123.
        navController.navigate(
            "${Screens.PRODUCT_DETAILS_SCREEN.name}?productNumber=${selectedProduct.productNumber}"
        )
    }
}
