/*
 * Shows offer products as a horizontally scrolling white row, with each card drawn by
 * ProductItemView. Each card's click, wishlist, plus, minus and logout events go to the caller's
 * callbacks along with that card's product. The navigation controller, user preference, shared
 * cart view model and analytics manager are passed unchanged to every card. An empty list draws
 * nothing.
 */
package com.kr.ui_productdetails.ui.components.offerDialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.product.productlist.components.ProductItemView

/**
 * Every callback receives the ProductModel of the card that fired it, not its position, so callers
 * never need to map an index back to the list.
 */
@Composable
fun OfferProductsList(
    list: List<ProductModel>,
    navController: NavController,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    analyticsManager: AnalyticsManager,
    onClickProduct: (productModel: ProductModel) -> Unit,
    wishlistBtnClicked: (productModel: ProductModel) -> Unit,
    onclickPlus: (productModel: ProductModel) -> Unit,
    onclickMinus: (productModel: ProductModel) -> Unit,
    logout: () -> Unit,
) {
    when {
        // An empty list emits no layout at all, so the row's 10dp padding and white background
        // take no space.
        list.isEmpty() -> {}
        else -> {
            // Remembering the state keeps the scroll offset across recompositions while this
            // composable stays on screen.
            val state = rememberLazyListState()
            LazyRow(
                modifier = Modifier
                    .padding(10.dp)
                    .background(Color.White)
                    .fillMaxWidth(),
                state = state,
                contentPadding = PaddingValues(vertical = 5.dp)
            ) {
                // Keys must be unique within the row. A product with productNumber set uses that
                // value, and one without it falls back to its hashCode.
                itemsIndexed(
                    items = list,
                    key = {
                        _,
                        item,
                        ->
                        item.productNumber ?: item.hashCode()
                    }
                ) { _, productModel ->

                    ProductItemView(
                        navController = navController,
                        sharedCartViewModel = sharedCartViewModel,
                        analyticsManager = analyticsManager,
                        product = productModel,
                        onClickItem = {
                            onClickProduct(productModel)
                        },
                        userPreference = userPreference,
                        wishlistBtnClicked = { wishlistBtnClicked(productModel) },
                        notifyMe = { product, _ -> },
                        itemCount = { },
                        onclickPlus = {
                            onclickPlus(productModel)
                        },
                        onclickMinus = {
                            onclickMinus(productModel)
                        },
                        logOut = { logout() },
                    )

                    // Padding of 7dp on every side gives an empty 14dp by 14dp spacer, which
                    // separates adjacent cards and also follows the last card.
                    Spacer(
                        modifier = Modifier.padding(
                            7.dp
                        )
                    )
                }
            }
        }
    }
}
