package com.kr.ui_component.product.productlist.components

import androidx.compose.runtime.mutableStateOf
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.analytics.FirebaseAnalyticsEvents
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.sharedmanager.SharedCartViewModel

/**
 * The add-to-cart event of a product card, as AddToCartAction sends it: missing product fields go
 * as empty strings and the first true flag (home, list, page, search) names where it came from.
 */
internal fun AnalyticsManager.addToCart(
    product: ProductModel,
    quantity: Int,
    comeFromSearch: Boolean?,
    comeFromHome: Boolean?,
    fromList: Boolean?,
    fromPages: Boolean?
) {
    addToCart(
        product.url ?: "",
        product.productNumber ?: "",
        product.productName ?: "",
        product.productPrice ?: "",
        product.brand?.name ?: "",
        product.categories?.firstOrNull()?.name ?: "",
        "",
        quantity.toFloat(),
        when {
            comeFromHome == true -> FirebaseAnalyticsEvents.AddToCartFrom.Normal
            fromList == true -> FirebaseAnalyticsEvents.AddToCartFrom.List
            fromPages == true -> FirebaseAnalyticsEvents.AddToCartFrom.Page
            comeFromSearch == true -> FirebaseAnalyticsEvents.AddToCartFrom.Search
            else -> FirebaseAnalyticsEvents.AddToCartFrom.Page
        }
    )
}

/**
 * Adds the product to the signed-in cart (cartId, "current") or the guest cart (cartGuid,
 * "anonymous") and refreshes the cart details afterwards, as AddToCartAction does. Other user
 * types add nothing.
 */
internal fun SharedCartViewModel.addToCart(
    product: ProductModel,
    quantity: Int,
    userType: String,
    cartId: String,
    cartGuid: String
) {
    when (userType) {
        PreferencesDataStore.Types.USER.name -> product.productNumber?.let { guid ->
            addProduct(
                cartId,
                userId = "current",
                productCode = guid,
                productQuantity = quantity,
                onLoaded = UserAddProductCallback(this, product, mutableStateOf(cartId))
            )
        }

        PreferencesDataStore.Types.CLIENT.name -> product.productNumber?.let { guid ->
            addProduct(
                cartGuid,
                userId = "anonymous",
                productCode = guid,
                productQuantity = quantity,
                onLoaded = AnonymousAddProductCallback(this, product, mutableStateOf(cartGuid))
            )
        }
    }
}
