/*
 * Shows free-gift products as a horizontally scrolling white row, with each one drawn by
 * ProductItemView in free-gift mode. Taps on the item, the wishlist button and the plus and minus
 * buttons pass the tapped ProductModel to the caller's lambdas. notifyMe and itemCount get empty
 * lambdas. remain and rewards reach every item unchanged.
 */
package com.kr.ui_component.product.free_gift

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
import com.kr.cart_domain.model.CartDetailsModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.product.productlist.components.ProductItemView

@Composable
fun FreeGiftProductList(
    list: List<ProductModel>,
    navController: NavController,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    analyticsManager: AnalyticsManager,
    onClickProduct: (ProductModel) -> Unit,
    wishlistBtnClicked: (ProductModel) -> Unit,
    onclickPlus: (ProductModel) -> Unit,
    onclickMinus: (ProductModel) -> Unit,
    remain:Int = 0,
    rewards: CartDetailsModel.Rewards?
) {
    // An empty list draws nothing at all, not even the padding or the white background.
    if (list.isNotEmpty()) {
        // Because this sits inside the if, the scroll position is dropped when the list empties
        // and starts again at the first item when it refills.
        val state = rememberLazyListState()
        // Padding comes before background, so the 10 dp margin stays outside the white area.
        LazyRow(
            Modifier
                .padding(10.dp)
                .background(Color.White)
                .fillMaxWidth(),
            state = state, contentPadding = PaddingValues(vertical = 5.dp)
        ) {
            // Keys must be unique within the list. A null productNumber falls back to the item's
            // hashCode, so two equal keys from either source would clash.
            itemsIndexed(list,
                key = { index, item ->
                    item.productNumber ?: item.hashCode()
                }
            ) { index, item ->
                ProductItemView(
                    navController = navController,
                    analyticsManager = analyticsManager,
                    sharedCartViewModel = sharedCartViewModel,
                    product = item,
                    onClickItem = { onClickProduct(item) },
                    userPreference = userPreference,
                    wishlistBtnClicked = { wishlistBtnClicked(item) },
                    notifyMe = {x, index ->},
                    itemCount = {index ->},
                    isFreeGift = true,
                    onclickPlus = {
                        onclickPlus(item)
                    },
                    onclickMinus = {
                        onclickMinus(item)
                    },
                    remain = remain,
                    rewards = rewards
                    ) {}
                // Padding an empty Spacer by 7 dp on each side gives a 14 dp gap after every item,
                // the last one included.
                Spacer(modifier = Modifier.padding(7.dp))
            }
        }
    }
}
