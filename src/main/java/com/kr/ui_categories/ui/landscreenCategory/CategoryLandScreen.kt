/*
 * Renders a category landing page from its content slots and connects the page's product actions
 * to cart feedback, a notify-me sheet and the wishlist flow. DrawTheComponent draws the slots and
 * receives callbacks that change local state flags. Those flags decide whether
 * NotIfyMeBottomSheetView or CreateWishlistScreen appears over the scrolling column. Add-to-cart
 * results arrive through sharedCartViewModel.addProductState, where two effects show a success or
 * error snackbar and then reset the status. The loader follows that state's loading flag on each
 * recomposition.
 */
package com.kr.ui_categories.ui.landscreenCategory

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.compose.runtime.saveable.rememberSaveable
import com.kr.cart_domain.model.AddProductResponseModel
import com.kr.component_domain.model.page.PageModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.core.PageType
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_categories.R
import com.kr.ui_component.ComponentViewModel
import com.kr.ui_component.DrawTheComponent
import com.kr.ui_component.product.productlist.components.notifyme.NotIfyMeBottomSheetView
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel
import com.kr.ui_component.product.ui_wishlist.createwishlist.CreateWishlistScreen
import androidx.compose.material.ExperimentalMaterialApi

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CategoryLandScreen(
    navController: NavController,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    deleteWishListViewModel: DeleteWishListViewModel,
    analyticsManager: AnalyticsManager,
    categoryId: String? = null,
    pageCode: String? = null,
    contentSlot: List<PageModel.ContentSlots.ContentSlot>? = null,
    logout: () -> Unit

) {
    val context = LocalContext.current
    // Shows CreateWishlistScreen while true. The heart callback sets it, and it is cleared once a
    // product is added or a wishlist sheet reports success.
    var btnFav by rememberSaveable { mutableStateOf(false) }
    // Holds an empty string until the first heart. rememberSaveable keeps it across configuration
    // changes.
    var selectedProductId by rememberSaveable { mutableStateOf("") }
    // Each heart replaces the list, so the list passed to CreateWishlistScreen holds only the
    // product hearted last. Unlike btnFav and selectedProductId, it is not
    // restored after recreation.
    var selectedProduct = remember { mutableStateOf(arrayListOf<ProductModel>()) }

    val modelComponent: ComponentViewModel = hiltViewModel()

    // Reading .value here subscribes this composable to the add-product state, so the effects
    // below see new keys when it changes.
    val addProductState = sharedCartViewModel.addProductState.value
    // Each preference flow starts at an empty string until the data store emits. A success that
    // arrives earlier would pass those empty values to cartQty.
    val cartGuid = userPreference.cartGuid().collectAsState("")
    val cartCode = userPreference.cartCode().collectAsState("")
    val authType = userPreference.authType().collectAsState("")

    val addProduct: AddProductResponseModel? = addProductState.addProduct

    // The effect reruns only when statusCode changes, for example from null to "success". An
    // unchanged value does not retrigger it.
    LaunchedEffect(key1 = addProduct?.statusCode) {
        // The comparison is case-sensitive. A null statusCode compares unequal to "success", so
        // nothing happens.
        if (addProductState.addProduct?.statusCode.equals("success", ignoreCase = false)) {
            // Refreshes the cart count with the preference values current at this moment.
            sharedCartViewModel.cartQty(authType.value, cartCode.value, cartGuid.value)
            SnackbarManager.showSnackbar(
                context.getString(R.string.add_Product_Success),
                context.getString(R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.SUCCESS.type
            )
            Log.v("test_snackbar", "Category land add")
            // Resets the status after the snackbar so the same result is not reported again.
            sharedCartViewModel.resetAddProductStatus()
        }
    }

    // Any non-empty error string shows the same generic IOException text, whatever the message
    // says.
    LaunchedEffect(key1 = addProductState.errorString) {
        if (!addProductState.errorString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
            sharedCartViewModel.resetAddProductStatus()
        }
    }

    // These flags are kept with remember rather than rememberSaveable, so an open notify-me sheet
    // is not restored after recreation.
    val isShowBottomSheetView = remember { mutableStateOf(false) }
    val bottomSheetProduct = remember { mutableStateOf(ProductModel()) }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When contentSlot is null, nothing is drawn in the column, but the sheets and the
            // loader still follow their state.
            contentSlot?.let {
                DrawTheComponent(
                    _pageType = PageType.LANDPAGE.pageType,
                    pageCode = pageCode,
                    pageName = "categoryLandScreen",
                    contentSlot = it,
                    navController = navController,
                    analyticsManager = analyticsManager,
                    userPreference = userPreference,
                    arbahiHandling = {
                        if (authType.value == PreferencesDataStore.Types.USER.name) {
                            // Only the USER auth type opens the user screen. Every other value
                            // opens the web view, with the URL encoded so it fits as one query
                            // parameter in the route.
                            navController.navigate(route = Screens.ARBAHI_USER_SCREEN.name)
                        } else {
                            navController.navigate(route = Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=" + Uri.encode("https://partner-program.example/"))
                        }
                    },
                    sharedCartViewModel = sharedCartViewModel,
                    deleteWishListViewModel = deleteWishListViewModel,
                    addProductToWishList = { product, productId ->
                        selectedProductId = productId
                        selectedProduct.value = arrayListOf(product)
                        btnFav = true

                    },
                    notifyMeBtn = { product, showBottomSheet, buttonText ->
                        if (showBottomSheet) {
                            // When showBottomSheet is true, the product is stored and the sheet
                            // opens. When it is false, the sheet closes. buttonText is not used.
                            isShowBottomSheetView.value =
                                true
                            bottomSheetProduct.value =
                                product

                        } else {
                            isShowBottomSheetView.value =
                                false
                        }
                    },
                    logout = { logout() }
                )
            }
        }

        //BottomSheet
        if (isShowBottomSheetView.value) {
            // The sheet's callback sets visibility to the negation of mIsShow, so a callback value
            // of true closes the sheet.
            NotIfyMeBottomSheetView(
                bottomSheetProduct.value.productNumber.toString(),
                userPreference,
                sharedCartViewModel
            ) { mIsShow ->
                isShowBottomSheetView.value = mIsShow.not()
            }
        }
        // The three sheet callbacks close the flow only when they report success. A failure leaves
        // CreateWishlistScreen shown.
        if (btnFav) {
            // Both the product list and the code list hold a single entry: the product and id from
            // the last heart.
            CreateWishlistScreen(
                product = selectedProduct.value,
                productCodes = arrayListOf(selectedProductId),
                analyticsManager = analyticsManager,
                productAddedToWishList = {
                    btnFav = false
                },
                hideUserWishlistBottomSheet = { mSuccess -> if (mSuccess) btnFav = false },
                hideAddTitleBottomSheet = { mSuccess -> if (mSuccess) btnFav = false },
                hideChooseIconBottomSheet = { mSuccess -> if (mSuccess) btnFav = false }
            )
        }
    }
    // Runs on each recomposition outside the Box, passing the current loading flag straight to the
    // loader.
    LoaderManager.showLoader(sharedCartViewModel.addProductState.value.isLoading)

}
