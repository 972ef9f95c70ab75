/*
 * Shows a marketing content page. The page id is loaded through ComponentViewModel, and the
 * collected page is copied into a local pageState whose content slots are drawn by
 * DrawTheComponent inside a pull-to-refresh box. Add-to-cart results from SharedCartViewModel
 * appear as snackbars, and a successful add also refreshes the cart quantity. A closable share
 * button sends a link shortened from the site config's product-details deep link token. The
 * notify-me and wishlist sheets open when component callbacks set boolean flags. refreshPage
 * empties pageState and banner data before asking the view model to reload.
 */
package com.kr.ui_categories.ui.landscreenCategory.marketing

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.component_domain.model.page.PageModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.CustomPullRefresh
import com.kr.components.GenericResponseState
import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.sharing.ShortenUrl
import com.kr.components.sharing.sendAdjustDeeplink
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.webview.floatingButtons.CustomFloatingButton
import com.kr.core.PageId
import com.kr.core.PageType
import com.kr.core.Resource
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.SiteConfigModel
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

/**
 * pageId defaults to the marketing activities page id. logout is only passed down to the drawn
 * components.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ContentPage(
    navController: NavController,
    analyticsManager: AnalyticsManager,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    deleteWishListViewModel: DeleteWishListViewModel,
    pageId: String = PageId.MarketingActivitiesPage.pageId,
    siteConfigViewModel: SiteConfigViewModel,
    logout: () -> Unit
) {
    Log.v("contentPage->pageId", pageId)
    val context = LocalContext.current
    // btnFav controls whether the wishlist sheet is shown. It and the selected product id use
    // rememberSaveable, so they survive activity recreation, while selectedProducts below uses
    // plain remember.
    val btnFav = rememberSaveable { mutableStateOf(false) }
    val selectedProductId = rememberSaveable { mutableStateOf("") }
    val selectedProducts = remember { mutableStateOf(arrayListOf<ProductModel>()) }
    val componentViewModel: ComponentViewModel = hiltViewModel()
    val isRefreshing = componentViewModel.isRefreshing.collectAsState()
    val shareClose = remember { mutableStateOf(false) }
    // The Unit key runs the page load and the screen-name event once when the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        componentViewModel.getPageByUid(pageId)
        analyticsManager.screenName("contentPage")
        Log.v("screenNameEvent", "contentPage")
    }
    // This is a local copy of the page, separate from the view model's state, so refreshPage can
    // empty it at once without waiting for the view model.
    val pageState =
        remember { mutableStateOf(GenericResponseState<PageModel>()) }
    val collectedPage =
        componentViewModel.getPageByUidState.collectAsState()
            .value

    // This runs on every pageState change but logs only once a response exists, so the empty state
    // set by refreshPage sends no event. The inner pageId is the loaded page's uid, or "" when it
    // has none. The first argument is always the marketing activities id, whatever pageId was
    // passed in.
    LaunchedEffect(pageState.value) {
        if (pageState.value.response != null) {
            val pageId = pageState.value.response?.uid ?: ""
            analyticsManager.openMarketingLandPage(
                PageId.MarketingActivitiesPage.pageId,
                pageId,
                ""
            )
        }
    }

    // This is read again on each recomposition, and the two effects below are keyed on its error
    // string and status code.
    val addProductState = sharedCartViewModel.addProductState.value
    // All three preferences start as "" until their flows emit, so an early success could pass
    // empty values to cartQty.
    val cartGuidState = userPreference.cartGuid().collectAsState(initial = "")
    val cartCodeState = userPreference.cartCode().collectAsState(initial = "")
    val userTypeState = userPreference.authType().collectAsState(initial =  "")

    // Any non-empty error shows the same generic IOException message, whatever the error text.
    // After that the add status is reset through the view model.
    LaunchedEffect(addProductState.errorString) {
        if (addProductState.errorString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(
                message = context.getString(R.string.IOException),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            sharedCartViewModel.resetAddProductStatus()
        }
    }
    // Only the exact status "success" counts. The cart quantity is then refreshed with the current
    // user type, cart code and cart guid.
    LaunchedEffect(addProductState.addProduct?.statusCode) {
        if (addProductState.addProduct?.statusCode == "success") {
            sharedCartViewModel.cartQty(userTypeState.value, cartCodeState.value, cartGuidState.value)
            SnackbarManager.showSnackbar(
                message = context.getString(R.string.add_Product_Success),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.SUCCESS.type
            )
            Log.v("test_snackbar", "Marketing add")
            sharedCartViewModel.resetAddProductStatus()
        }
    }
    // Only the data part is used below. It is cast to a nullable SiteConfigModel, so a missing
    // config gives null rather than a crash.
    val siteConfigResource =
        siteConfigViewModel.siteConfig.collectAsState().value as Resource<*>
    val shortenedUrl = remember { mutableStateOf("") }
    val deepLinkState = remember { mutableStateOf("") }

    val isShowBottomSheetView = remember { mutableStateOf(false) }
    val bottomSheetProduct = remember { mutableStateOf(ProductModel()) }
    // This is recomputed on every recomposition. It takes the first deep-link entry whose key is
    // "productDetailsPage", and a missing config or no match gives "".
    deepLinkState.value =
        (siteConfigResource.data as SiteConfigModel?)?.deepLinkToken?.entry?.firstOrNull { entry -> entry?.key == "productDetailsPage" }?.value
            ?: ""
    // ShortenUrl is called again on every recomposition with the trimmed deep link. Its return
    // value feeds the share button, and the onSuccess callback does nothing.
    shortenedUrl.value = ShortenUrl(
        channel = "ContentPageView",
        pageName = pageId,
        deepLink = deepLinkState.value.trim().toString(),
        onSuccess = {})

    // LaunchedEffect keys compare by equality, so pageState is updated only when getPageByUidState
    // emits a value that differs from the last one.
    LaunchedEffect(key1 = collectedPage) {
        pageState.value = collectedPage
    }

    // Here the refreshing flag comes from the flow's current value, while the indicator below uses
    // the collected state. Both use the same refreshPage path.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = componentViewModel.isRefreshing.value,
        onRefresh = {
            refreshPage(
                model = componentViewModel,
                pageId = pageId,
                state = pageState
            )
        }
    )

    // The box is both the pull-refresh target and vertically scrollable. The inner LazyColumn
    // therefore gets a fixed 780dp height, because a lazy list with the same scroll direction
    // cannot take unbounded height.
    androidx.compose.foundation.layout.Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(780.dp),
                state = rememberLazyListState(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                userScrollEnabled = true
            ) {
                // A single item holds the whole page. When there are no content slots, or no
                // response yet, nothing is drawn.
                item {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        val list = pageState.value.response?.contentSlots?.contentSlot ?: listOf()
                        if (list.isNotEmpty()) {
                            // addProductToWishList replaces selectedProducts with the chosen
                            // product and keeps its id. The wishlist sheet receives both.
                            DrawTheComponent(
                                PageType.LANDPAGE.pageType,
                                pageId,
                                "contentPage",
                                list,
                                navController,
                                analyticsManager,
                                userPreference,
                                {
                                    // USER-type accounts go to the in-app user screen. Every other
                                    // type opens the custom web view, with the URL encoded so it
                                    // stays intact as a route query value.
                                    if (userTypeState.value == PreferencesDataStore.Types.USER.name) {
                                        navController.navigate(
                                            Screens.ARBAHI_USER_SCREEN.name
                                        )
                                    } else {
                                        val encodedUrl =
                                            Uri.encode("https://rewards.example/")
                                        navController.navigate(Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=$encodedUrl")
                                    }
                                },
                                sharedCartViewModel,
                                deleteWishListViewModel,
                                addProductToWishList = { product, productId ->
                                    selectedProductId.value = productId
                                    selectedProducts.value = arrayListOf(product)
                                    btnFav.value = true
                                },
                                notifyMeBtn = { product, isNotify, productNumber ->
                                    if (isNotify) {
                                        // A notify request stores the product whose number the
                                        // sheet will read. A false request only hides the sheet.
                                        isShowBottomSheetView.value = true
                                        bottomSheetProduct.value = product
                                    } else {
                                        isShowBottomSheetView.value = false
                                    }
                                },
                                logout = {
                                    logout()
                                }
                                )
                        }
                    }
                }
            }
        }
        // The indicator is drawn over the content at the top center, after the column, so it
        // appears on top.
        CustomPullRefresh(isRefreshing = isRefreshing.value, onRefresh = {
            refreshPage(
                model = componentViewModel,
                pageId = pageId,
                state = pageState
            )
        },
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
    // Closing the button hides it only while this composition lives, because shareClose is
    // remembered but not saved.
    if (!shareClose.value) {
        // A click logs a share event, wraps the shortened URL in a deep-link intent for this
        // package, and opens the system chooser.
        CustomFloatingButton(
            onClick = {
                analyticsManager.share("SHARE")
                context.startActivity(
                    Intent.createChooser(
                        sendAdjustDeeplink(
                            shortenedUrl.value.toString(),
                            "com.kr.ui_categories"
                        ), "Share via"
                    )
                )
            },
            icone = painterResource(id = R.drawable.ic_share_marketing),
            withCloseIcon = true,
            onClose = { shareClose.value = true }
        )
    }
    // The sheet reports a Boolean. True hides the sheet and false keeps it open.
    if (isShowBottomSheetView.value) {
        NotIfyMeBottomSheetView(
            productNumber = bottomSheetProduct.value.productNumber.toString(),
            userPreference = userPreference,
            shareViewModel = sharedCartViewModel
        ) {
            isShowBottomSheetView.value = !it
        }
    }
    // The sheet gets a list holding only the chosen product and a list holding only its id. Adding
    // the product, or any hide callback that reports true, clears btnFav and closes the sheet.
    if (btnFav.value) {
        CreateWishlistScreen(
            selectedProducts.value,
            arrayListOf<String>().apply { add(selectedProductId.value) },
            analyticsManager,
            productAddedToWishList = {
                btnFav.value = false
            },
            hideUserWishlistBottomSheet = {
                if (it) {
                    btnFav.value = false
                }
            },
            hideAddTitleBottomSheet = {
                if (it) {
                    btnFav.value = false
                }
            }, hideChooseIconBottomSheet = {
                if (it) {
                    btnFav.value = false
                }
            }
        )
    }
}

/**
 * The state is emptied first so the old page disappears at once. Banner data is cleared next, and
 * then the reload starts. The reloaded page reaches pageState only through the collectedPage
 * effect in ContentPage.
 */
private fun refreshPage(
    model: ComponentViewModel,
    pageId: String,
    state: MutableState<GenericResponseState<PageModel>>
) {
    state.value = GenericResponseState()
    model.clearBannerData()
    model.refreshPageByLabelOrID(
        pageId
    )
}
