/*
 * Draws one lazy-grid cell by reading the paging item at the given index and branching on its
 * subtype. A product item with a non-null product becomes a ProductItemView in a 185.dp-wide box.
 * Its notify-me and logout callbacks are wrapped in forwarding objects, each kept with remember
 * keyed on the callback, so a new wrapper is built only when the callback changes. A card item is
 * flattened into parallel media and link URL lists for ListItemCardSlider, which also receives the
 * wishlist view model's image loader. Any other case draws nothing.
 */
package com.kr.ui_component.product.productlist.components

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import com.kr.component_domain.model.product.ListItemNew
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.featureCard.ListItemCardSlider
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel

/**
 * Grid cell for one paging item: a product card or a feature-card slider.
 */
@Composable
internal fun LazyGridItemScope.ProductsGridItemContent(
    index: Int,
    lazyPagingItems: LazyPagingItems<ListItemNew>,
    navController: NavController,
    analyticsManager: AnalyticsManager,
    sharedCartViewModel: SharedCartViewModel,
    isWishList: Boolean?,
    onClickProduct: (ProductModel) -> Unit,
    userPreference: UserPreference,
    wishlistBtnClicked: (ProductModel) -> Unit,
    notifyMeBtn: (ProductModel, Boolean) -> Unit,
    fromList: Boolean?,
    logout: () -> Unit,
    deleteWishListViewModel: DeleteWishListViewModel,
) {
    // Indexing LazyPagingItems also reports the access to paging, which may trigger loads. A null
    // placeholder falls through to the empty else branch.
    when (val listItem = lazyPagingItems[index]) {
        is ListItemNew.ProductList -> {
            (listItem as? ListItemNew.ProductList)?.productList?.let { product ->
                Box(
                    Modifier
                        .width(185.dp)
                        .wrapContentHeight(),
                    content = {
                        ProductItemView(
                            navController = navController,
                            analyticsManager = analyticsManager,
                            sharedCartViewModel = sharedCartViewModel,
                            product = product,
                            isWishList = isWishList,
                            onClickItem = onClickProduct,
                            userPreference = userPreference,
                            wishlistBtnClicked = wishlistBtnClicked,
                            notifyMe = remember(notifyMeBtn) { NotifyMeLogLambda(notifyMeBtn) },
                            itemCount = NoOpIntLambda,
                            fromList = fromList,
                            logOut = remember(logout) { LogoutLambda(logout) },
                        )
                    },
                )
            }
        }

        is ListItemNew.CardList -> {
            Log.v("wishlistnew", "isss ${listItem.componentData}")
            // Both lists are filled in one loop, so cardUrl[i] and cardLinkUrl[i] always come from
            // the same banner; three banners give two three-element lists in matching order.
            val cardUrl: ArrayList<String> = arrayListOf()
            val cardLinkUrl: ArrayList<String> = arrayListOf()
            // A null componentData or banners list leaves both lists empty, and the slider is
            // still drawn with no cards.
            listItem.componentData?.let { componentData ->
                componentData.banners.let { bannersList ->
                    if (bannersList != null) {
                        for (bnr in bannersList) {
                            cardUrl.add(bnr.mediaUrl)
                            cardLinkUrl.add(bnr.linkUrl)
                        }
                    }
                }
            }
            // Width matches the product cell's 185.dp, but no height modifier is set here, unlike
            // the product branch's wrapContentHeight.
            Box(
                Modifier
                    .width(185.dp),
                content = {
                    ListItemCardSlider(
                        navController = navController,
                        userType = sharedCartViewModel.userType.value,
                        cards = cardUrl,
                        linkUrl = cardLinkUrl,
                        imageLoader = deleteWishListViewModel.imageLoader,
                        onCallClickHandling = FeatureCardClickLambda,
                    )
                },
            )
        }

        else -> {
        }
    }
}
