/*
 * Gets the component, search and Arbahi view models from Hilt, loads the home page once and logs
 * the screen name. Each collected page result is copied into a local state that the page content
 * reads. The user type from preferences decides which recent search terms are fetched and whether
 * Arbahi customer info is requested. Local states are shared with the page slots and product
 * cards: btnFav with the selected product opens the wish-list sheet, isShowBottomSheetView with
 * bottomSheetProduct opens notify-me, and openBuyGiftCardWebView opens the gift card flow. While
 * the scanner is open, the camera preview replaces the whole screen.
 */
package com.kr.ui_home.ui

import android.Manifest
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.kr.component_domain.model.page.PageModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.CustomPullRefresh
import com.kr.components.GenericResponseState
import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.buyGiftCard.BuyGiftCard
import com.kr.components.camera.componant.camera.CameraPreview
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.primaryColor
import com.kr.core.PageId
import com.kr.core.PageType
import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_arbahi.ui.arabhi_guest_user.ArabahiViewModel
import com.kr.ui_component.ComponentViewModel
import com.kr.ui_component.product.productlist.components.notifyme.NotIfyMeBottomSheetView
import com.kr.ui_component.product.ui_search.SearchViewModel
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel
import com.kr.ui_component.product.ui_wishlist.createwishlist.CreateWishlistScreen
import com.kr.ui_home.R

