/*
 * Shows the offers landing page, assembled from content slots that ComponentViewModel loads for a
 * fixed page id and category page type. The view model's page state is copied into a local holder,
 * and every render reads that holder, so a refresh can blank the screen before new data arrives.
 * The slots are drawn by DrawTheComponent. Its callbacks set flags that open either the notify-me
 * bottom sheet or the create-wishlist overlay on top of the content. Add-to-cart results from
 * SharedCartViewModel lead to snackbars, and the page and add-product loading flags together drive
 * the global loader.
 */
package com.kr.ui_categories.ui.offerCategory

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.component_domain.model.page.PageModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.CustomPullRefresh
import com.kr.components.GenericResponseState
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.core.PageId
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
fun OffersLandingPageScreen(
    analyticsManager: AnalyticsManager,
    navController: NavController,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    deleteWishListViewModel: DeleteWishListViewModel,
    logout: () -> Unit
) {
    val componentViewModel: ComponentViewModel = hiltViewModel()
    val productAddedContainer = LocalContext.current
    // Controls whether the create-wishlist overlay is shown. It and productNumber are saveable and
    // survive recreation, while the product list beside them is only remembered.
    val btnStartEndIcon = rememberSaveable { mutableStateOf(false) }
    val productNumber = rememberSaveable { mutableStateOf("") }
    val recentlyViewedProductList = remember { mutableStateOf(arrayListOf<ProductModel>()) }
    // The hiltViewModel calls here and above use the same ViewModelStoreOwner and the default key,
    // so they return the same instance. The page requested through one is therefore observed
    // through the other.
    val model = hiltViewModel<ComponentViewModel>()
    val isRefreshing by model.isRefreshing.collectAsState()

    // A Unit key runs the load once each time this screen enters composition, not on
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        componentViewModel.getPage(PageId.OFFERSLANDING.pageId, PageType.CATEGORYPAGE.pageType)
    }
    val addProdState = sharedCartViewModel.addProductState.value
    // The cart identifiers and auth type start as empty strings until the preference flows emit.
    val cartGuid = userPreference.cartGuid().collectAsState(initial = "")
    val cartCode = userPreference.cartCode().collectAsState(initial = "")
    val authType = userPreference.authType().collectAsState(initial = "")
    val pageState = remember { mutableStateOf(GenericResponseState<PageModel>()) }

    val pageViewObs = model.getPageState.collectAsState()

    // The effect reruns only when the collected value differs by equals from the last one. A local
    // reset made on refresh stays in place until the view model emits a different value.
    LaunchedEffect(pageViewObs.value) {
        pageState.value = pageViewObs.value
    }

    // Keyed on the status code, so the snackbar and cart-quantity refresh run only when that code
    // changes.
    LaunchedEffect(addProdState.addProduct?.statusCode) {
        // The match is case-sensitive, and a null status code never matches.
        if (addProdState.addProduct?.statusCode.equals("success", false)) {
            sharedCartViewModel.cartQty(authType.value, cartCode.value, cartGuid.value)
            SnackbarManager.showSnackbar(
                productAddedContainer.getString(R.string.add_Product_Success),
                productAddedContainer.getString(R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.SUCCESS.type
            )
            Log.v("test_snackbar", "Offer land add Product")
            sharedCartViewModel.resetAddProductStatus()
        }
    }

    // This effect also runs on first composition, when the error is empty. In that case it skips
    // the snackbar but still resets the add-product status.
    LaunchedEffect(addProdState.errorString) {
        if (addProdState.errorString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(
                productAddedContainer.getString(com.kr.components.R.string.IOException),
                productAddedContainer.getString(R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
        sharedCartViewModel.resetAddProductStatus()
    }


    // Reads the StateFlow's current value instead of the collected state. The lambda clears the
    // local page state first so stale slots disappear, then drops banner data before requesting
    // the page again.
    val pullRefreshState = rememberPullRefreshState(model.isRefreshing.value, {
        pageState.value = GenericResponseState()
        model.clearBannerData()
        model.refreshPagePage(
            "offers",
            PageType.CATEGORYPAGE.pageType
        )
    })

    val showBottomSheet = remember { mutableStateOf(false) }
    val selectedProductNumber = remember { mutableStateOf(ProductModel()) }

    // The pullRefresh modifier takes nested-scroll drags from the scrollable Column and passes
    // them to pullRefreshState.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState), contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A null list passes this check but is then skipped by let, and an empty list fails
            // the check. Slots are drawn only when the list holds at least one entry.
            if (pageState.value.response?.contentSlots?.contentSlot == null || pageState.value.response?.contentSlots?.contentSlot?.size != 0) {
                pageState.value.response?.contentSlots?.contentSlot?.let {
                    DrawTheComponent(
                        PageType.CATEGORYPAGE.pageType,
                        PageId.OFFERSLANDING.pageId,
                        "offerLandingPageScreen",
                        it,
                        navController,
                        analyticsManager,
                        userPreference,
                        {
                            // Signed-in users get the in-app screen, everyone else the web page
                            if (authType.value == PreferencesDataStore.Types.USER.name) {
                                navController.navigate(Screens.ARBAHI_USER_SCREEN.name)
                            } else {
                                // The URL is encoded so that it travels as a single query value
                                // inside the navigation route.
                                navController.navigate(Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=" + Uri.encode("https://rewards.example/"))
                            }
                        },
                        sharedCartViewModel,deleteWishListViewModel,
                        { currentProductModel, currentProductNumber ->
                            productNumber.value = currentProductNumber
                            // The list is replaced so it holds only the product whose number is
                            // passed to the sheet.
                            recentlyViewedProductList.value = arrayListOf(currentProductModel)
                            // Raising this flag composes CreateWishlistScreen further down, with
                            // this single product and its number.
                            btnStartEndIcon.value = true
                        }, { product, isShow, _ ->
                            if (isShow) {
                                showBottomSheet.value = true
                                selectedProductNumber.value = product
                            } else {
                                showBottomSheet.value = false
                            }
                        },
                        logout = { logout() }
                    )
                }
            }
        }

        // Runs the same reset and reload steps as the pull gesture, and is drawn over the content
        // at the top center.
        CustomPullRefresh(isRefreshing = isRefreshing,  onRefresh = { pageState.value = GenericResponseState()
            model.clearBannerData()
            model.refreshPagePage(
                "offers",
                PageType.CATEGORYPAGE.pageType
            ) }, modifier = Modifier.align(
            Alignment.TopCenter
        ))

        if (showBottomSheet.value) {
            // The sheet reports a boolean that is stored negated, so a report of true closes the
            // sheet.
            NotIfyMeBottomSheetView(selectedProductNumber.value.productNumber.toString(), userPreference,sharedCartViewModel) { show ->
                showBottomSheet.value = !show
            }
        }
        if (btnStartEndIcon.value) {
            // The first callback always closes the overlay, while each of the other three closes
            // it only when passed true.
            CreateWishlistScreen(
                recentlyViewedProductList.value,
                arrayListOf(productNumber.value),
                analyticsManager,
                { btnStartEndIcon.value = false },
                { actionBtnState ->
                    if (actionBtnState) {
                        btnStartEndIcon.value = false
                    }
                }, { actionBtnState ->
                    if (actionBtnState) {
                        btnStartEndIcon.value = false
                    }
                }, { actionBtnState ->
                    if (actionBtnState) {
                        btnStartEndIcon.value = false
                    }
                }
            )
        }
        // The loader stays visible while either the page load or an add-to-cart request is in
        // progress.
        LoaderManager.showLoader(loading = pageState.value.isLoading || sharedCartViewModel.addProductState.value.isLoading)
    }
}
