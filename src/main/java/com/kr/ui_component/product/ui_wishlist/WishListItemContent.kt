/*
 * Renders one row of a lazy list of wish lists. The item at the given index is cast to a WishList
 * and drawn by MainWishListsItems, followed by a spacer. The view models, preferences, navigation
 * and bottom-sheet states all come from the constructor. The row builds its click, login, notify
 * and logout callbacks as function objects.
 */
package com.kr.ui_component.product.ui_wishlist

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_domain.model.product.wishlist.WishList
import com.kr.components.analytics.AnalyticsManager
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel

/**
 * Holds the dependencies shared by every row, and the items list must hold only WishList values or
 * the cast in invoke throws.
 */
class WishListItemContent(
    private val items: List<Any?>,
    private val analyticsManager: AnalyticsManager,
    private val getWishListViewModel: GetWishListViewModel,
    private val sharedCartViewModel: SharedCartViewModel,
    private val userPreference: UserPreference,
    private val navController: NavController,
    private val context: Context,
    private val deleteWishListViewModel: DeleteWishListViewModel,
    private val goLogin: () -> Unit,
    private val isShowBottomSheetView: MutableState<Boolean>,
    private val bottomSheetProduct: MutableState<ProductModel>,
    private val logout: () -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Called for each index with the lazy item scope, which this row does not use.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, idx: Int) {
        // A non-WishList item throws ClassCastException, and an out-of-range index throws from the
        // list lookup.
        val wishList = items[idx] as WishList
        // The login, notify and logout wrappers are remembered and keyed on their inputs, so
        // recomposition reuses the same instance until a callback or state object changes, while
        // the click action is rebuilt on every composition.
        MainWishListsItems(
            analyticsManager = analyticsManager,
            getWishListViewModel = getWishListViewModel,
            sharedCartViewModel = sharedCartViewModel,
            wishList = wishList,
            userPreference = userPreference,
            navController = navController,
            context = context,
            deleteWishListViewModel = deleteWishListViewModel,
            onClick = NavigateToWishListAction(
                wishList = wishList,
                getWishListViewModel = getWishListViewModel,
                navController = navController,
            ),
            goLogin = remember(goLogin) { GoLoginAction(goLogin) },
            notifyMe = remember(isShowBottomSheetView, bottomSheetProduct) {
                // Both states are shared by every row, so opening the sheet from any row replaces
                // the product it shows.
                ToggleBottomSheetAction(isShowBottomSheetView, bottomSheetProduct)
            },
            logout = remember(logout) { LogoutAction(logout) },
        )
        // An empty Spacer padded by 10dp on every side takes 20dp each way, which separates this
        // row from the next.
        Spacer(modifier = Modifier.padding(10.dp))
    }
}
