/*
 * Shows a horizontally scrolling row of product cards under an optional heading, and shows nothing
 * when the list is empty. Each non-null product becomes a fixed-width ProductItemView. The
 * navigation, cart, analytics and preference objects go to every card as they are, and each card's
 * click, wishlist, notify-me and logout actions are handed back to this function's callbacks.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.ui.theme.primaryColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel

@Composable
fun ProductCarousel(
    navController: NavController,
    referenceType: String?,
    product: List<ProductModel?>,
    sharedCartViewModel: SharedCartViewModel,
    analyticsManager: AnalyticsManager,
    userPreference: UserPreference,
    onWishListClick: (product: ProductModel, articleNumber: String) -> Unit,
    notifyMeBtn: (ProductModel, Boolean) -> Unit,
    onClickProduct: (ProductModel?) -> Unit,
    goLogin: () -> Unit,
    modifier:Modifier,
    logout: () -> Unit,
) {
    // An empty list produces no heading, row or spacer at all. A list holding only nulls is not
    // empty, so it still shows the heading, an empty row and the spacer.
    if (product.isNotEmpty()) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The heading appears only when referenceType is non-null. An empty string still takes
            // up the 16dp padding on every side as a blank line.
            referenceType?.let {
                Text(
                    text = referenceType,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                        .fillMaxWidth(),
                    color = primaryColor,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // No key is supplied, so each item's identity follows its position in the list.
                items(
                    items = product
                ) {
                    // Null entries get a slot but draw nothing. In the wishlist callback a product
                    // with no productNumber is passed with an empty article number, and the item
                    // count callback is left empty on purpose.
                    it?.let { product ->
                        ProductItemView(
                            navController = navController,
                            analyticsManager = analyticsManager,
                            sharedCartViewModel = sharedCartViewModel,
                            modifier = Modifier
                                .width(185.dp)
                                .padding(vertical = 8.dp),
                            product = product,
                            onClickItem = onClickProduct,
                            userPreference = userPreference,
                            wishlistBtnClicked = {
                                onWishListClick(it, it.productNumber ?: "")
                            },
                            notifyMe = { productModel, notify ->
                                notifyMeBtn(productModel, notify)
                            },

                            itemCount = { /*Not required in plp*/ },
                            logOut = {logout()},
                        )
                    }
                }
            }
            // padding(10.dp) on an empty Spacer gives it a 20dp by 20dp size, which adds 20dp of
            // height below the row.
            Spacer(modifier = Modifier.padding(10.dp))
        }
    }
}
