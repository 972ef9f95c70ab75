/*
 * Routes a tapped product. A gift card sets the flag that opens the gift card purchase web view.
 * Any other product navigates to the product details screen, with its number passed as a query
 * argument.
 */
package com.kr.ui_productdetails.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.kr.component_domain.model.product.ProductModel
import com.kr.core.Screens

class OpenGiftCardOrDetailsA(
    private var navController: NavController,
    private var openBuyGiftCardWebView: MutableState<Boolean>,
):(ProductModel)->Unit{
    override fun invoke(selectedProduct: ProductModel) {
        // A null gift card flag counts as false, so the product goes to the details screen.
        if (selectedProduct.isGiftCardProduct == true) {
            openBuyGiftCardWebView.value = true
        } else {
            // For example, product number 123 builds the route
            // PRODUCT_DETAILS_SCREEN?productNumber=123.
            navController.navigate(
                Screens.PRODUCT_DETAILS_SCREEN.name +
                        "?productNumber=" + selectedProduct.productNumber
            )
        }
    }
}
