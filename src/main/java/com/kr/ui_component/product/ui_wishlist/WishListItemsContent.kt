/*
 * Draws wishlist products as one horizontal Row of product cards inside a lazy list item. Tapping
 * a card opens the gift-card web view flag or navigates to product details. Tapping the favourite
 * icon does one of three things: it asks a guest to log in, it marks a product to be added, or it
 * removes the product and then reloads the wishlist. All of these outcomes are written into
 * MutableState holders owned by the caller, which reacts to them.
 */
package com.kr.ui_component.product.ui_wishlist

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.core.Screens
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.product.productlist.components.ProductItemView

class WishListItemsContent(
    private val wish: List<ProductModel>?,
    private val navController: NavController,
    private val analyticsManager: AnalyticsManager,
    private val sharedCartViewModel: SharedCartViewModel,
    private val userPreference: UserPreference,
    private val notifyMe: (ProductModel, Boolean) -> Unit,
    private val logout: () -> Unit,
    private val isGuest: Boolean?,
    private val selectedProductId: MutableState<String>,
    private val btnFav: MutableState<Boolean>,
    private val selectedWishListPK: MutableState<String>,
    private val deleteWishListViewModel: DeleteWishListViewModel,
    private val isLoginDilogShow: MutableState<Boolean>,
    private val getWishListViewModel: GetWishListViewModel,
    private val context: Context,
    private val openBuyGiftCardWebView: MutableState<Boolean>
) {
    /**
     * Because invoke extends LazyItemScope, callers can only use it where a LazyItemScope receiver
     * is in scope, such as inside a lazy list item block.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Row(verticalAlignment = Alignment.Top) {
            // A null list gives an empty Row. Every model is composed eagerly, side by side,
            // rather than lazily.
            wish?.forEach { model ->
                val onProductClick = { clickedModel: ProductModel ->
                    if (clickedModel.isGiftCardProduct == true) {
                        // Gift cards only raise this flag and never navigate. A null
                        // isGiftCardProduct counts as not a gift card.
                        openBuyGiftCardWebView.value = true
                    } else {
                        navController.navigate(
                            Screens.PRODUCT_DETAILS_SCREEN.name + "?productNumber=${model.productNumber}"
                        )
                    }
                }
                // Keyed on notifyMe, this gives back the same lambda until the caller passes a
                // different one. Each loop pass uses its own remember slot.
                val remNotifyMe = remember(notifyMe) { notifyMe }
                val favIconClick: (ProductModel) -> Unit = {
                    if (isGuest == true) {
                        // Guests never change the wishlist, because this branch only opens the
                        // login dialog.
                        isLoginDilogShow.value = true
                    } else {
                        // A null inWishlist fails this check, so it falls through to the removal
                        // branch.
                        if (model.inWishlist == false){
                            selectedProductId.value = model.productNumber ?: ""
                            // Adding is left to the caller, which watches btnFav and reads
                            // selectedProductId.
                            btnFav.value = true
                        }
                        else{
                            // Nothing happens when no linked wishlist is present.
                            model.linkedWishList?.let { selectedWishList ->
                                selectedWishListPK.value = selectedWishList.pk ?: ""
                                selectedProductId.value = model.productNumber ?: ""
                                // Reload the wish list once the product has been removed
                                deleteWishListViewModel.deleteProductFromWishlist(
                                    selectedWishListPK.value,
                                    selectedProductId.value
                                ) {
                                    getWishListViewModel.getWishList(context)
                                }
                            }
                        }
                    }
                }
                val remLogout = remember(logout) { logout }
                // isWishList is set to true, and the itemCount callback does nothing here.
                ProductItemView(
                    navController = navController,
                    analyticsManager = analyticsManager,
                    sharedCartViewModel = sharedCartViewModel,
                    product = model,
                    isWishList = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .width(185.dp)
                        .padding(8.dp) ,
                    onClickItem = onProductClick,
                        userPreference = userPreference,
                        wishlistBtnClicked = favIconClick,
                        notifyMe = remNotifyMe,
                        itemCount = {},
                        logOut = remLogout

                    )
                // Puts a 6 dp padded gap after every card, including the last one.
                Spacer(modifier = Modifier.padding(6.dp))
            }
        }
    }
}
