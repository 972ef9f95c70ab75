/*
 * Decides where a selected product leads: a gift card product raises the flag for the gift card
 * web view, and every other product navigates to the product details route.
 */
package com.kr.ui_productdetails.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.kr.component_domain.model.product.ProductModel
import com.kr.core.Screens

/**
 * Lambda to handle product selection
 */
private class ProductSelectedHandler(
    private val navController: NavController,
    private val openBuyGiftCardWebView: MutableState<Boolean>
) : (ProductModel) -> Unit {
    override fun invoke(selectedProduct: ProductModel) {
        // A null flag counts as not a gift card, so the product goes to the details route.
        if (selectedProduct.isGiftCardProduct == true) {
            openBuyGiftCardWebView.value = true
        } else {
            navController.navigate(Screens.PRODUCT_DETAILS_SCREEN.name + "?productNumber=" + selectedProduct.productNumber)
        }
    }
}
