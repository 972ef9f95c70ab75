package com.kr.ui_component.product.ui_wishlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.core.Screens
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.product.productlist.components.ProductItemView

/**
 * One product of a wish list's preview row on the wish lists screen, drawn as a product card in
 * wish-list mode. A tap opens the product (a gift card opens its purchase page instead). The heart
 * asks a guest to log in; otherwise it marks the product for adding to a wish list (btnFav) when
 * it is in none, or removes it from its linked wish list and reloads that list.
 */
@Composable
fun MainWishListItemCard(
    wishlistEntries: List<ProductModel>?,
    productModel: ProductModel,
    navController: NavController,
    analyticsManager: AnalyticsManager,
    sharedCartViewModel: SharedCartViewModel,
    userPreference: UserPreference,
    notifyMe: (ProductModel, Boolean) -> Unit,
    logout: () -> Unit,
    openBuyGiftCardWebView: MutableState<Boolean>,
    btnFav: MutableState<Boolean>,
    isGuest: Boolean?,
    selectedProductIdState: MutableState<String>,
    selectedWishListIdState: MutableState<String>,
    isLoginDialogShow: MutableState<Boolean>,
    deleteWishList: (productCode: String, wishListPK: String) -> Unit,
    getWishListViewModel: (wishListPK: String) -> Unit,
) {
    ProductItemView(
        navController = navController,
        analyticsManager = analyticsManager,
        sharedCartViewModel = sharedCartViewModel,
        product = productModel,
        isWishList = true,
        modifier = Modifier
            .fillMaxWidth()
            .width(185.dp)
            .padding(8.dp),
        onClickItem = { clicked ->
            if (clicked.isGiftCardProduct == true) {
                openBuyGiftCardWebView.value = true
            } else {
                navController.navigate(
                    Screens.PRODUCT_DETAILS_SCREEN.name + "?productNumber=${productModel.productNumber}"
                )
            }
        },
        userPreference = userPreference,
        wishlistBtnClicked = {
            if (isGuest == true) {
                isLoginDialogShow.value = true
            } else if (productModel.inWishlist == false) {
                selectedProductIdState.value = productModel.productNumber ?: ""
                btnFav.value = true
            } else {
                productModel.linkedWishList?.let { linked ->
                    selectedWishListIdState.value = linked.pk ?: ""
                    selectedProductIdState.value = productModel.productNumber ?: ""
                    deleteWishList(selectedProductIdState.value, selectedWishListIdState.value)
                    getWishListViewModel(selectedWishListIdState.value)
                }
            }
        },
        notifyMe = notifyMe,
        itemCount = {},
        logOut = logout
    )
}
