/*
 * Removes the held digital product from the cart after closing the gift-card dialog and its web
 * view. The user type picks the cart. A signed-in user's entry is deleted from the current cart by
 * id. A client's entry is deleted from the anonymous cart by guid. Both are deleted as standalone
 * items that are not marked missing.
 */
package com.kr.ui_component.product.ui_cart.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.kr.cart_domain.model.CartDetailsModel
import com.kr.core.BundleType
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.sharedmanager.SharedCartViewModel

class DeleteDigitalProductAction(
    private val sharedCartViewModel: SharedCartViewModel,
    private val checkoutGiftCardDialog: MutableState<Boolean>,
    private val openBuyGiftCardWebView: MutableState<Boolean>,
    private val userType: State<String>,
    private val cartId: State<String>,
    private val digitalProduct: MutableState<CartDetailsModel.Entry?>,
    private val cartGuid:State<String?>
): () -> Unit {
    override fun invoke() {
        // Both flags are cleared first, even when the user type matches neither branch and nothing
        // is deleted.
        checkoutGiftCardDialog.value = false
        openBuyGiftCardWebView.value = false
        if (userType.value == PreferencesDataStore.Types.USER.name) {
            sharedCartViewModel.deleteProductItem(
                itemNumber = digitalProduct.value?.entryNumber.toString(),
                productType = BundleType.STANDALONE.type,
                userType = "current", cartId = cartId.value,
                isMissingProduct = false
            )
        } else if (userType.value == PreferencesDataStore.Types.CLIENT.name) {
            // A null guid becomes an empty cart id, and a null entry gives the item number text
            // null.
            sharedCartViewModel.deleteProductItem(
                itemNumber = digitalProduct.value?.entryNumber.toString(),
                productType = BundleType.STANDALONE.type,
                userType = "anonymous", cartId = cartGuid.value.orEmpty(),
                isMissingProduct = false
            )
        }
    }
}
