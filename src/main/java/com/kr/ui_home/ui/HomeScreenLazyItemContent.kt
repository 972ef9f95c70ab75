/*
 * Renders the page's content slots inside a lazy list item as a spaced column, passing them to
 * DrawTheComponent along with callbacks built from the caller's state. The caller owns every
 * MutableState passed in. This code reads the page response and wraps the selection, bottom-sheet,
 * consultation and logout inputs into remembered handlers. Because state.value is read during
 * composition, replacing the response recomposes this item and redraws the slots. When the
 * response, its contentSlots or the slot list is null or empty, the column stays empty.
 */
package com.kr.ui_home.ui

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.page.PageModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.GenericResponseState
import com.kr.components.analytics.AnalyticsManager
import com.kr.core.PageId
import com.kr.core.PageType
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.DrawTheComponent
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel

@Composable
fun LazyItemScope.HomeScreenLazyItemContent(
    state: MutableState<GenericResponseState<PageModel>>,
    navController: NavController,
    analyticsManager: AnalyticsManager,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    deleteWishListViewModel: DeleteWishListViewModel,
    selectedProductId: MutableState<String>,
    selectedProduct: MutableState<ArrayList<ProductModel>>,
    btnFav: MutableState<Boolean>,
    isShowBottomSheetView: MutableState<Boolean>,
    bottomSheetProduct: MutableState<ProductModel>,
    consultationKey: (String) -> Unit,
    logout: () -> Unit,
    userType: String
) {
    // Whatever DrawTheComponent emits here becomes a child of this Column, so its items are
    // separated by 8 dp.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The safe-call chain yields null if the response, contentSlots or the list is missing,
        // and the log records whichever value results.
        val contentSlot = state.value.response?.contentSlots?.contentSlot
        Log.v("contentSlot", "its size inside the loop $contentSlot")
        // Draw only when slots exist and are not empty
        if (state.value.response?.contentSlots?.contentSlot != null &&
            state.value.response?.contentSlots?.contentSlot?.size != 0
        ) {
            // The list is read again after the check, and the let below still guards against null
            // because a smart cast does not carry across this chain of property reads.
            val components = state.value.response?.contentSlots?.contentSlot
            Log.v("contentSlot", "its size inside the loop ${components?.size}")
            components?.let {
                // Keyed on the three state holders, so the same handler survives recompositions
                // and is rebuilt only when the caller supplies different holders; it receives the
                // caller's own states rather than copies of their values.
                val selectionHandler = remember(selectedProductId, selectedProduct, btnFav) {
                    ProductFavoriteAction(
                        selectedProductId = selectedProductId,
                        selectedProduct = selectedProduct,
                        btnFav = btnFav
                    )
                }
                // Keyed the same way, so it is rebuilt only when a different visibility or product
                // state holder is passed in.
                val bottomSheetHandler = remember(isShowBottomSheetView, bottomSheetProduct) {
                    ProductBottomSheetAction(
                        isShowBottomSheetView = isShowBottomSheetView,
                        bottomSheetProduct = bottomSheetProduct
                    )
                }
                // Wrapping the caller's lambda in a remembered one gives DrawTheComponent the same
                // instance until consultationKey itself changes; each call forwards the key
                // unchanged.
                val consultationHandler = remember(consultationKey) {
                    { key: String -> consultationKey(key) }
                }
                // Follows the same pattern for logout and forwards the call with no argument.
                val logoutHandler = remember(logout) {
                    { logout() }
                }
                // Unlike the remembered handlers, NavigateFromUserType is built anew on every
                // recomposition; the page code and type come from the core enums, and pageName is
                // a fixed literal.
                DrawTheComponent(
                    pageCode = PageId.HOMEPAGE.pageId,
                    _pageType = PageType.LANDPAGE.pageType,
                    pageName = "homeScreen",
                    contentSlot = it,
                    navController = navController,
                    analyticsManager = analyticsManager,
                    userPreference = userPreference,
                    arbahiHandling = NavigateFromUserType(
                        userType = userType,
                        navController = navController
                    ),
                    sharedCartViewModel = sharedCartViewModel,
                    deleteWishListViewModel = deleteWishListViewModel,
                    addProductToWishList = selectionHandler,
                    notifyMeBtn = bottomSheetHandler,
                    _consultationKey = consultationHandler,
                    logout = logoutHandler
                )
            }
        }
    }
}
