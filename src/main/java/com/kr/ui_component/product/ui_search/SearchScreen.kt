/*
 * Shows a product search screen: the typed text drives a debounced, paginated product search, and
 * the results are shown in a grid headed by feature cards. Text from the field lands in
 * searchField. A LaunchedEffect keyed on that text pushes it into searchFlow, debounces it and
 * calls productViewModel.loadSearchProducts. Returned products are merged with feature cards into
 * wholeList, which ProductsGridList renders. Filters picked on the filter screen come back through
 * the back stack entry's savedStateHandle. They are kept in searchQuery and dot, and appended to
 * the text for every later search and page load. productViewModel.uiState gates loading: ON_PAUSE
 * is set before leaving for the filter screen, and only IDLE lets a search start.
 */
package com.kr.ui_component.product.ui_search

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.kr.component_domain.model.product.ListItemNew
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.buyGiftCard.BuyGiftCard
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.LoginDialog
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore.Types
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.R
import com.kr.ui_component.product.productlist.ParableFilterModelModel
import com.kr.ui_component.product.productlist.ProductListState
import com.kr.ui_component.product.productlist.ProductViewModel
import com.kr.ui_component.product.productlist.components.ProductsGridList
import com.kr.ui_component.product.productlist.toParciableFilter
import com.kr.ui_component.product.productlist.components.notifyme.NotIfyMeBottomSheetView
import com.kr.ui_component.product.ui_filter.FilterViewModel
import com.kr.ui_component.product.ui_wishlist.GetWishListViewModel
import com.kr.ui_component.product.ui_wishlist.createwishlist.CreateWishlistScreen

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import androidx.compose.material.ExperimentalMaterialApi

