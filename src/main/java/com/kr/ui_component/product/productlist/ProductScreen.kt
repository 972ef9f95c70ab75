/*
 * Shows a paged product grid for a category or search query, with removable filter chips, an
 * optional offer countdown, an empty-result view and bottom sheets for wishlists and notify-me.
 * ProductViewModel owns the products, the filter query list and a uiState of IDLE, LOADING or
 * ON_PAUSE; loads start only from IDLE. A set of LaunchedEffects, each keyed on one piece of
 * view-model state, starts loads and rebuilds the wholeList that feeds the grid. Opening the
 * filter screen sets ON_PAUSE, and the chosen filters come back through the back stack entry's
 * savedStateHandle. Add-to-cart results from SharedCartViewModel become snackbars and are then
 * reset.
 */
package com.kr.ui_component.product.productlist

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.component_domain.model.component.Component
import com.kr.component_domain.model.product.ListItemNew
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.OffersCountDown
import com.kr.components.SubHeader
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.buyGiftCard.BuyGiftCard
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.LoginDialog
import com.kr.components.ui.theme.ShapeCard
import com.kr.components.ui.theme.inputTextColor
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.ComponentViewModel
import com.kr.ui_component.R
import com.kr.ui_component.product.productlist.components.ProductsGridList
import com.kr.ui_component.product.productlist.components.notifyme.NotIfyMeBottomSheetView
import com.kr.ui_component.product.ui_filter.FilterViewModel
import com.kr.ui_component.product.ui_wishlist.GetWishListViewModel
import com.kr.ui_component.product.ui_wishlist.createwishlist.CreateWishlistScreen
import kotlinx.coroutines.launch
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Composable entry point; categoryId gates every first-page load in the start-up effect, so a null
 * categoryId leaves the grid empty and the loading flag set, and logout is handed on to the gift
 * card flow and the grid.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductsScreen(navController: NavController,
                    getWishListViewModel: GetWishListViewModel,
                    categoryId: String? = null,
                    categoryName: String? = null,
                    query: String? = null,
                    userPreference: UserPreference,
                    sharedCartViewModel: SharedCartViewModel,
                    filterViewModel: FilterViewModel,
                    analyticsManager: AnalyticsManager,
                    logout: () -> Unit) {
    val context = LocalContext.current
    // Reading .value here subscribes this composable to add-to-cart changes; the effects below are
    // keyed on parts of this snapshot.
    val addProductState = sharedCartViewModel.addProductState.value
    val productViewModel: ProductViewModel = hiltViewModel()
    val componentViewModel: ComponentViewModel = hiltViewModel()
    var isLoginDilogShow by remember {
        mutableStateOf(false)
    }
    // rememberSaveable keeps the chosen product number and the wishlist sheet flag across
    // configuration changes.
    val selectedProductId = rememberSaveable { mutableStateOf("") }
    val selectedProduct = remember { mutableStateOf(arrayListOf<ProductModel>()) }
    val btnFav = rememberSaveable { mutableStateOf(false) }

    val lazyColumnListState = rememberLazyGridState()
    val lazyRowState = rememberLazyListState()
    val isShowofferCount = remember { mutableStateOf(false) }
    val categoryTitle = remember { mutableStateOf("") }
    // Load the next page once the last visible item is within 6 items of the end
    val shouldStartPaginate = remember {
        // Example: with 40 items and index 34 as the last visible one, 34 >= 34 and a page is due.
        // With no visible items the fallback -9 stays below 0 - 6, so an empty grid never triggers
        // pagination. derivedStateOf only emits when the Boolean flips, so the effect keyed on it
        // restarts only on those flips.
        derivedStateOf {
            productViewModel.canPaginate && (lazyColumnListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                ?: -9) >= lazyColumnListState.layoutInfo.totalItemsCount - 6
        }
    }

    val products = productViewModel.products

    val featureCardState = productViewModel.featureCardByCategoryIDState.collectAsState().value
    val filterState = productViewModel.wholeProductByCategoryState.collectAsState().value

    // Written on every recomposition so the view model always holds the current navigation
    // argument.
    productViewModel.categoryId = categoryId
    // All three start as "" until the preference flows emit, so isGuest below is null on the first
    // frames.
    val cartGuid by userPreference.cartGuid().collectAsState(initial = "")
    val cartId by userPreference.cartCode().collectAsState(initial = "")
    val userType by userPreference.authType().collectAsState(initial = "")

    // Snapshot list handed to the grid; it is rebuilt from products only in the effect keyed on
    // the product list.
    val wholeList = remember { mutableStateListOf<ListItemNew>() }
    // Both loading flags start true so the empty-result view stays hidden until the first load and
    // the feature card call have finished.
    var isSearchLoading by remember { mutableStateOf(true) }
    var isStop by remember { mutableStateOf(true) }
    var isFeatureCardLoading by remember { mutableStateOf(true) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so it runs each time the screen enters composition. When uiState is ON_PAUSE
    // (set before opening the filter screen) it only resets the state to IDLE, so the products
    // already held are not fetched again.
    LaunchedEffect(Unit) {
        // Analytics use the first breadcrumb's name when the filter state has breadcrumbs,
        // otherwise the categoryName argument.
        if (filterState?.breadcrumbs != null) {
            analyticsManager.screenName(categoryName ?: "")
            analyticsManager.viewProductList(
                filterState?.breadcrumbs?.firstOrNull()?.facetValueName ?: "",
                "",
                categoryId ?: ""
            )
        } else {
            analyticsManager.screenName("product_list")
            analyticsManager.viewProductList(categoryName ?: "", "", categoryId ?: "")
            Log.v("event_viewProductList", "viewProductList" + categoryName + categoryId)
        }
        isSearchLoading = true
        filterViewModel.isSearchListInitialized.value = false
        filterViewModel.initializeForProductList()
        if (productViewModel.uiState == ProductListState.IDLE) {
            Log.v(
                "product_calling",
                " call it from : Unit ProductListState.IDLE -> categoryId " + categoryId +
                        " , initial false , query " + (if (!query.isNullOrEmpty()) query else "")
            )
            // isSearchLoading is cleared only by this load's callback, so without a categoryId it
            // stays true and the empty view never appears.
            if (categoryId != null) {
                productViewModel.loadProductsList(categoryId, false, if (!query.isNullOrEmpty()) query else "") {
                    coroutineScope.launch {
                        isSearchLoading = false
                    }
                }
            }
        } else if (productViewModel.uiState == ProductListState.ON_PAUSE) {
            productViewModel.updateProductState(ProductListState.IDLE)
        }
    }

    LaunchedEffect(shouldStartPaginate.value) {
        Log.e("LaunchedEffect", "shouldStartPaginate : " + shouldStartPaginate.value.toString())
        // Active filters take precedence over the query argument; the search string is built from
        // the filter list only when it has entries.
        val searchQuery = if (productViewModel.filterQueryList.toList().isEmpty()) {
            query
        } else {
            productViewModel.searchQuery(productViewModel.filterQueryList)
        }
        // Requiring IDLE keeps a page request from starting while another load runs or while the
        // screen is paused behind the filter screen.
        if (shouldStartPaginate.value && productViewModel.uiState == ProductListState.IDLE) {
            Log.v(
                "product_calling",
                " call it from : shouldStartPaginate ProductListState.IDLE -> categoryId " + categoryId +
                        " , initial false , query " + searchQuery
            )
            if (categoryId != null) {
                productViewModel.loadProductsList(categoryId, false, searchQuery)
            }
        }
    }

    // Keyed on the size, so it reruns when items are added or removed, but not when entries are
    // swapped at the same count.
    LaunchedEffect(productViewModel.selectedItemsList.size) {
        Log.v(
            "drawThefilter",
            " item -> 1productScreen  ," + filterViewModel.filterQueryList.value + " TEEEET " +
                    productViewModel.filterQueryList + " TEEEET " + productViewModel.selectedItemsList.toList()
        )
        if (productViewModel.selectedItemsList.isNotEmpty()) {
            // Merge the selected items into the filter list, keeping the first entry per code
            val mergedList = (productViewModel.filterQueryList + productViewModel.selectedItemsList)
                .distinctBy { it?.code }
            // The list is cleared and refilled in place rather than replaced, so everything
            // reading productViewModel.filterQueryList keeps seeing the same list.
            productViewModel.filterQueryList.clear()
            productViewModel.filterQueryList.addAll(mergedList)
            Log.v(
                "drawThefilter",
                " item -> 2productScreen  ," + filterViewModel.filterQueryList.value + " , " +
                        productViewModel.filterQueryList + " "
            )
        }
    }

    // A new product list content or filterKey cancels any run still in progress and starts over
    // with the latest products.
    LaunchedEffect(productViewModel.products.toList(), productViewModel.filterKey) {
        isFeatureCardLoading = true
        val productList = productViewModel.products.toList()
        Log.v("product", "0 time View size-> " + wholeList.size + ", value " + productList.size)
        val productItems: List<ListItemNew> = productList.map { ListItemNew.ProductList(it) }
        // wholeList is swapped only inside the first callback, so the grid keeps its old items
        // until the feature card call answers; the second callback clears the loading flags that
        // gate the empty view.
        productViewModel.getFeatureCardCategoryById(categoryId ?: "", { _ ->
            wholeList.clear()
            wholeList.addAll(productItems)
        }, {
            isFeatureCardLoading = false
            isStop = false
        })
        // Jumps back to the top only on page 0 with a non-zero filterKey, such as the first page
        // after filters change.
        if (productViewModel.page == 0 && productViewModel.filterKey != 0) {
            lazyColumnListState.scrollToItem(0)
        }
    }

    // Set by tapping a filter chip. Pagination is reset and page one is reloaded with the
    // remaining filters, or with none. The flag is then cleared so the next removal flips the key
    // again and restarts this effect.
    LaunchedEffect(productViewModel.isItemRemoved) {
        if (productViewModel.isItemRemoved) {
            productViewModel.resetPagination()
            if (productViewModel.filterQueryList.isNotEmpty()) {
                Log.v(
                    "product_calling",
                    " call it from : isItemRemoved filterQueryList.isNotEmpty ->  categoryId " + categoryId +
                            " , initial false query " + productViewModel.searchQuery(productViewModel.filterQueryList)
                )
                productViewModel.loadProductsList(
                    categoryId ?: "",
                    false,
                    productViewModel.searchQuery(productViewModel.filterQueryList)
                )
            } else {
                Log.v(
                    "product_calling",
                    " call it from : isItemRemoved filterQueryList.isNotEmpty ELSE -> categoryId " + categoryId +
                            " , initial false"
                )
                productViewModel.loadProductsList(categoryId ?: "", false)
            }
            productViewModel.isItemRemoved = false
        }
    }

    // Apply filters handed back from the filter screen
    if (navController.currentBackStackEntry != null && navController.currentBackStackEntry != null) {
        // Runs in the composition body, not in an effect, so the key is removed after loading to
        // keep the next recomposition from applying the same filters again.
        navController.currentBackStackEntry?.let { currentBackStackEntry ->
            if (currentBackStackEntry.savedStateHandle.contains("filterQuery")) {
                val filterQuery =
                    currentBackStackEntry.savedStateHandle.get<ArrayList<ParableFilterQueryModel.QueryObj>>("filterQuery")
                // A missing or null value is applied as an empty filter list.
                productViewModel.applyFilters(filterQuery ?: arrayListOf())
                Log.v(
                    "product_calling",
                    " call it from : currentBackStackEntry -> categoryId " + categoryId + " , initial false , query " +
                            productViewModel.searchQuery(productViewModel.filterQueryList)
                )
                productViewModel.loadProductsList(
                    categoryId ?: "",
                    false,
                    productViewModel.searchQuery(productViewModel.filterQueryList)
                )
                currentBackStackEntry.savedStateHandle.remove<ArrayList<ParableFilterQueryModel.QueryObj>>("filterQuery")
            }
            Log.e("currentBackStackEntry", "listState : " + productViewModel.uiState)
        }
    }

    // Kotlin's nullable equals makes a null status code compare false. On success it refreshes the
    // cart quantity for this user type and cart, shows a snackbar, then resets the status so a
    // later identical code restarts the effect.
    LaunchedEffect(addProductState.addProduct?.statusCode) {
        if (addProductState.addProduct?.statusCode.equals("success")) {
            sharedCartViewModel.cartQty(userType, cartId, cartGuid)
            SnackbarManager.showSnackbar(
                context.getString(R.string.add_Product_Success),
                context.getString(R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.SUCCESS.type
            )
            Log.v("test_snackbar", "Product screen add")
            sharedCartViewModel.resetAddProductStatus()
        }
    }

    // Three-valued: USER gives false, CLIENT gives true, and anything else, including "" before
    // the preferences load, gives null. Only true opens the login dialog from the favourite
    // button.
    val isGuest =
        when (userType) {
            PreferencesDataStore.Types.USER.name -> {
                false
            }

            PreferencesDataStore.Types.CLIENT.name -> {
                true
            }

            else -> null
        }

    if (isLoginDilogShow) {
        LoginDialog(
            dismiss = { isLoginDilogShow = false },
            goLogin = { navController.navigate(Screens.LOGIN_SCREEN.name) })
    }

    // A snackbar appears only when the first error's type lacks "CartError", its reason lacks
    // "notFound" and its message is non-empty. Example: a type containing "CartError" shows
    // nothing, and the status is not reset here.
    LaunchedEffect(addProductState.error?.errors) {
        val type = addProductState.error?.errors?.firstOrNull()?.type
        if (type != null && !type.contains("CartError")) {
            val reason = addProductState.error?.errors?.firstOrNull()?.reason
            if (reason != null && !reason.contains("notFound")) {
                val message = addProductState.error?.errors?.first()?.message
                if (!message.isNullOrEmpty()) {
                    SnackbarManager.showSnackbar(
                        addProductState.error?.errors?.first()?.message
                            ?: context.getString(R.string.unknown_error),
                        context.getString(com.kr.components.R.string.dismiss),
                        SnackbarDuration.Short,
                        SnackBarStatus.ERROR.type
                    )
                    sharedCartViewModel.resetAddProductStatus()
                }
            }
        }
    }

    // Any non-empty errorString shows the fixed IOException text, not the errorString itself.
    LaunchedEffect(addProductState.errorString) {
        if (!addProductState.errorString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.dismiss),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
            sharedCartViewModel.resetAddProductStatus()
        }
    }

    val isShowBottomSheetView = remember { mutableStateOf(false) }
    val bottomSheetProduct = remember { mutableStateOf(ProductModel()) }
    var openBuyGiftCardWebView by remember { mutableStateOf(false) }

    if (openBuyGiftCardWebView) {
        BuyGiftCard(userPreference = userPreference, logOut = { logout() })
        openBuyGiftCardWebView = false
    }

    LaunchedEffect(productViewModel.uiState) {
        Log.v("uiState", " its value is " + productViewModel.uiState)
    }

    // Box lets the loader draw over the whole list area.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .background(Color.Transparent)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // categoryTitle takes the category name here and is overwritten by the filter state's
            // category name further down in the same pass.
            if (categoryName != null && categoryName.isNotEmpty()) {
                categoryTitle.value = categoryName
            }

            // Tapping the header stores the filter state under "filterObject" on this entry before
            // navigating, then sets ON_PAUSE so the start-up effect on return only restores IDLE.
            SubHeader(filterState?.breadcrumbs?.firstOrNull()?.facetValueName ?: "", true) {
                val passingData = filterState?.toParciableFilter()
                Log.v("nav", " go to filter passingData $passingData ")
                navController.currentBackStackEntry?.savedStateHandle?.set("filterObject", passingData)
                navController.navigate(Screens.FILTER_SCREEN.name)
                productViewModel.updateProductState(ProductListState.ON_PAUSE)
            }

            if (filterState?.category != null) {
                categoryTitle.value = filterState.category.name ?: ""
                Log.v(
                    "countDown",
                    "countDown in product list " + filterState.category + " , " + filterState.category.countDownTimer
                )
                // The countdown shows only for an active timer with a non-empty start date; its
                // callback records whether it is currently visible.
                if (filterState.category.countDownTimer.active &&
                    (filterState.category.countDownTimer.startDate.isNotEmpty() ||
                            filterState.category.countDownTimer.startDate.isNotEmpty())
                ) {
                    OffersCountDown(
                        filterState.category.countDownTimer.startDate,
                        filterState.category.countDownTimer.endDate,
                        { isShowofferCount.value = it },
                        analyticsManager
                    )
                }
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(ShapeCard.medium.copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize))
                    .background(Color.White)
            ) {
                // One chip per active filter, labelled with its code; tapping a chip removes that
                // filter and sets isItemRemoved, which the reload effect above handles.
                if (productViewModel.filterQueryList.isNotEmpty()) {
                    Spacer(Modifier.padding(5.dp))
                    LazyRow(
                        state = lazyRowState,
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // The chip row iterates over a copy, so removing a filter on click does
                        // not change the list being laid out.
                        val filterQueryList = productViewModel.filterQueryList.toList()
                        itemsIndexed(filterQueryList) { _, queryObj ->
                            Text(
                                text = queryObj?.code.toString(),
                                modifier = Modifier.clickable {
                                    productViewModel.filterQueryList.remove(queryObj)
                                    productViewModel.isItemRemoved = true
                                }
                            )
                        }
                    }
                    Spacer(Modifier.padding(5.dp))
                }

                // The grid shows whenever wholeList has items. The empty view needs both loading
                // flags cleared and uiState IDLE, so nothing shows during a load.
                if (wholeList.isNotEmpty()) {
                    ProductsGridList(
                        true,
                        analyticsManager,
                        navController,
                        getWishListViewModel,
                        sharedCartViewModel,
                        userPreference,
                        Modifier.weight(1f),
                        products,
                        false,
                        wholeList,
                        null,
                        lazyColumnListState,
                        { selectedProductItem: ProductModel ->
                            if (selectedProductItem.isGiftCardProduct == true) {
                                openBuyGiftCardWebView = true
                            } else {
                                analyticsManager.selectProductFromCategory(
                                    selectedProductItem.url ?: "",
                                    selectedProductItem.productNumber ?: "",
                                    selectedProductItem.productName ?: "",
                                    selectedProductItem.productPrice ?: "",
                                    selectedProductItem.brand?.name ?: "",
                                    "",
                                    ""
                                )
                                navController.navigate(
                                    Screens.PRODUCT_DETAILS_SCREEN.name + "?productNumber=" +
                                            selectedProductItem.productNumber
                                )
                                Log.v("test", " productNum -> " + selectedProductItem.productNumber)
                            }
                        },
                        { item: ProductModel ->
                            if (isGuest == true) {
                                isLoginDilogShow = true
                            } else {
                                selectedProductId.value = item.productNumber ?: ""
                                // The list is replaced, so it holds only this product. The
                                // wishlist sheet and its log read this list, the log reading
                                // element 0.
                                selectedProduct.value = arrayListOf(item)
                                // btnFav opens the wishlist sheet further down, which receives
                                // selectedProduct and this id.
                                selectedProductId.value = item.productNumber ?: ""
                                btnFav.value = true
                            }
                        },
                        { _: Component -> },
                        { product: ProductModel, isShow: Boolean ->
                            if (isShow) {
                                isShowBottomSheetView.value = true
                                bottomSheetProduct.value = product
                            } else {
                                isShowBottomSheetView.value = false
                            }
                        }
                    ) {
                        // Trailing lambda: the grid's logout request goes to the caller's logout.
                        logout()
                    }
                } else if (!isSearchLoading && !isFeatureCardLoading && productViewModel.uiState == ProductListState.IDLE) {
                    Spacer(Modifier.padding(30.dp))
                    Icon(
                        painter = painterResource(id = R.drawable.ic_empty_search),
                        contentDescription = "",
                        modifier = Modifier.size(ButtonDefaults.IconSize),
                        tint = Color.Unspecified
                    )

                    Spacer(Modifier.padding(5.dp))

                    Text(
                        text = stringResource(id = R.string.sorry_but_nothing_match_plp),
                        color = inputTextColor,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }

        // The loader stays up while an add-to-cart call, a product page or the feature card
        // request is loading.
        LoaderManager.showLoader(
            addProductState.isLoading || productViewModel.uiState == ProductListState.LOADING ||
                    productViewModel.featureCardByCategoryIDState.collectAsState().value.isLoading
        )
    }

    if (isShowBottomSheetView.value) {
        // hideBottomSheet(true) closes the sheet, because the flag becomes the negation of the
        // argument.
        NotIfyMeBottomSheetView(
            productNumber = bottomSheetProduct.value.productNumber.toString(),
            userPreference = userPreference,
            shareViewModel = sharedCartViewModel, hideBottomSheet = {
                isShowBottomSheetView.value = !it
            }
        )
    }

    /**
     * Wish list bottom sheet for the product picked with the favourite button
     * **/
    if (btnFav.value) {
        // Single-element list of the chosen product number, which is "" when the product had none.
        val whichProductNotNull = arrayListOf(selectedProductId.value)
        Log.v("whishProducts", (selectedProduct.value).firstOrNull()?.productNumber.toString())

        // Adding to a wishlist always closes the sheet; each hide callback closes it only when
        // called with true.
        CreateWishlistScreen(product = selectedProduct.value,
            productCodes = whichProductNotNull,
            analyticsManager = analyticsManager,
            productAddedToWishList = {
                btnFav.value = false
            }, hideUserWishlistBottomSheet = {
                if (it) btnFav.value = false
            }, hideAddTitleBottomSheet = {
                if (it) btnFav.value = false
            }, hideChooseIconBottomSheet = {
                if (it) btnFav.value = false
            })
    }
}
