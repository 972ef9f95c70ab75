/*
 * Shows a titled, horizontally scrolling row of recommended product cards, or nothing at all when
 * the list is empty. Each non-null ProductModel becomes a ProductItemView, and the caller's
 * callbacks are passed through to it. Because the list is a SnapshotStateList that is read during
 * composition, adding or removing products recomposes the strip.
 */
package com.kr.ui_component.product.ui_cart.ui.recomendedproductlist

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.ui.theme.primaryColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.R
import com.kr.ui_component.product.productlist.components.ProductItemView

/**
 * Keeps no state of its own apart from the scroll position; clicks, wishlist, notify-me and logout
 * events all go back to the caller through the lambdas.
 */
@Composable
fun RecommendedProductView(
  product: SnapshotStateList<ProductModel?>,
  analyticsManager: AnalyticsManager,
  userPreference: UserPreference,
  sharedCartViewModel: SharedCartViewModel,
  onWishListClick: (model: ProductModel, productNumber: String) -> Unit,
  onClickProduct: (model: ProductModel) -> Unit,
  navController: NavController,
  notifyMeBtn: (model: ProductModel, loading: Boolean) -> Unit,
  logout: () -> Unit
) {
  val context = LocalContext.current
  // An empty list emits no header and no row, so nothing takes up space. A list that holds only
  // nulls is still not empty, so the title appears above a row with no cards.
  if (product.isNotEmpty()) {
    // Logs the full list at verbose level each time this branch recomposes.
    Log.v("productArray", product.toString())
    Box(
      modifier = Modifier
        .fillMaxSize()
    ) {
      Column(
        modifier = Modifier
          .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.Top,
        ) {
          Text(
            text = stringResource(R.string.Recommended_products),
            modifier = Modifier.padding(top = 16.dp, bottom = 10.dp),
            color = primaryColor,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleMedium
          )

        }
        // Scroll position survives recomposition only while the list stays non-empty. If it
        // empties, this state leaves composition, and the row starts again at the first item when
        // products return.
        val state = rememberLazyListState()
        LazyRow(
          modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
          state = state,
          contentPadding = PaddingValues(6.dp),
          userScrollEnabled = true,
        ) {
          // No key is given, so items are tracked by position, and inserting at the front shifts
          // every later slot.
          items(product) {
            // Null entries render nothing. For each card, the wishlist callback gets the item's
            // productNumber, or an empty string when it is null. The item-count callback is
            // ignored, and isWishList is fixed to true.
            it?.let { item ->
              ProductItemView(
                navController = navController,
                analyticsManager = analyticsManager,
                sharedCartViewModel = sharedCartViewModel,
                modifier = Modifier
                  .fillMaxWidth()
                  .width(185.dp)
                  .padding(8.dp),
                product = item,
                onClickItem = { onClickProduct(it) },
                userPreference = userPreference,
                wishlistBtnClicked = {
                  onWishListClick(item, item.productNumber ?: "")
                },
                notifyMe = { productModel, loading -> notifyMeBtn(productModel, loading) },
                itemCount = {},
                isWishList = true,
                logOut = { logout() }
              )

            }

          }

        }
      }
    }
  }
}
