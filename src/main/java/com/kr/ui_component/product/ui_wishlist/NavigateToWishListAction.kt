/*
 * Opens one wish list by storing it in the shared wish list view model and then navigating to the
 * wish list screen route.
 */
package com.kr.ui_component.product.ui_wishlist

import androidx.navigation.NavController
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_domain.model.product.wishlist.WishList
import com.kr.core.Screens

internal class NavigateToWishListAction(
    private val wishList: WishList,
    private val getWishListViewModel: GetWishListViewModel,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // The product list is replaced only when the entries are non-null and non-empty, so an
        // empty or missing list leaves the previous products in the view model.
        wishList.wishlistEntries?.let { entries ->
            if (entries.isNotEmpty()) {
                getWishListViewModel.wishListProducts = wishList.wishlistEntries as MutableList<ProductModel>
            }
        }
        // The selected wish list is set on every call, whatever its entries, before navigation
        // starts.
        getWishListViewModel.wishListEntry.value = wishList
        navController.navigate(
            route = Screens.WISHLIST_SCREEN.name
        )
    }
}
