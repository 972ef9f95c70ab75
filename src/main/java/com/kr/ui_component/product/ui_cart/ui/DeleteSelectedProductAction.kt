/*
 * Deletes the cart entry picked in the cart view model, always against the "current" user's cart,
 * choosing the bundle or standalone product type from the entry's bundle entry number.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.kr.core.BundleType
import com.kr.sharedmanager.SharedCartViewModel

private class DeleteSelectedProductAction(
    private val btnWishOneProduct: MutableState<Boolean>,
    private val cartViewModel: CartViewModel,
    private val sharedCartViewModel: SharedCartViewModel,
    private val entrynumber: MutableState<String>,
    private val cartId: State<String>
) : () -> Unit {
    override fun invoke() {
        // Lowers the single-product wish flag before the delete is requested, whichever branch
        // runs.
        btnWishOneProduct.value = false

        // Call deleteProductItem
        if (cartViewModel.selectedProduct.value.bundleEntryNumber != null &&
            cartViewModel.selectedProduct.value.bundleEntryNumber!!.isNotEmpty()
        ) {
            // A bundleEntryNumber such as "1" selects the bundle type; the item is still
            // identified by entrynumber, not by the bundle number.
            sharedCartViewModel.deleteProductItem(
                productType = BundleType.PRODUCTBUNDLE.type,
                userType = "current",
                cartId = cartId.value,
                itemNumber = entrynumber.value,
                isMissingProduct = false
            )
        } else if (cartViewModel.selectedProduct.value.bundleEntryNumber == null ||
            cartViewModel.selectedProduct.value.bundleEntryNumber!!.isEmpty()
        ) {
            // A null or empty bundleEntryNumber sends the standalone type, so between the two
            // branches exactly one delete call is made.
            sharedCartViewModel.deleteProductItem(
                productType = BundleType.STANDALONE.type,
                userType = "current",
                cartId = cartId.value,
                itemNumber = entrynumber.value,
                isMissingProduct = false
            )
        }
    }
}