/**
 * The home tab: the search field with its recent terms, suggestions and barcode scanner, the
 * Arbahi points block, then the home CMS page (PageId.HOMEPAGE) drawn slot by slot. Pulling down
 * reloads the page. The wish-list, notify-me and gift-card sheets open from the product cards.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun HomeScreen(
    navController: NavController,
    analyticsManager: AnalyticsManager,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    deleteWishListViewModel: DeleteWishListViewModel,
    sharedUserManager: SharedUserManager,
    siteConfigViewModel: SiteConfigViewModel,
    consultationKey: (String) -> Unit,
    logout: () -> Unit,
) {
    // Each hiltViewModel call returns the instance held by the current ViewModelStoreOwner, so
    // these view models survive recomposition.
    val componentViewModel: ComponentViewModel = hiltViewModel()
    val searchViewModel: SearchViewModel = hiltViewModel()
    val arabahiViewModel: ArabahiViewModel = hiltViewModel()
    // Starts as "" until the preference emits, so the effects below treat an empty type as not
    // known yet.
    val userType by userPreference.authType().collectAsState("")

    // A local copy that HomeScreenLazyItemContent receives as a MutableState. The effect keyed on
    // collectedPage overwrites it with every new result from the view model.
    val pageState = remember { mutableStateOf(GenericResponseState<PageModel>()) }
    val collectedPage = componentViewModel.getPageState.collectAsState().value
    val isRefreshing = componentViewModel.isRefreshing.collectAsState().value
    // Keyed on Unit, so the load and the screen-name event run once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        componentViewModel.getPage(PageId.HOMEPAGE.pageId, PageType.LANDPAGE.pageType)
        analyticsManager.screenName("homeScreen")
    }
    LaunchedEffect(collectedPage) {
        pageState.value = collectedPage
    }

    // Recent search terms are per user, "current" for a signed-in user and "anonymous" otherwise.
    LaunchedEffect(userType) {
        // Skips the initial empty type, so no terms are requested before the user type is known.
        if (userType.isNotEmpty()) {
            searchViewModel.searchTerms(
                if (userType == PreferencesDataStore.Types.USER.name) "current" else "anonymous"
            )
        }
        // Only a signed-in user triggers the Arbahi lookup. The effect reruns whenever userType
        // changes, so switching to USER requests the info again.
        if (userType == PreferencesDataStore.Types.USER.name) arabahiViewModel.arbahiCustomerInfo()
    }
    val arbahiCustomerInfoState = arabahiViewModel.arbahiCustomerInfoState.collectAsState().value
    // The customer's points are shown while their lookup does not fail.
    val arbahiEnable = remember { mutableStateOf(true) }
    // Recomputed from the latest lookup state on every recomposition rather than set once. A later
    // error turns the block off, and a later success turns it back on.
    arbahiEnable.value = arbahiCustomerInfoState.error == null
    val isArbahiWarningShowing = remember(calculation = bottomSheetClickedStateFactory())

    val btnFav = remember(calculation = favStateFactory())
    val selectedProductId = remember(calculation = selectedProductIdStateFactory())
    val selectedProduct = remember { mutableStateOf(arrayListOf<ProductModel>()) }
    val isShowBottomSheetView = remember(calculation = bottomSheetClickedStateFactory())
    val bottomSheetProduct = remember { mutableStateOf(ProductModel()) }
    val openBuyGiftCardWebView = remember { mutableStateOf(false) }

    // Search field state
    val searchValue = remember { mutableStateOf(TextFieldData()) }
    val searchTypeEvent = remember { mutableStateOf("") }
    val isFocused = remember { mutableStateOf(false) }
    val isMicClicked = remember { mutableStateOf(false) }
    val isScannerOpen = remember(calculation = bottomSheetClickedStateFactory())
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)
    // A missing response falls back to an empty list, which keeps the recent-terms row hidden.
    val searchTerms = searchViewModel.searchTermsState.collectAsState().value.response?.terms.orEmpty()
    val suggestions = searchViewModel.searchSuggestionState.collectAsState().value.response.orEmpty()

    // The code goes through Uri.encode, so characters such as & or ? in a barcode cannot break the
    // route's query string. The scanner flag is cleared before navigating.
    if (isScannerOpen.value) {
        // A scanned code opens that product's details, marked as coming from the scanner.
        CameraPreview(
            onBackValue = { code ->
                isScannerOpen.value = false
                navController.navigate(
                    "${Screens.PRODUCT_DETAILS_SCREEN.name}?productNumber=${Uri.encode(code.value)}&fromScanner=true"
                )
            },
            scanBarcode = true
        )
        // Returning here means nothing below is composed while the scanner is open, including the
        // notify-me, wish-list and gift-card sheets. The remembered states above keep their
        // values.
        return
    }

    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(primaryColor)
                        .padding(vertical = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each change marks the field focused, mirrors the text into the search view
                    // model and asks for suggestions only when the text is not blank. The trailing
                    // scan button builds a TextFieldFocusAction on every click, with the focus
                    // manager, keyboard, camera permission and a callback that opens the scanner.
                    TextFieldComponent(
                        data = searchValue.value,
                        _onValueChange = {
                            searchValue.value = TextFieldData(it)
                            isFocused.value = true
                            searchViewModel.searchValue.value = it
                            if (it.isNotBlank()) searchViewModel.searchSuggestion(it)
                        },
                        _placeholderText = stringResource(id = R.string.home_search_field_placeholder),
                        _leadingIcon = `ComposableSingletons$HomeScreenKt`.lambda_2,
                        _trailingIcon = {
                            IconButton(
                                onClick = {
                                    TextFieldFocusAction(
                                        focusManager,
                                        keyboardController,
                                        { isScannerOpen.value = true },
                                        cameraPermissionState,
                                        isFocused,
                                        isMicClicked
                                    ).invoke()
                                }
                            ) {
                                Icon(painter = painterResource(id = R.drawable.ic_search_scan), contentDescription = "")
                            }
                        },
                    )
                    // Typed text shows its suggestions; an empty field shows the recent terms.
                    if (searchValue.value.text.isNotEmpty() && suggestions.isNotEmpty()) {
                        // A lazy list nested in the outer vertical LazyColumn needs a bounded
                        // height, hence the 300.dp cap; Compose rejects an unbounded nested scroll
                        // in the same direction.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth(0.9f)
                                .heightIn(max = 300.dp)
                        ) {
                            // Each row is built by TxtFieldItemContent and invoked with this item
                            // scope and its index. Passing lastIndex lets the row tell which
                            // suggestion is the final one.
                            items(suggestions.size) { index ->
                                TxtFieldItemContent(
                                    suggestions,
                                    suggestions.lastIndex,
                                    navController,
                                    searchValue,
                                    analyticsManager,
                                    openBuyGiftCardWebView,
                                    searchTypeEvent
                                ).invoke(this, index)
                            }
                        }
                        // The see-all row appears only under a shown suggestion list.
                        SeeAllRow(searchViewModel, searchValue, navController, searchTypeEvent)
                    } else if (isFocused.value && searchTerms.isNotEmpty()) {
                        // This branch also covers typed text with no suggestions: with "ab" typed,
                        // no suggestions and the field focused, the recent terms still appear. The
                        // change handler above only ever sets isFocused to true, so after the
                        // field is cleared the terms show again.
                        LazyRow(modifier = Modifier.fillMaxWidth()) {
                            items(searchTerms) { term ->
                                Box(
                                    modifier = Modifier.clickable(
                                        onClick = TermSearchAction(searchViewModel, term, navController, searchTypeEvent)
                                    )
                                ) {
                                    TermLabel(term)
                                }
                            }
                        }
                    }
                }
            }
            item {
                // Built anew on each composition with the current user type, the enable flag from
                // the lookup and the warning state, then invoked in place.
                ArbahiItemContent(
                    siteConfigViewModel,
                    navController,
                    userType,
                    arbahiEnable,
                    arbahiCustomerInfoState,
                    isArbahiWarningShowing,
                    sharedUserManager
                ).run { invoke() }
            }
            item {
                // The page slots get the shared states. A card that sets btnFav or
                // isShowBottomSheetView opens the matching sheet at the end of this function.
                HomeScreenLazyItemContent(
                    state = pageState,
                    navController = navController,
                    analyticsManager = analyticsManager,
                    userPreference = userPreference,
                    sharedCartViewModel = sharedCartViewModel,
                    deleteWishListViewModel = deleteWishListViewModel,
                    selectedProductId = selectedProductId,
                    selectedProduct = selectedProduct,
                    btnFav = btnFav,
                    isShowBottomSheetView = isShowBottomSheetView,
                    bottomSheetProduct = bottomSheetProduct,
                    consultationKey = consultationKey,
                    logout = logout,
                    userType = userType
                )
            }
        }
        // Drawn over the list at the top of the Box. A pull calls refreshPagePage with the same
        // page id and type as the first load, and the spinner follows the view model's
        // isRefreshing.
        CustomPullRefresh(
            isRefreshing = isRefreshing,
            onRefresh = {
                componentViewModel.refreshPagePage(PageId.HOMEPAGE.pageId, PageType.LANDPAGE.pageType)
            },
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }

    if (isShowBottomSheetView.value) {
        // The sheet reports true to mean hide, which sets the flag to false and removes the sheet.
        NotIfyMeBottomSheetView(
            productNumber = bottomSheetProduct.value.productNumber.toString(),
            userPreference = userPreference,
            shareViewModel = sharedCartViewModel,
            hideBottomSheet = { isShowBottomSheetView.value = !it }
        )
    }
    // The sheet gets the selected products and a one-item code list. Adding a product always
    // closes it, while each hide callback closes it only when passed true.
    if (btnFav.value) {
        CreateWishlistScreen(
            product = selectedProduct.value,
            productCodes = arrayListOf(selectedProductId.value),
            analyticsManager = analyticsManager,
            productAddedToWishList = { btnFav.value = false },
            hideUserWishlistBottomSheet = { if (it) btnFav.value = false },
            hideAddTitleBottomSheet = { if (it) btnFav.value = false },
            hideChooseIconBottomSheet = { if (it) btnFav.value = false }
        )
    }
    // Logout is forwarded as BuyGiftCard's callback.
    if (openBuyGiftCardWebView.value) {
        BuyGiftCard(userPreference) { logout() }
        openBuyGiftCardWebView.value = false
    }
}