/**
 * searchText arrives URL-encoded and seeds the search field after Uri.decode. logOut is only
 * forwarded to BuyGiftCard and ProductsGridList, and searchType is only logged.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchScreen(
    navController: NavController,
    searchType: String,
    getWishListViewModel: GetWishListViewModel,
    sharedCartViewModel: SharedCartViewModel,
    analyticsManager: AnalyticsManager,
    filterViewModel: FilterViewModel,
    userPreference: UserPreference,
    searchText: String,
    logOut:()->Unit
) {

    val searchViewModel: SearchViewModel = hiltViewModel()
    val productViewModel: ProductViewModel = hiltViewModel<ProductViewModel>()

    val context = LocalContext.current


    // These flows start as "" until the preference store emits, so isGuest below is null on the
    // first frames.
    val cartGuid = userPreference.cartGuid().collectAsState(initial = "")
    val cartCode: State<String?> = userPreference.cartCode().collectAsState(initial = "")
    val userType = userPreference.authType().collectAsState(initial = "")


    val products = productViewModel.products
    // Holds the feature cards followed by the products, rebuilt by the effect keyed on products.
    // It is the list the grid actually displays.
    val wholeList = remember { mutableStateListOf<ListItemNew>() }

    // Starts true so the "nothing matches" message is hidden before the first search finishes. It
    // is reset to false only inside the debounced collector, so for text of two characters or
    // fewer the message stays hidden.
    val isLoading = remember { mutableStateOf(true) }

    val isFeatureCardLoading = remember { mutableStateOf(true) }


    // A StateFlow already drops a value equal to its current one. The debounce below therefore
    // only sees real text changes within one collection.
    val searchFlow = remember { MutableStateFlow("") }

    val lazyGridState = rememberLazyGridState()
    val lazyListState = rememberLazyListState()

    // Paginate once the last visible item is within 6 of the end
    val shouldStartPaginate = remember {
        // When nothing is visible the index falls back to -9, which keeps the test false on an
        // empty grid. With 0 items, -9 >= -6 is false. With 40 items and the last visible index at
        // 34, 34 >= 34 is true and a page load is requested.
        derivedStateOf {
            if (productViewModel.canPaginate) {
                val totalItemsNumber = lazyGridState.layoutInfo.totalItemsCount
                val lastVisibleItemIndex =
                    lazyGridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -9

                lastVisibleItemIndex >= (totalItemsNumber - 6)

            } else {
                false
            }
        }
    }

    // Runs on every recomposition, not once, so searchValue is rewritten with the decoded argument
    // each time. For example "red%20shoes" becomes "red shoes".
    if (searchText.isNotEmpty()) {
        val search = Uri.decode(searchText)

        searchViewModel.searchValue.value = search


    }


    // The collected search state can be null, so every use below goes through ?. calls.
    val wholeProductBySearchState = productViewModel.wholeProductBySearchState.collectAsState().value


    // Built once from searchValue. Because the block above has already run on the first
    // composition, the field opens with the decoded searchText.
    val searchField = remember {
        val data = TextFieldData(text = searchViewModel.searchValue.value)
        mutableStateOf(data)
    }

    // searchQuery holds the filter suffix built from filterQueryList, and dot holds the separator
    // placed before it. If the suffix is "x", the request text becomes text + ":x". If it already
    // starts with ':', dot is "" so the result is text + ":x" and no colon is doubled.
    var searchQuery = rememberSaveable {
        mutableStateOf("")
    }
    var dot = rememberSaveable {
        mutableStateOf("")
    }


    // Read during composition so that it can key the error effect further down.
    val suggestionErrors = searchViewModel.searchSuggestionState.value.error?.errors

    val addProductState = sharedCartViewModel.addProductState.value

    val showLoginDialog = remember { mutableStateOf(false) }


    var selectedProductId = rememberSaveable {
        mutableStateOf("")
    }
    // The list inside is changed in place with clear and add, which this state does not observe.
    // The wishlist screen is actually shown by btnFav changing.
    val selectedProduct = remember { mutableStateOf(ArrayList<ProductModel>()) }
    val btnFav = rememberSaveable {
        mutableStateOf(false)
    }

    // Null while the auth type is still "" or unknown. The wishlist click only asks for login when
    // this is exactly true, so a null value lets the wishlist screen open.
    val isGuest = when (userType.value) {
        Types.USER.name -> false
        Types.CLIENT.name -> true
        else -> null
    }
    val showBottomSheet = remember { mutableStateOf(false) }
    val bottomSheetProduct = remember { mutableStateOf(ProductModel()) }
    Log.v("NotifyMeComponent", " before " + showBottomSheet + " ----- " + bottomSheetProduct)


    val showBuyGiftCard = remember { mutableStateOf(false) }

    var length = remember { mutableStateOf(0) }


    // Restarts for each new suggestion state and shows the generic IOException text whenever
    // errorsString is non-empty. The actual error text is not shown.
    LaunchedEffect( searchViewModel.searchSuggestionState.collectAsState().value) {
        if (!searchViewModel.searchSuggestionState.value.errorsString.isNullOrEmpty()) {

            val message = context.getString(com.kr.components.R.string.IOException)
            val actionLabel = context.getString(com.kr.components.R.string.ok)
            val duration = SnackbarDuration.Short
            val status = SnackBarStatus.ERROR.type
            SnackbarManager.showSnackbar(message, actionLabel, duration, status)
        }
    }
    // Unit key, so this runs once each time the screen enters composition. It marks the filter
    // view model's product list as not initialised and prepares it for search.
    LaunchedEffect(Unit ) {

        Log.v("SearchVM", " search Screen searhcValue ->" + searchField.value+ " , "+searchViewModel)

        filterViewModel.isProductListInitialized.value=false
        filterViewModel.initializeForSearchList()
    }

    // products.toList() is a fresh snapshot on each recomposition, but lists compare by content.
    // The effect therefore restarts only when the product contents or filterKey change.
    LaunchedEffect(key1 = products.toList(), key2 = productViewModel.filterKey) {
        isFeatureCardLoading.value = true
        val items =products.toList()
                Log.v("product", "0 time View size-> " + wholeList.size + ", value " + items.size)

        val formattedList: MutableList<ListItemNew> = items.map {
            ListItemNew.ProductList(it)
        }.toMutableList()

        // Feature cards for category id "1" are put at index 0, so they come before the products.
        // wholeList is replaced only inside this callback, so new products appear once the card
        // request answers. If it returns null or empty, only products are shown.
        productViewModel.getFeatureCardCategoryById("1", featureCardData = {
            if (!it.isNullOrEmpty()) {
                formattedList.addAll(0, it.map { card -> ListItemNew.CardList(card) })
            }
            wholeList.clear()
            wholeList.addAll(formattedList)
        }, onLoaded = {
            isFeatureCardLoading.value = false
        })

        // Jumps back to the top only for the first page of a result set produced after a filter
        // change, that is when filterKey is non-zero.
        if (productViewModel.page == 0 && productViewModel.filterKey != 0) {
            lazyGridState.scrollToItem(0)
        }
    }
    val coroutineScope = rememberCoroutineScope()

    // Each keystroke restarts this effect and cancels the previous coroutine together with its
    // pending debounce. As a result, a search fires one second after the last change. For "ab"
    // nothing is searched. For "abc", pagination is reset and the debounced collection starts.
    LaunchedEffect(searchField.value.text) {
        isLoading.value = true

        searchFlow.value = searchField.value.text

        if (searchField.value.text.length > 2) {

            productViewModel.resetPagination()

            // Only IDLE starts a search. ON_PAUSE, which is set before opening the filter screen,
            // is switched back to IDLE without loading for this change, and other states do
            // nothing.
            when (productViewModel.uiState) {
                ProductListState.IDLE -> {

                    // collect never ends on its own. It keeps serving the flow until the next text
                    // change or leaving composition cancels the effect.
                    searchFlow.debounce(1000).distinctUntilChanged().collect {
                        when {
                            // When a filter query is set, it is appended to the typed text, the
                            // same as in pagination.
                            searchQuery.value.isNotEmpty() -> {
                                productViewModel.loadSearchProducts(
                                    false,
                                    it + dot.value + searchQuery.value
                                )
                            }

                            else -> {
                                productViewModel.loadSearchProducts(false, it)
                            }

                        }
                        // When the load leaves the view model with no products, the search state
                        // is replaced by a copy with an empty products list. The analytics effect
                        // keyed on that state then skips the empty result.
                        if (productViewModel.products.isEmpty()) {
                            coroutineScope.launch {
                                productViewModel._wholeProductBySearchState.value =
                                    productViewModel.wholeProductBySearchState.value?.copy(
                                        products = emptyList()
                                    )
                            }
                        }
                        isLoading.value = false

                    }

                }

                ProductListState.ON_PAUSE -> {
                    productViewModel.updateProductState(ProductListState.IDLE)
                }

                else -> {}
            }


        }


    }

    // Fires on every new search state that has products. It collects their non-null product
    // numbers and reports them to analytics.
    LaunchedEffect( wholeProductBySearchState) {
        val newList = wholeProductBySearchState?.products
        if (!newList.isNullOrEmpty()) {

            val keywordArray = arrayListOf<String>()
            wholeProductBySearchState?.products?.forEach {
                it.productNumber?.let { it1 -> keywordArray.add(it1) }
            }
            // This local shadows the filter-suffix state of the same name and holds only the typed
            // text. That text is what analytics receives and what is saved as the searched term.
            val searchQuery = searchField.value.text

            analyticsManager.searchViewItems(searchQuery, keywordArray)

            // Signed-in users save under "current" and client (guest) sessions under "anonymous".
            // Any other auth type, including the initial "", saves nothing.
            if (userType.value == Types.USER.name) {
                searchViewModel.saveSearchedTerm(searchQuery, "current")
            } else if (userType.value == Types.CLIENT.name) {
                searchViewModel.saveSearchedTerm(searchQuery, "anonymous")
            }


        }

    }
    // Keyed on the boolean, so the next page is requested on each false-to-true change, not on
    // every scroll frame. It sends the same combined text plus filter string used for filtered
    // searches.
    LaunchedEffect( shouldStartPaginate.value) {

        if (shouldStartPaginate.value && (productViewModel.uiState == ProductListState.IDLE)) {

            productViewModel.loadSearchProducts(
                false,
                searchField.value.text + dot.value + searchQuery.value
            )
        }


    }


    // On a "success" status it shows a confirmation. resetAddProductStatus then clears the state
    // so the same result does not show again on the next composition.
    LaunchedEffect( addProductState.addProduct?.statusCode) {
        if (addProductState.addProduct?.statusCode == "success") {
            Log.v("cart", " UI sucess from search ")
            val message = context.getString(R.string.add_Product_Success)
            val actionLabel = context.getString(R.string.ok)
            val duration = SnackbarDuration.Short
            val status = SnackBarStatus.SUCCESS.type
            SnackbarManager.showSnackbar(message, actionLabel, duration, status)
            sharedCartViewModel.resetAddProductStatus()

        }
    }

    LaunchedEffect( addProductState.error?.errors) {
        // contains(...) == false is only true for a non-null type and reason. An error with a null
        // type or reason is therefore never shown here, and neither is a cart or not-found error.
        if (addProductState.error?.errors?.firstOrNull()?.type?.contains("CartError") == false &&
            addProductState.error?.errors?.firstOrNull()?.reason?.contains("notFound") == false
        ) {

            if (addProductState.error?.errors?.first()?.message.isNullOrEmpty() == false) {

                var message =
                    addProductState.error?.errors?.first()?.message
                        ?: context.getString(R.string.unknown_error)
                val actionLabel = context.getString(R.string.ok)
                val duration = SnackbarDuration.Short
                val status = SnackBarStatus.ERROR.type
                SnackbarManager.showSnackbar(message, actionLabel, duration, status)
                sharedCartViewModel.resetAddProductStatus()
            }
        }
    }

    // A non-empty errorString is reported with the generic IOException message rather than its own
    // text, and the add-product state is then reset.
    LaunchedEffect( addProductState.errorString) {
        if (!addProductState.errorString.isNullOrEmpty()) {


            val message = context.getString(com.kr.components.R.string.IOException)
            val actionLabel = context.getString(R.string.ok)
            val duration = SnackbarDuration.Short
            val status = SnackBarStatus.ERROR.type
            SnackbarManager.showSnackbar(message, actionLabel, duration, status)
            sharedCartViewModel.resetAddProductStatus()
        }
    }

    // Shows the first suggestion error's message only when that message is non-empty and its type
    // is non-null and not an UnknownIdentifierException.
    LaunchedEffect( suggestionErrors) {

        if (suggestionErrors?.first()?.message?.isNullOrEmpty() == false) {

            if (suggestionErrors.first().type?.contains("UnknownIdentifierException") == false) {

                val message =
                    suggestionErrors.get(0).message ?: context.getString(R.string.unknown_error)
                val actionLabel = context.getString(R.string.ok)
                val duration = SnackbarDuration.Short
                val status = SnackBarStatus.ERROR.type
                SnackbarManager.showSnackbar(message, actionLabel, duration, status)
            }
        }
    }





    Log.v("nav searchType", " SearchType  " + searchType)


    // After a filter chip is removed, the search is rebuilt from the filters that remain. If none
    // remain, it falls back to a plain text search under the same rules as typing: more than two
    // characters and an IDLE state. The flag is cleared at the end, so the next removal raises it
    // again.
    LaunchedEffect( productViewModel.isItemRemoved) {
        if (productViewModel.isItemRemoved) {
            productViewModel.resetPagination()
            searchQuery.value = ""
            dot.value = ""
            Log.v("remove", " filterQuerySize " + productViewModel.filterQueryList.size)
            if (productViewModel.filterQueryList.toList().isNotEmpty()) {

                searchQuery.value = productViewModel.searchQuery(productViewModel.filterQueryList.toList())

                dot.value = if (searchQuery.value[0] == ':') "" else ":"
                Log.v(
                    "nav",
                    " selected falter is old and new  " + productViewModel.filterQueryList.toList()
                )
                Log.v(
                    "nav",
                    " selected falter is dots  " + dot.value + " " + searchQuery.value[0]
                )
                productViewModel.loadSearchProducts(
                    false,
                    searchField.value.text + dot.value + searchQuery.value
                )

            } else if (searchField.value.text.length > 2) {

                Log.v("remove", " filterQuerySize else " + productViewModel.filterQueryList )

                when (productViewModel.uiState) {
                    ProductListState.IDLE -> {

                        productViewModel.loadSearchProducts(false, searchField.value.text)

                    }

                    ProductListState.ON_PAUSE -> {
                        productViewModel.updateProductState(ProductListState.IDLE)
                    }

                    else -> {}


                }

            }
            productViewModel.isItemRemoved=false

        }
    }


    // This block runs in composition on each pass. The filter screen leaves its selection under
    // "filterQuery" in this entry's savedStateHandle. The key is removed after applying it, which
    // is what keeps the filters from being reapplied and reloaded on every recomposition.
    navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->


        if (savedStateHandle.contains("filterQuery")) {
            val selectedFilters =
                savedStateHandle.get<ArrayList<com.kr.ui_component.product.productlist.ParableFilterQueryModel.QueryObj>>("filterQuery")


            // A missing value is treated as an empty selection. searchQuery is then rebuilt from
            // the view model's whole filterQueryList, not only from the new selection.
            productViewModel.applyFilters(selectedFilters ?: arrayListOf())

            searchQuery.value = productViewModel.searchQuery(productViewModel.filterQueryList.toList())

            dot.value = if (searchQuery.value[0] == ':') "" else ":"
            Log.v("nav", " selected falter is old and new  " + productViewModel.filterQueryList.toList())
            Log.v("nav", " selected falter is dots  " + dot.value + " " + searchQuery.value[0])
            productViewModel.loadSearchProducts(
                false,
                searchField.value.text + dot.value + searchQuery.value
            )

            savedStateHandle.remove<Any>("filterQuery")
        }


    }


    // Raised only by wishlist clicks from guests. Navigating to login does not clear the flag, so
    // only dismiss closes it.
    if (showLoginDialog.value) {
        LoginDialog(
            dismiss = { showLoginDialog.value = false },
            goLogin = {

                navController.navigate(Screens.LOGIN_SCREEN.name)


            }
        )
    }
    if (showBuyGiftCard.value) {
        BuyGiftCard(userPreference, { logOut() })
        showBuyGiftCard.value = false
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxWidth()
                .background(primaryColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {



            Spacer(modifier = Modifier.padding(7.dp))


            // Each edit replaces searchField with new TextFieldData. The changed text restarts the
            // search effect keyed on it and is mirrored into searchValue.
            TextFieldComponent(
                data = searchField.value,
                _onValueChange = {

                    searchField.value = TextFieldData(it)
                    searchViewModel.searchValue.value = it
                    length.value = it.length
                },
                _placeholderText = stringResource(id = R.string.search_field_placeholder),
                { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
                {},

                styleType = TEXTFIELDSTYLE.DEFAULT,
                _modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                imeAction = ImeAction.Search
            )

            Spacer(modifier = Modifier.padding(10.dp))


            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxWidth()
                    .clip(shapeCard.medium.copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize,))
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally

            ) {

                Spacer(modifier = Modifier.padding(7.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(0.9f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Icon(
                        painter = painterResource(id = R.drawable.ic_filter_search),
                        contentDescription = "filter",

                        modifier = Modifier.clickable {

                            // The current search state is converted to a parcelable filter object
                            // and put in this entry's savedStateHandle under "filterObject" for
                            // the filter screen. ON_PAUSE is set first, so neither typing nor
                            // pagination loads while the filter screen is open, until the state is
                            // set back to IDLE.
                            val passedData = wholeProductBySearchState?.let { it.toParciableFilter() }
                            Log.v("nav", " go to filter passingData " + passedData + " ")
                            navController.currentBackStackEntry?.savedStateHandle?.set(
                                "filterObject",
                                passedData
                            )


                            productViewModel.updateProductState(ProductListState.ON_PAUSE)
                            navController.navigate(
                                Screens.FILTER_SCREEN.name
                            )


                        }
                    )


                }
                Spacer(modifier = Modifier.padding(5.dp))
                // One chip per active filter entry. The row is hidden once the list is empty.
                if (productViewModel.filterQueryList.isNotEmpty()) {
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        state = lazyListState,
                        horizontalArrangement = Arrangement.Start,

                        ) {

                        itemsIndexed(productViewModel.filterQueryList) { index, item ->

                            SearchScreenItemContentLambda(
                                productViewModel.filterQueryList,
                                context,
                                productViewModel,
                                filterViewModel
                            ).invoke(this, index)

                        }
                    }
                }



                Spacer(modifier = Modifier.padding(5.dp))

                // The grid is shown whenever wholeList has items. Otherwise the empty-result
                // message needs both loading flags false and an IDLE view model, so it does not
                // appear during a search or a card fetch.
                if (wholeList.isNotEmpty()) {

                    ProductsGridList(


                        true, analyticsManager,

                        navController,
                        getWishListViewModel,
                        sharedCartViewModel,
                        userPreference,
                        Modifier.weight(1f),
                        products,
                        false,

                        wholeList,
                        null,
                        lazyGridState,
                        onClickProduct = {

                            val productUrl = it.url ?: ""
                            val productNumber = it.productNumber ?: ""
                            val productName = it.productName ?: ""
                            val productPrice = it.productPrice ?: ""
                            val brandName = it.brand?.name ?: ""
                            val classification = ""
                            val departmentName = ""

                                analyticsManager.selectProductFromCategory(
                                    productUrl, productNumber, productName, productPrice, brandName, classification, departmentName
                                )
                            if (it.isGiftCardProduct == true) {
                                // Gift card products open BuyGiftCard in place. Every other
                                // product goes to the details screen with its productNumber as a
                                // query argument, and a null number appears as "null" in that
                                // route.
                                showBuyGiftCard.value = true
                            } else {
                                navController.navigate(
                                    Screens.PRODUCT_DETAILS_SCREEN.name.plus("?productNumber=${it.productNumber}")
                                )
                            }

                            Log.v("test", " productNum -> " + it.productNumber)

                        },
                        wishlistBtnClicked = {

                            if (isGuest == true) {

                                showLoginDialog.value = true

                            } else {


                                // A single product is stored as both its id and its model. btnFav
                                // then shows CreateWishlistScreen below with one-element lists.
                                selectedProductId.value = it.productNumber ?: ""
                                selectedProduct.value.clear()
                                selectedProduct.value.add(it)
                                selectedProductId.value = it.productNumber ?: ""
                                btnFav.value = true
                            }
                        },
                        onClickCard = {},
                        notifyMeBtn = { product, clickIcon ->
                            Log.v("NotifyMeComponent", " ProductGridList " + clickIcon + " ----- " + product)
                            if (clickIcon) {
                                // A true clickIcon opens the notify-me sheet for that product, and
                                // false closes it.
                                showBottomSheet.value = clickIcon
                                bottomSheetProduct.value = product
                            } else {
                                showBottomSheet.value = false
                            }

                        },
                        logout = { logOut() }
                    )


                } else if (!isLoading.value && !isFeatureCardLoading.value) {
                    if (productViewModel.uiState == ProductListState.IDLE) {

                        Spacer(modifier = Modifier.padding(10.dp))
                        Icon(
                            painter = painterResource(id = R.drawable.ic_empty_search),
                            contentDescription = "",
                            modifier = Modifier.size(ButtonDefaults.IconSize),
                            tint = Color.Unspecified
                        )
                        Spacer(modifier = Modifier.padding(20.dp))


                        Text(
                            text = stringResource(R.string.sorry_but_nothing_match),
                            color = inputTextColor,
                            style = MaterialTheme.typography.bodyLarge

                        )
                    }
                }

            }

        }

        // The shared loader is shown while a search, an add-to-cart call or a feature-card fetch
        // is loading, and hidden once all three are done.
        val isLoadingForAll = productViewModel.productBySearchState.collectAsState().value.isLoading ||
                addProductState.isLoading ||
                productViewModel.featureCardByCategoryIDState.collectAsState().value.isLoading
        LoaderManager.showLoader(isLoadingForAll)
    }

    if (showBottomSheet.value) {
        Log.v("NotifyMeComponent", " after " + showBottomSheet + " ----- " + bottomSheetProduct)
        // hideBottomSheet(true) closes the sheet and hideBottomSheet(false) keeps it open. A null
        // product number is passed as the text "null".
        NotIfyMeBottomSheetView(
            productNumber = "${bottomSheetProduct.value.productNumber}",
            userPreference = userPreference,
            shareViewModel = sharedCartViewModel,
            hideBottomSheet = {
                showBottomSheet.value = !it
            }
        )
    }
    if (btnFav.value) {
        var product_id_list = arrayListOf(selectedProductId.value)
        var products_list = selectedProduct.value

        // The first callback closes the wishlist screen unconditionally. Each of the other three
        // closes it only when passed true.
        CreateWishlistScreen(
            products_list,
            product_id_list,
            analyticsManager,
            {
                btnFav.value = false
            }, { change ->
                if (change) {
                    btnFav.value = false
                }

            }, { change ->
                if (change) {
                    btnFav.value = false
                }

            }, { change ->
                if (change) {
                    btnFav.value = false
                }

            }
        )
    }


}
