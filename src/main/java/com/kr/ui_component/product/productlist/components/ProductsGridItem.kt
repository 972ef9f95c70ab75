package com.kr.ui_component.product.productlist.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.product.ListItemNew
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.featureCard.ListItemCardSlider
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel

/**
 * One cell of the products grid: a product card for a ProductList item, a feature-card slider for
 * a CardList item, nothing for a null item (a paging placeholder). Both kinds are 185.dp wide so
 * they line up. showPerforma, boolean and changeColor are the search, list and page flags the card
 * reports its add-to-cart from; changeAddToCartBackground is the wish-list flag.
 */
@Composable
fun ProductsGridItem(
    item: ListItemNew?,
    analyticsManager: AnalyticsManager,
    sharedCartViewModel: SharedCartViewModel,
    showPerforma: Boolean? = false,
    onClickProduct: (ProductModel) -> Unit,
    logout: () -> Unit,
    userPreference: UserPreference,
    wishlistBtnClicked: (ProductModel) -> Unit,
    notifyMeBtn: (ProductModel, Boolean) -> Unit,
    boolean: Boolean? = false,
    navController: NavController,
    deleteWishListViewModel: DeleteWishListViewModel,
    changeColor: Boolean? = false,
    changeAddToCartBackground: Boolean? = false,
) {
    when (item) {
        is ListItemNew.ProductList -> item.productList?.let { product ->
            Box(Modifier.width(185.dp).wrapContentHeight()) {
                ProductItemView(
                    navController = navController,
                    analyticsManager = analyticsManager,
                    sharedCartViewModel = sharedCartViewModel,
                    product = product,
                    isWishList = changeAddToCartBackground,
                    onClickItem = onClickProduct,
                    userPreference = userPreference,
                    wishlistBtnClicked = wishlistBtnClicked,
                    notifyMe = remember(notifyMeBtn) { NotifyMeLogLambda(notifyMeBtn) },
                    itemCount = NoOpIntLambda,
                    comeFromSearch = showPerforma,
                    fromList = boolean,
                    fromPages = changeColor,
                    logOut = remember(logout) { LogoutLambda(logout) },
                )
            }
        }

        is ListItemNew.CardList -> {
            // Media and link URLs stay index-aligned, one pair per banner.
            val cardUrl = item.componentData?.banners?.map { it.mediaUrl } ?: listOf()
            val cardLinkUrl = item.componentData?.banners?.map { it.linkUrl } ?: listOf()
            Box(Modifier.width(185.dp)) {
                ListItemCardSlider(
                    navController = navController,
                    userType = sharedCartViewModel.userType.value,
                    cards = cardUrl,
                    linkUrl = cardLinkUrl,
                    imageLoader = deleteWishListViewModel.imageLoader,
                    onCallClickHandling = FeatureCardClickLambda,
                )
            }
        }

        null -> {}
    }
}
