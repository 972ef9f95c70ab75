/*
 * Handles the add-to-cart tap for one product. Gift cards only raise the flag that opens the
 * purchase web view. Every other product is first reported to analytics with the chosen quantity
 * and a source, then added to the cart through the shared cart view model. Signed-in users and
 * clients use different cart identifiers and user ids, and get different callbacks that reload
 * cart details and refresh the cart count.
 */
package com.kr.ui_component.product.productlist.components

import android.util.Log

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.analytics.FirebaseAnalyticsEvents
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.sharedmanager.SharedCartViewModel

internal class AddToCartAction(
    private val product: ProductModel,
    private val itemToCart: MutableIntState,
    private val comeFromHome: Boolean?,
    private val fromList: Boolean?,
    private val fromPages: Boolean?,
    private val comeFromSearch: Boolean?,
    private val analyticsManager: AnalyticsManager,
    private val openBuyGiftCardWebView: MutableState<Boolean>,
    private val userType: State<String>,
    private val sharedCartViewModel: SharedCartViewModel,
    private val cartId: State<String>,
    private val cartGuid: State<String>
) : Function0<Unit> {
    override fun invoke() {
        // Gift cards open the purchase web view instead of going to the cart
        if (product.isGiftCardProduct == true) {
            openBuyGiftCardWebView.value = true
            // Returning here skips both the analytics event and the cart request for gift cards.
            return
        }

        // Each missing product field is sent as an empty string. The quantity is sent as a float,
        // so 3 items become 3.0.
        analyticsManager.addToCart(
            product.url ?: "",
            product.productNumber ?: "",
            product.productName ?: "",
            product.productPrice ?: "",
            product.brand?.name ?: "",
            product.categories?.firstOrNull()?.name ?: "",
            "",
            itemToCart.value.toFloat(),
            when {
                // The first true flag wins in this order. For example, fromList and comeFromSearch
                // both true gives List, and all flags null or false falls back to Page.
                comeFromHome == true -> FirebaseAnalyticsEvents.AddToCartFrom.Normal
                fromList == true -> FirebaseAnalyticsEvents.AddToCartFrom.List
                fromPages == true -> FirebaseAnalyticsEvents.AddToCartFrom.Page
                comeFromSearch == true -> FirebaseAnalyticsEvents.AddToCartFrom.Search
                else -> FirebaseAnalyticsEvents.AddToCartFrom.Page
            }
        )

        Log.v("Add_to_cart_event", "product_category->" + product.categories?.firstOrNull()?.name)
        // userType is compared with the enum names. Any other value adds nothing to the cart, even
        // though the analytics event above has already been sent.
        when (userType.value) {
            PreferencesDataStore.Types.USER.name -> {
                // A null product number skips the request. The cart id and quantity are read at
                // tap time.
                product.productNumber?.let { guid ->
                    sharedCartViewModel.addProduct(
                        cartId.value,
                        userId = "current",
                        productCode = guid,
                        productQuantity = itemToCart.value,
                        onLoaded = UserAddProductCallback(sharedCartViewModel, product, cartId)
                    )
                }
            }

            // The client path uses cartGuid rather than cartId, and its callback refreshes the
            // count only for a non-empty result.
            PreferencesDataStore.Types.CLIENT.name -> {
                product.productNumber?.let { guid ->
                    sharedCartViewModel.addProduct(
                        cartGuid.value,
                        userId = "anonymous",
                        productCode = guid,
                        productQuantity = itemToCart.value,
                        onLoaded = AnonymousAddProductCallback(sharedCartViewModel, product, cartGuid)
                    )
                }
            }
        }
    }
}
