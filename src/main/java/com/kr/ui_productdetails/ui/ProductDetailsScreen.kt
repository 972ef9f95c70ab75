/*
 * Renders the detail page for one product and wires it to several view models. Changing
 * productDetailsCode starts a product load. Each new productDetailsState then loads the related
 * carousels, records the view and sends analytics, and the body renders whatever response is
 * currently held. Bundle selections flow from BundleProductOptions into `list`, which is copied
 * during composition into addBundleRequest and productViewModel.updatePriceBundleRequest. Those
 * copies feed the bottom bar and the bundle price effect, keyed on quantity and the collected
 * request. Dialogs, the notify-me sheet, wishlist screens and loaders are drawn inside one Box and
 * driven by remembered flags that callbacks flip.
 */
package com.kr.ui_productdetails.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.kr.cart_domain.model.bundle.AddBundleProductToCartRequest
import com.kr.cart_domain.model.notifyme.NotifyMeModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_domain.model.product.bundle.BundleItem
import com.kr.components.OffersCountDown
import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.buyGiftCard.BuyGiftCard
import com.kr.components.loader.LoaderManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.LoginDialog
import com.kr.components.ui.theme.Black90
import com.kr.components.ui.theme.ProfileBackground
import com.kr.components.ui.theme.ShapeCard
import com.kr.components.ui.theme.WhiteColor
import com.kr.components_datasource.network.dto.product.bundle.AddBundleNewPriceRequest
import com.kr.core.Constants
import com.kr.core.ReferenceType
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.product.productlist.ProductViewModel
import com.kr.ui_component.product.productlist.components.ProductCarousel
import com.kr.ui_component.product.productlist.components.notifyme.NotIfyMeBottomSheetView
import com.kr.ui_component.product.ui_wishlist.createwishlist.CreateWishlistScreen
import com.kr.ui_productdetails.R
import com.kr.ui_productdetails.ui.aldawaaDesc.AlDawaaDescList
import com.kr.ui_productdetails.ui.components.BottomBarAddToCart
import com.kr.ui_productdetails.ui.components.OverallRatingView
import com.kr.ui_productdetails.ui.components.ProductDetials
import com.kr.ui_productdetails.ui.components.ProductImageSlider
import com.kr.ui_productdetails.ui.components.bundle.BundleProductOptions
import com.kr.ui_productdetails.ui.components.configurable.ConfigurableOptionsView
import com.kr.ui_productdetails.ui.components.createProductCode
import com.kr.ui_productdetails.ui.components.offerDialog.OffersDialog
import com.kr.ui_productdetails.ui.review.ReviewViewModel
import com.kr.ui_productdetails.ui.review.ReviewsView
import com.kr.ui_productdetails.ui.tamara.ProductWebView
import com.kr.ui_productdetails.ui.tamara.TamaraViewModel
import androidx.compose.ui.text.style.TextAlign
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.shapeCard
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Screen entry point. productNumber is only the first code loaded, and fromScanner is forwarded to
 * getProductDetails. goLogin receives either the current product code or a route from the reviews
 * view. onBackResultTamara receives the price chosen for the Tamara block. logout is handed to
 * every child that can end the session.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductDetailsScreen(
    tamaraViewModel: TamaraViewModel,
    analyticsManager: AnalyticsManager,
    navController: NavController,
    productNumber: String?,
    fromScanner: Boolean = false,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    reviewViewModel: ReviewViewModel,
    goLogin: (String) -> Unit,
    onBackResultTamara: (Double) -> Unit,
    siteConfigViewModel: SiteConfigViewModel,
    logout: () -> Unit,
) {

    // Both cart ids start as "" until the preference flows emit, and they are read only by the
    // userType effect further down.
    val cartGuid by userPreference.cartGuid().collectAsState(initial = "")
    val cartId by userPreference.cartCode().collectAsState(initial = "")

    // Filled only by the userType effect. They keep the cart id and user id values that were
    // current when the auth type last changed.
    var _cartId by remember { mutableStateOf("") }
    var _userId by remember { mutableStateOf("") }

    // Read again on every recomposition. It supplies the delivery messages, the carousel switches
    // and their titles, and the data passed to ProductDetials.
    val siteConfigState = siteConfigViewModel.siteConfig.collectAsState().value
    // Phone and email become the destinations shown in the SMS and EMAIL notify-me entries built
    // by the channels effect.
    val userPhone by userPreference.phone().collectAsState(initial = "")
    val userEmail by userPreference.email().collectAsState(initial = "")
    // Drives isGuest through the userType effect. Until it emits a known type, the screen behaves
    // as for a signed-in user.
    val userType by userPreference.authType().collectAsState(initial = "")
    // Starts false. Every guest check in the effects reads whatever value it holds when that
    // effect runs, so early runs see the default.
    var isGuest by remember { mutableStateOf(false) }
    // Controls NotIfyMeBottomSheetView near the end of the Box. The bottom bar and all three
    // carousels set it together with bottomSheetProduct.
    val isShowBottomSheetView = remember {
        mutableStateOf(false)
    }
    val bottomSheetProduct = remember {
        mutableStateOf(ProductModel())
    }
    // Starts at 1 and is changed only through the bottom bar's quantity callback. It is also a key
    // of the bundle price effect, so each quantity change asks for a new bundle price.
    val productQuantity = remember { mutableIntStateOf(1) }
    // Recomputed on every composition by the block after the bundle mirroring. It is also set
    // inside the price effect, and its value is what ProductDetials receives.
    var bundleCodes = remember { mutableStateOf("") }
    // Set by OffersCountDown through its callback, reporting whether the countdown is showing.
    val isShowofferCount = remember { mutableStateOf(false) }

    // Passed to BottomBarAddToCart, which owns showing and hiding this sheet.
    val modalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    /*
    * init ViewModels
    * */
    val productDetailsViewModel: ProductDetailsViewModel = hiltViewModel()
    val productViewModel: ProductViewModel = hiltViewModel()

    /*
    * state for each call of get product details state
    * */
    val productDetails = productDetailsViewModel.productDetailsState.collectAsState().value

    // When true, a CreateWishlistScreen is shown for the current product. The image slider sets it
    // for signed-in users, and a successful add-to-cart clears it. rememberSaveable keeps it
    // across configuration changes.
    val btnWishList = rememberSaveable {
        mutableStateOf(false)
    }
    // Set by any guest action that needs an account: the image slider wishlist button and the
    // carousel favourite buttons.
    var isLoginDilogShow by remember { mutableStateOf(false) }
    // These three hold the carousel product picked for the wishlist. btnFav shows the
    // CreateWishlistScreen built from selectedProduct and selectedProductId.
    val selectedProductId = rememberSaveable { mutableStateOf("") }

    val selectedProduct = remember { mutableStateOf(ArrayList<ProductModel>()) }

    val btnFav = rememberSaveable {
        mutableStateOf(false)
    }

    // Reading .value here subscribes this composable to the add-bundle state, so the bottom bar
    // gets each new result.
    val addBundleState = sharedCartViewModel.addBundleToCartState.value

    // remember has no key, so later values of the productNumber parameter are ignored. Only
    // ConfigurableOptionsView changes this code, which reloads the product in place.
    val productDetailsCode = remember { mutableStateOf(productNumber) }
    val isFromScanner = remember { mutableStateOf(fromScanner) }

    // Written during composition inside the delivery row and shown in the same row. It is empty
    // unless the product is bonded or special.
    val deliveryMsgSpecialOrBonded = remember { mutableStateOf("") }

    val addProductState = sharedCartViewModel.addProductState.value

    // Filled only when the response carries both a non-empty videoId and a non-empty videoType. If
    // either is missing, both keep their previous values.
    var videoId by remember { mutableStateOf<String?>("") }
    var videoType by remember { mutableStateOf<String?>("") }
    val context = LocalContext.current

    // The bundle options last reported by BundleProductOptions. A non-empty value is copied into
    // both request lists on every composition.
    var list by remember {
        mutableStateOf<List<BundleItem.ProductBundleItemOption?>>(ArrayList())
    }

    // A plain list, not state, so changes to it do not trigger recomposition. It is cleared and
    // rebuilt from `list` on each composition and read by the bottom bar.
    val addBundleRequest = remember {
        mutableListOf<AddBundleProductToCartRequest.Request>()
    }

    // Results of the loads started by the productDetails effect: 10 items each for
    // you-may-also-like and upselling, and the recently viewed products.
    val youMayAlsoLikeState = productDetailsViewModel.youMayAlsoLikeState.collectAsState().value
    val upSellingState = productDetailsViewModel.upSellingState.collectAsState().value
    val recentlyViewedState =
        productDetailsViewModel.getRecentlyViewedProductsState.collectAsState().value
    // Its preferences are turned into notify-me entries by the channels effect.
    val channelsState = sharedCartViewModel.getChannelsState.collectAsState().value

    // Set to true while the matching carousel is composed, and never set back to false in this
    // screen. Later carousels read them to pick a background so adjacent sections alternate
    // colour.
    var foundRecentlyViewedProducts by remember { mutableStateOf(false) }
    var foundYouMayLikeAlsoProducts by remember { mutableStateOf(false) }

    val notifyMeItems = remember {
        mutableStateOf(ArrayList<NotifyMeModel>())
    }

    // Collected form of the bundle price request that productViewModel.updateRequest publishes. It
    // keys the price effect and feeds createProductCode.
    val updatePriceBundleRequest by productViewModel.updatePriceBundleRequestState.collectAsState()

    // Reset to false whenever a product load starts.
    val noViewForProduct = remember { mutableStateOf(false) }
    // Holds the message of the last error received. It starts as "", which is not null, so
    // emptyProductDetailsView shows a blank text rather than its fallback until an error message
    // arrives.
    var errorMessage by remember { mutableStateOf("") }

    // Keyed on Unit, so the screen name is reported once each time this composable enters the
    // composition.
    LaunchedEffect(key1 = Unit) {
        analyticsManager.screenName("product_details")
        Log.v("ScreenNameEvent", "product_details")
    }

    // Reloads the product whenever the requested product code changes
    LaunchedEffect(key1 = productDetailsCode.value) {
        // A null code starts no load. Clearing the add-bundle result first means the bottom bar
        // does not see a result left over from the previous product.
        productDetailsCode.value?.let { code ->
            sharedCartViewModel._addBundleToCartState.value = null
            // The scanner flag is captured once from the parameter and sent with every load,
            // including variant switches.
            productDetailsViewModel.getProductDetails(code, isFromScanner.value)
            noViewForProduct.value = false
        }
    }

    // Keyed on the whole quantity state object, so every new value is checked. Only a response
    // carrying totalQuantity updates the shared cart badge count.
    LaunchedEffect(key1 = sharedCartViewModel.getQuantityState.value) {
        if (sharedCartViewModel.getQuantityState.value.response?.totalQuantity != null) {
            sharedCartViewModel.getQuantityState.value.response?.totalQuantity?.let {
                sharedCartViewModel.updateCartCount(it)
            }
        }
    }

    // Raised only by the ProductDetials offers callback when potentialPromotions is non-empty.
    // rememberSaveable keeps the dialog open across configuration changes.
    val showOfferDialog = rememberSaveable { mutableStateOf(false) }

    if (showOfferDialog.value) {
        // Only the first potential promotion is shown. If the list is empty by the time this runs,
        // nothing is drawn even with the flag set.
        productDetails.productDetailsResponse?.potentialPromotions?.firstOrNull()?.let {
            OffersDialog(
                it,
                sharedCartViewModel,
                analyticsManager,
                navController,
                userPreference,
                showOfferDialog,
                { },
                { }
            ) {
                // The trailing lambda of OffersDialog forwards its logout request to the screen's
                // logout.
                logout()
            }
        }
    }

    // Keyed on the status code. Resetting the status afterwards sets the key back, so a later
    // "success" for another add counts as a change and shows the snackbar again. The nullable
    // equals returns false for a null code.
    LaunchedEffect(key1 = addProductState.addProduct?.statusCode) {
        // A successful add also closes any open wishlist screen for the current product.
        if (addProductState.addProduct?.statusCode.equals("success")) {
            btnWishList.value = false
            SnackbarManager.showSnackbar(
                context.getString(R.string.add_Product_Success),
                context.getString(R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.SUCCESS.type
            )
            Log.v("test_snackbar", "Product details add")
            sharedCartViewModel.resetAddProductStatus()
        }
    }

    // Keyed on the error list. Only a non-empty first message shows the error snackbar, and the
    // status is then reset so the same error can trigger again later.
    LaunchedEffect(key1 = addProductState.error?.errors) {
        val msg = addProductState.error?.errors?.firstOrNull()?.message
        if (!msg.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                addProductState.error?.errors?.first()?.message
                    ?: context.getString(R.string.unknown_error),
                context.getString(R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
            sharedCartViewModel.resetAddProductStatus()
        }
    }

    // Runs on every new product details state. With a response, it starts the related loads,
    // records the view for signed-in users, stores the code for the configurable options and sends
    // the view analytics. With an error, it stores the message.
    LaunchedEffect(productDetails) {
        if (productDetails.productDetailsResponse != null) {
            if (productDetails.productDetailsResponse != null) {
                // The video fields are copied only as a pair. A product with an id but no type
                // leaves the previous pair untouched.
                if (!productDetails.productDetailsResponse?.videoId.isNullOrEmpty()) {
                    if (!productDetails.productDetailsResponse?.videoType.isNullOrEmpty()) {
                        videoId = productDetails.productDetailsResponse?.videoId
                        videoType = productDetails.productDetailsResponse?.videoType
                    }
                }
            }
            if (productDetails.productDetailsResponse != null) {
                // Both related-product requests use the response's product number ("" when
                // absent), differ only in reference type, and ask for at most 10 items.
                productDetailsViewModel.getYouMayAlsoLikeAndUpSelling(
                    productDetails.productDetailsResponse!!.productNumber ?: "",
                    ReferenceType.YOU_MAY_ALSO_LIKE.type, 10
                )

                productDetailsViewModel.getYouMayAlsoLikeAndUpSelling(
                    productDetails.productDetailsResponse!!.productNumber ?: "",
                    ReferenceType.UPSELLING.type, 10
                )
                // Recently viewed is written and read only for signed-in users, using the isGuest
                // value held when this effect runs.
                if (!isGuest) {
                    productDetailsViewModel.setRecentlyViewedProduct(
                        productDetails.productDetailsResponse?.productNumber ?: ""
                    )
                    productDetailsViewModel.getRecentlyViewedProducts(
                        productDetails.productDetailsResponse?.productNumber ?: ""
                    )
                }
                // toString turns a null code into the text "null". This value is what the
                // configurable options view model is told is the current product.
                productDetailsViewModel.configurableProductCode.value =
                    productDetailsCode.value.toString()
            }

            // Each missing field is sent as "". The category is the first one listed, and the last
            // argument is always "".
            analyticsManager.viewProductDetails(
                productDetails.productDetailsResponse?.url ?: "",
                productDetails.productDetailsResponse?.productNumber ?: "",
                productDetails.productDetailsResponse?.productName ?: "",
                productDetails.productDetailsResponse?.productPrice ?: "",
                productDetails.productDetailsResponse?.brand?.name ?: "",
                productDetails.productDetailsResponse?.categories?.firstOrNull()?.name ?: "",
                ""
            )
        } else if (productDetails.error != null) {
            // Every error overwrites errorMessage, so the last one wins. An error without a
            // message falls back to the "find requested content" string. For example, errors [A,
            // null] leave the fallback text.
            val errors = productDetails.error?.errors
            if (!errors.isNullOrEmpty()) {
                errors.forEach { error ->
                    errorMessage =
                        error?.message
                            ?: context.getString(R.string.find_requested_content)
                }
            }
        }
    }

    // The key is a Boolean, so this runs once with false at start and once when preferences first
    // become non-null. Later changes to non-null preferences, phone or email do not rerun it.
    LaunchedEffect(key1 = channelsState.response?.preferences != null) {

        val notifyItems = ArrayList<NotifyMeModel>()

        // Only visible entries for the SMS and EMAIL channels become items, and any other channel
        // name is skipped. Each item starts unselected.
        channelsState.response?.preferences?.forEach { item ->
            if (item != null && item.visible == true) {
                when (item.channel) {
                    "SMS" -> {
                        notifyItems.add(
                            NotifyMeModel(
                                "SMS",
                                com.kr.ui_component.R.string.by_sms,
                                userPhone,
                                false
                            )
                        )
                    }

                    "EMAIL" -> {
                        notifyItems.add(
                            NotifyMeModel(
                                "EMAIL",
                                com.kr.ui_component.R.string.by_email,
                                userEmail,
                                false
                            )
                        )
                    }
                }
            }
        }

        // The order is reversed after building. For example, preferences listed as SMS then EMAIL
        // are stored as EMAIL then SMS.
        notifyItems.reverse()
        notifyMeItems.value = notifyItems
        Log.v("getChannel after", notifyMeItems.value.toString())
    }

    // Recalculates the bundle price when the selected options or the quantity change
    LaunchedEffect(updatePriceBundleRequest, productQuantity.intValue) {
        val userId = if (isGuest) "anonymous" else "current"
        // Only bundle products ask for a new price. The code string is rebuilt first from the same
        // collected request.
        if (productDetails.productDetailsResponse?.bundleProduct == true) {
            bundleCodes.value = createProductCode(updatePriceBundleRequest)
            Log.v("fromproductdetailesUserId", userId)
            // All four calls send the same request of code, quantity and
            // productViewModel.updatePriceBundleRequest. The empty check does not change the
            // request; only isGuest picks "anonymous" or "current" as the user id.
            if (!productViewModel.updatePriceBundleRequest.isNullOrEmpty()) {
                if (isGuest) {
                    productViewModel.updateBundleNewPrice(
                        "anonymous",
                        AddBundleNewPriceRequest(
                            productDetailsCode.value,
                            productQuantity.intValue,
                            productViewModel.updatePriceBundleRequest
                        )
                    )
                } else {
                    productViewModel.updateBundleNewPrice(
                        "current",
                        AddBundleNewPriceRequest(
                            productDetailsCode.value,
                            productQuantity.intValue,
                            productViewModel.updatePriceBundleRequest
                        )
                    )
                }
            } else if (isGuest) {
                productViewModel.updateBundleNewPrice(
                    "anonymous",
                    AddBundleNewPriceRequest(
                        productDetailsCode.value,
                        productQuantity.intValue,
                        productViewModel.updatePriceBundleRequest
                    )
                )
            } else {
                productViewModel.updateBundleNewPrice(
                    "current",
                    AddBundleNewPriceRequest(
                        productDetailsCode.value,
                        productQuantity.intValue,
                        productViewModel.updatePriceBundleRequest
                    )
                )
            }
        }
    }

    // Only the USER and CLIENT type names change anything. Any other value, including the initial
    // "", leaves isGuest false and the ids empty.
    LaunchedEffect(key1 = userType) {
        when (userType) {
            PreferencesDataStore.Types.USER.name -> {
                isGuest = false
                // USER pairs with the cart code and "current", while CLIENT pairs with the cart
                // guid and "anonymous". The cart value is the one collected at the moment the type
                // changes.
                _cartId = cartId
                _userId = "current"
            }

            PreferencesDataStore.Types.CLIENT.name -> {
                isGuest = true
                _cartId = cartGuid
                _userId = "anonymous"
            }
        }
    }

    // Dismissing only hides the dialog. Confirming navigates to the login screen while the flag
    // stays set.
    if (isLoginDilogShow) {
        LoginDialog({ isLoginDilogShow = false }) {
            navController.navigate(Screens.LOGIN_SCREEN.name)
        }
    }

    // Mirrors the selected bundle options into the add-to-cart and price requests
    if (list.isNotEmpty()) {
        Log.v(
            "updatePriceBundleRequestupdatePriceBundleRequest",
            "$list===${productViewModel.updatePriceBundleRequest}"
        )
        addBundleRequest.clear()
        productViewModel.updatePriceBundleRequest.clear()
        for (option in list) {
            val request = AddBundleNewPriceRequest.Request(
                option?.product?.bundleCode,
                option?.product?.productNumber,
                option?.quantity
            )
            addBundleRequest.add(
                AddBundleProductToCartRequest.Request(
                    option?.product?.bundleCode,
                    option?.product?.productNumber,
                    option?.quantity
                )
            )
            productViewModel.updatePriceBundleRequest.add(request)
        }
        // Publishing the rebuilt list changes updatePriceBundleRequest, the key of the price
        // effect above, when the new value differs.
        productViewModel.updateRequest(productViewModel.updatePriceBundleRequest)
    } else {
        // With no selected options, both lists are emptied and the view model clears its requests,
        // so the bottom bar and the price effect see nothing selected.
        addBundleRequest.clear()
        productViewModel.updatePriceBundleRequest.clear()
        productViewModel.clearRequests()
    }

    // Bundle products show the code built from the collected request. Other products show the
    // productNumber parameter, not productDetailsCode, so after a variant switch this remains the
    // first requested code, and a null parameter becomes "null".
    if (productDetails.productDetailsResponse?.bundleProduct == true) {
        bundleCodes.value = createProductCode(updatePriceBundleRequest)
        Log.v("bundleCodesbundleCodes  if", bundleCodes.value)
    } else {
        bundleCodes.value = productNumber.toString()
        Log.v("bundleCodesbundleCodes else", bundleCodes.value)
    }

    // Raised by any carousel's gift card callback.
    var openBuyGiftCardWebView by remember { mutableStateOf(false) }

    if (openBuyGiftCardWebView) {
        BuyGiftCard(userPreference) {
            logout()
        }
        // Cleared in the same pass that composes BuyGiftCard, so the recomposition this write
        // schedules leaves BuyGiftCard out again.
        openBuyGiftCardWebView = false
    }

    // Later children draw over earlier ones, so the sheet, wishlist screens and loader sit above
    // the page content or the empty view.
    Box(modifier = Modifier.fillMaxSize()) {

        // The whole page needs a response. While loading, and after an error, the empty view is
        // shown instead, with the loader drawn on top.
        if (productDetails.productDetailsResponse != null) {

            Scaffold(

                topBar = {
                    productDetails.productDetailsResponse?.countDownTimer?.let { countDownTimer ->
                        val timer = productDetails.productDetailsResponse?.countDownTimer
                        // The countdown appears only for an active timer with at least one
                        // non-empty start or end date.
                        if (countDownTimer.active) {
                            if (timer != null && (timer.startDate?.isNotEmpty() == true || timer.endDate?.isNotEmpty() == true)) {
                                OffersCountDown(
                                    timer.startDate,
                                    timer.endDate,
                                    { isShowofferCount.value = it },
                                    analyticsManager
                                )
                            }
                        }
                    }
                },

                bottomBar = {

                    BottomBarAddToCart(
                        userPreference,
                        navController,
                        productDetails,
                        modalBottomSheetState,
                        isGuest,
                        {
                            // Sends the current product code so the login flow can return to this
                            // product.
                            goLogin(productDetailsCode.value.toString())
                        },
                        productDetailsViewModel,
                        addBundleRequest,
                        list,
                        addBundleState,
                        sharedCartViewModel,
                        analyticsManager,
                        productViewModel,
                        { show ->
                            isShowBottomSheetView.value = show
                            // The notify-me sheet always targets the product shown on this page
                            // when opened from the bottom bar.
                            productDetails.productDetailsResponse?.let { product ->
                                bottomSheetProduct.value = product
                            }
                        },
                        { quantity ->
                            productQuantity.intValue = quantity
                        },
                        {
                            logout()
                        }
                    )
                }

            ) {

                // The padding from the Scaffold keeps the content clear of the countdown bar and
                // the add-to-cart bar.
                Column(
                    modifier = Modifier
                        .padding(it)
                        .verticalScroll(rememberScrollState())
                        .wrapContentHeight()
                ) {
                    // The Spacer is given padding instead of a size, so its 15.dp applies on every
                    // side and takes 30.dp of height.
                    Spacer(modifier = Modifier.padding(15.dp))

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(
                                WhiteColor,
                                ShapeCard.small.copy(
                                    topStart = ZeroCornerSize,
                                    topEnd = ZeroCornerSize
                                )
                            )
                            .clip(
                                ShapeCard.small.copy(
                                    topStart = ZeroCornerSize,
                                    topEnd = ZeroCornerSize
                                )
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The slider's wishlist action asks guests to log in. Signed-in users get
                        // the wishlist screen for this product through btnWishList.
                        ProductImageSlider(
                            productDetails,
                            {
                                if (isGuest) {
                                    isLoginDilogShow = true
                                } else {
                                    btnWishList.value = true
                                }
                            },
                            sharedCartViewModel.imageLoader
                        )

                        Log.v("bundleCodesbundleCodes before", bundleCodes.value)
                        // Gets bundleCodes as worked out on this composition. The offers callback
                        // opens the dialog only when the product has potential promotions.
                        ProductDetials(
                            productDetails,
                            navController,
                            sharedCartViewModel.imageLoader,
                            productViewModel,
                            bundleCodes.value,
                            siteConfigState,
                            analyticsManager,
                            {
                                if (!productDetails.productDetailsResponse?.potentialPromotions.isNullOrEmpty()) {
                                    showOfferDialog.value = true
                                }
                            }
                        )

                        // Picking a dimension value writes a new product code, which restarts the
                        // load effect keyed on productDetailsCode.
                        if (productDetails.productDetailsResponse?.multidimensional == true) {

                            Spacer(modifier = Modifier.padding(4.dp))
                            ConfigurableOptionsView(
                                navController,
                                productDetailsViewModel.dimension,
                                { code ->
                                    productDetailsCode.value = code
                                },
                                productDetailsViewModel
                            )
                        }

                        // Each selection replaces `list`, which the mirroring block copies into
                        // the add-to-cart and price requests on the next composition.
                        if (productDetails.productDetailsResponse?.bundleProduct == true) {
                            BundleProductOptions(
                                navController,
                                userPreference,
                                productDetails,
                                productDetailsViewModel,
                                { options ->
                                    list = options
                                }
                            )
                        }

                        // The price is reported during composition, so onBackResultTamara is
                        // called again on every recomposition while the product shows Tamara.
                        if (productDetails.productDetailsResponse?.tamara == true) {
                            Log.v(
                                "productDetailsTamara->is",
                                productDetails.productDetailsResponse?.tamara.toString()
                            )
                            // Bundles report the top of their price range. Other products report
                            // the simulated discount price only when it is below the regular
                            // price, otherwise the regular price.
                            if (productDetails.productDetailsResponse?.bundleProduct == true) {
                                productDetails.productDetailsResponse?.priceRange?.maxPrice?.value?.let { price ->
                                    onBackResultTamara(price)
                                }
                            } else {
                                Log.v(
                                    "product_script_tamara value",
                                    "${productDetails.productDetailsResponse?.productPriceValue}========${productDetails.productDetailsResponse?.simulatedDiscountPrice?.value}"
                                )
                                // For example, price 100 with simulated 80 reports 80, while
                                // simulated 120 reports 100. With no regular price, simulated 80
                                // is compared with 0.0, fails, and nothing is reported.
                                if (productDetails.productDetailsResponse?.simulatedDiscountPrice?.value != null) {
                                    if ((productDetails.productDetailsResponse?.simulatedDiscountPrice?.value
                                            ?: 0.0) < (productDetails.productDetailsResponse?.productPriceValue
                                            ?: 0.0)
                                    ) {
                                        Log.v(
                                            "product_script_tamara value",
                                            productDetails.productDetailsResponse?.simulatedDiscountPrice.toString()
                                        )
                                        productDetails.productDetailsResponse?.simulatedDiscountPrice?.value?.let { price ->
                                            Log.v("PriceTamara->simulatePrice", price.toString())
                                            onBackResultTamara(price)
                                        }
                                    } else {
                                        productDetails.productDetailsResponse?.productPriceValue?.let { price ->
                                            Log.v("PriceTamara->notsimulate", price.toString())
                                            onBackResultTamara(price)
                                        }
                                    }
                                } else {
                                    productDetails.productDetailsResponse?.productPriceValue?.let { price ->
                                        Log.v("PriceTamara->notsimulate", price.toString())
                                        onBackResultTamara(price)
                                    }
                                }
                            }
                            // The web view appears only once the Tamara view model holds a script.
                            // Its back action pops this screen.
                            if (!tamaraViewModel.productScript.value.isNullOrEmpty()) {
                                ProductWebView(
                                    tamaraViewModel,
                                    {
                                        navController.popBackStack()
                                    }
                                )
                                Log.v(
                                    "product_script_tamara",
                                    tamaraViewModel.productScript.value.toString()
                                )
                            }
                        }

                        Spacer(modifier = Modifier.padding(5.dp))

                        // The points row appears only when the label is enabled and the points are
                        // above zero. The spacer after it is added whenever the label is enabled.
                        if (productDetails.productDetailsResponse?.enabledArbahiPointsToPayLabel == true) {
                            if (productDetails.productDetailsResponse?.enabledArbahiPointsToPayLabel != null) {
                                productDetails.productDetailsResponse?.numberOfArbahiPointsToPay?.let { points ->
                                    if (points > 0.0) {
                                        Row(
                                            modifier = Modifier.fillMaxWidth(0.9f),
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Icon(
                                                painter = painterResource(id = R.drawable.ic_arbahi_to_pay),
                                                contentDescription = "arbahi icon",
                                                modifier = Modifier.size(36.dp, 36.dp),
                                                tint = Color.Unspecified
                                            )
                                            Spacer(modifier = Modifier.padding(3.dp))
                                            Text(
                                                text = stringResource(
                                                    com.kr.ui_component.R.string.arbahi_to_pay_points,
                                                    points.toString()
                                                ) + " ",
                                                modifier = Modifier.padding(top = 2.dp),
                                                color = Black90,
                                                style = MaterialTheme.typography.titleMedium
                                            )
                                        }
                                    }
                                }
                                Spacer(modifier = Modifier.padding(3.dp))
                            }
                        }

                        // Shown whenever pickup is enabled, with no further data needed.
                        if (productDetails.productDetailsResponse?.enablePickUp == true) {
                            Row(
                                modifier = Modifier.fillMaxWidth(0.9f),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_click_collect),
                                    contentDescription = "arbahi icon",
                                    modifier = Modifier.size(36.dp, 36.dp),
                                    tint = Color.Unspecified
                                )
                                Spacer(modifier = Modifier.padding(3.dp))
                                Text(
                                    text = stringResource(com.kr.ui_component.R.string.click_collect_options) + " ",
                                    color = Black90,
                                    style = MaterialTheme.typography.titleSmall
                                )
                            }
                            Spacer(modifier = Modifier.padding(3.dp))
                        }

                        // A bonded product uses the BONDED_ZONE_PRODUCT message even when it is
                        // also special. The message comes from the first matching site config
                        // entry, or "" when none matches.
                        if (productDetails.productDetailsResponse?.bonded == true || productDetails.productDetailsResponse?.special == true) {
                            Row(
                                modifier = Modifier.fillMaxWidth(0.9f),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                if (productDetails.productDetailsResponse?.bonded == true) {
                                    deliveryMsgSpecialOrBonded.value =
                                        siteConfigState.data?.specialDeliveryData
                                            ?.filter { data -> data?.code == "BONDED_ZONE_PRODUCT" }
                                            ?.firstOrNull()?.msg ?: ""
                                } else if (productDetails.productDetailsResponse?.special == true) {
                                    deliveryMsgSpecialOrBonded.value =
                                        siteConfigState.data?.specialDeliveryData
                                            ?.filter { data -> data?.code == "SPECIAL_PRODUCT" }
                                            ?.firstOrNull()?.msg ?: ""
                                }
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_delivery_product_details),
                                    contentDescription = "ic_delivery_product_details",
                                    modifier = Modifier.size(36.dp, 36.dp),
                                    tint = Color.Unspecified
                                )
                                Spacer(modifier = Modifier.padding(3.dp))
                                Text(
                                    text = deliveryMsgSpecialOrBonded.value.toString(),
                                    color = Black90,
                                    style = MaterialTheme.typography.titleSmall
                                )
                            }
                            Spacer(modifier = Modifier.padding(5.dp))
                        }

                        Log.v(
                            "description_video_main",
                            productDetails.productDetailsResponse?.aldawaaDescriptions.toString()
                        )
                        // A null or empty description list draws nothing.
                        productDetails.productDetailsResponse?.aldawaaDescriptions
                            ?.takeIf { descriptions -> descriptions.isNotEmpty() }
                            ?.let { descriptions ->
                                AlDawaaDescList(descriptions)
                            }

                        // Both views receive the response and the guest flag. The reviews view
                        // sends its login route through goLogin.
                        OverallRatingView(
                            productDetails.productDetailsResponse,
                            navController,
                            isGuest
                        )

                        ReviewsView(
                            isGuest,
                            productDetails.productDetailsResponse,
                            navController,
                            reviewViewModel,
                            Modifier.wrapContentHeight(),
                            { route ->
                                goLogin(route)
                            }
                        )

                        Log.v(
                            "spartacusConfigMap",
                            siteConfigState.data?.spartacusConfigMap?.entry.toString()
                        )
                        // Each carousel is shown only when its switch in the site config is "true"
                        val isRecentlyViewedEnabled =
                            siteConfigState.data?.spartacusConfigMap?.entry?.any { entry ->
                                entry.key.contains("recentlyViewedApp", true) &&
                                        entry.value.equals("true", true)
                            }
                        // With no entry for the current language, firstOrNull gives a null title.
                        // The recently viewed string is used only if the lookup throws.
                        val recentlyViewedTitle = try {
                            siteConfigState.data?.spartacusConfigMap?.entry?.firstOrNull { entry ->
                                if (Constants.CURRENT_LANG == "ar") {
                                    entry.key == "recentlyViewedTitle_ar"
                                } else {
                                    entry.key == "recentlyViewedTitle_en"
                                }
                            }?.value
                        } catch (e: Exception) {
                            stringResource(R.string.recently_viewed_products)
                        }
                        Log.v(
                            "recentlyViewedTitle",
                            " value is : $recentlyViewedTitle , $isRecentlyViewedEnabled"
                        )

                        // Shown only when switched on and the response has products. Composing it
                        // marks recently viewed as shown for the backgrounds below.
                        if (isRecentlyViewedEnabled == true) {
                            recentlyViewedState.response?.products
                                ?.takeIf { products -> products.isNotEmpty() }
                                ?.let { products ->
                                    foundRecentlyViewedProducts = true
                                    ProductCarousel(
                                        navController,
                                        recentlyViewedTitle,
                                        products,
                                        sharedCartViewModel,
                                        analyticsManager,
                                        userPreference,
                                        { product, _ ->
                                            if (isGuest) {
                                                // Favourite taps from guests open the login dialog.
                                                // Signed-in users get a wishlist screen for the
                                                // tapped product alone.
                                                isLoginDilogShow = true
                                            } else {
                                                selectedProduct.value = arrayListOf(product)
                                                selectedProductId.value = product.productNumber.orEmpty()
                                                btnFav.value = true
                                            }
                                        },
                                        { product, show ->
                                            isShowBottomSheetView.value = show
                                            bottomSheetProduct.value = product
                                        },
                                        {
                                            openBuyGiftCardWebView = true
                                        },
                                        {
                                            // Carousel login requests pass an empty route.
                                            goLogin("")
                                        },
                                        Modifier
                                            .background(
                                                WhiteColor,
                                                ShapeCard.small.copy(
                                                    topStart = ZeroCornerSize,
                                                    topEnd = ZeroCornerSize
                                                )
                                            )
                                            .clip(
                                                ShapeCard.small.copy(
                                                    topStart = ZeroCornerSize,
                                                    topEnd = ZeroCornerSize
                                                )
                                            ),
                                        {
                                            logout()
                                        }
                                    )
                                }
                        }

                        // Same matching rule as recently viewed: any key containing
                        // "youmayalsolike" whose value is "true", both ignoring case.
                        val isYouMayAlsoLikeEnabled =
                            siteConfigState.data?.spartacusConfigMap?.entry?.any { entry ->
                                entry.key.contains("youmayalsolike", true) &&
                                        entry.value.equals("true", true)
                            }

                        if (isYouMayAlsoLikeEnabled == true) {
                            youMayAlsoLikeState.data?.products
                                ?.takeIf { products -> products.isNotEmpty() }
                                ?.let { products ->
                                    foundYouMayLikeAlsoProducts = true
                                    // This section is white when recently viewed was not shown,
                                    // and grey otherwise, so it contrasts with the section above.
                                    val modifier = Modifier
                                        .background(
                                            if (!foundRecentlyViewedProducts) WhiteColor else ProfileBackground,
                                            ShapeCard.small.copy(
                                                topStart = ZeroCornerSize,
                                                topEnd = ZeroCornerSize
                                            )
                                        )
                                        .clip(
                                            ShapeCard.small.copy(
                                                topStart = ZeroCornerSize,
                                                topEnd = ZeroCornerSize
                                            )
                                        )
                                    Spacer(modifier = Modifier.padding(7.dp))
                                    // The server's reference title wins, and the local string is
                                    // only a fallback for null.
                                    val title = youMayAlsoLikeState.data?.referenceTitle
                                        ?: stringResource(R.string.you_may_like_also)
                                    ProductCarousel(
                                        navController,
                                        title,
                                        products,
                                        sharedCartViewModel,
                                        analyticsManager,
                                        userPreference,
                                        { product, _ ->
                                            if (isGuest) {
                                                isLoginDilogShow = true
                                            } else {
                                                selectedProduct.value = arrayListOf(product)
                                                selectedProductId.value = product.productNumber.orEmpty()
                                                btnFav.value = true
                                            }
                                        },
                                        { product, show ->
                                            isShowBottomSheetView.value = show
                                            bottomSheetProduct.value = product
                                        },
                                        {
                                            openBuyGiftCardWebView = true
                                        },
                                        {
                                            goLogin("")
                                        },
                                        modifier,
                                        {
                                            logout()
                                        }
                                    )
                                }
                        }

                        // Same matching rule, for keys containing "upselling".
                        val isUpsellingEnabled =
                            siteConfigState.data?.spartacusConfigMap?.entry?.any { entry ->
                                entry.key.contains("upselling", true) &&
                                        entry.value.equals("true", true)
                            }

                        if (isUpsellingEnabled == true) {
                            upSellingState.data?.products
                                ?.takeIf { products -> products.isNotEmpty() }
                                ?.let { products ->
                                    var modifier: Modifier = Modifier.background(
                                        WhiteColor,
                                        ShapeCard.small.copy(
                                            topStart = ZeroCornerSize,
                                            topEnd = ZeroCornerSize
                                        )
                                    )
                                    // Upselling turns grey only when exactly one of the two
                                    // sections above was shown. For example, all three shown gives
                                    // white, grey, white, and only the last two shown gives white,
                                    // grey.
                                    if (!foundYouMayLikeAlsoProducts && foundRecentlyViewedProducts) {
                                        modifier = Modifier
                                            .background(
                                                ProfileBackground,
                                                ShapeCard.small.copy(
                                                    topStart = ZeroCornerSize,
                                                    topEnd = ZeroCornerSize
                                                )
                                            )
                                            .clip(
                                                ShapeCard.small.copy(
                                                    topStart = ZeroCornerSize,
                                                    topEnd = ZeroCornerSize
                                                )
                                            )
                                    } else if (foundYouMayLikeAlsoProducts && !foundRecentlyViewedProducts) {
                                        modifier = Modifier
                                            .background(
                                                ProfileBackground,
                                                ShapeCard.small.copy(
                                                    topStart = ZeroCornerSize,
                                                    topEnd = ZeroCornerSize
                                                )
                                            )
                                            .clip(
                                                ShapeCard.small.copy(
                                                    topStart = ZeroCornerSize,
                                                    topEnd = ZeroCornerSize
                                                )
                                            )
                                    }
                                    Spacer(modifier = Modifier.padding(7.dp))
                                    // The server title is used when present, otherwise the
                                    // recommended products string.
                                    val title = upSellingState.data?.referenceTitle
                                        ?: stringResource(R.string.Recommended_products)
                                    ProductCarousel(
                                        navController,
                                        title,
                                        products,
                                        sharedCartViewModel,
                                        analyticsManager,
                                        userPreference,
                                        { product, _ ->
                                            if (isGuest) {
                                                isLoginDilogShow = true
                                            } else {
                                                selectedProduct.value = arrayListOf(product)
                                                selectedProductId.value = product.productNumber.orEmpty()
                                                btnFav.value = true
                                            }
                                        },
                                        { product, show ->
                                            isShowBottomSheetView.value = show
                                            bottomSheetProduct.value = product
                                        },
                                        {
                                            openBuyGiftCardWebView = true
                                        },
                                        {
                                            goLogin("")
                                        },
                                        modifier,
                                        {
                                            logout()
                                        }
                                    )
                                }
                        }

                        // The Spacer's padding adds room at the bottom of the scroll so the last
                        // section clears the bottom bar.
                        Spacer(modifier = Modifier.padding(20.dp))
                    }

                    // Shows the shared loader while an add-to-cart request from this page is in
                    // progress.
                    LoaderManager.showLoader(sharedCartViewModel.addProductState.value.isLoading)
                }
            }
        } else {

            // Gets the last error message, or "" before any error arrives.
            emptyProductDetailsView(errorMessage)

        }

        // The callback stores the opposite of what it receives, so a true result hides the sheet.
        if (isShowBottomSheetView.value) {
            NotIfyMeBottomSheetView(
                bottomSheetProduct.value.productNumber.toString(),
                userPreference,
                sharedCartViewModel,
            ) {
                isShowBottomSheetView.value = !it
            }
        }

        // Built fresh from the saved single product id on each composition. The first callback
        // always closes the screen, and the others close it only when they report true.
        if (btnFav.value) {
            val productIds = ArrayList<String>()
            productIds.add(selectedProductId.value)
            CreateWishlistScreen(
                selectedProduct.value,
                productIds,
                analyticsManager,
                { btnFav.value = false },
                { if (it) btnFav.value = false },
                { if (it) btnFav.value = false },
                { if (it) btnFav.value = false }
            )
        }

        // Uses the current response and product number. Either list stays empty when the response
        // or its number is missing.
        if (btnWishList.value) {
            val productIds = ArrayList<String>()
            val products = ArrayList<ProductModel>()
            productDetails.productDetailsResponse?.let { products.add(it) }
            productDetails.productDetailsResponse?.productNumber?.let { productIds.add(it) }

            CreateWishlistScreen(
                products,
                productIds,
                analyticsManager,
                { btnWishList.value = false },
                { if (it) btnWishList.value = false },
                { if (it) btnWishList.value = false },
                { if (it) btnWishList.value = false }
            )
        }

        // Drawn last so the page loader covers everything while the product details are loading.
        LoaderManager.showLoader(productDetails.isLoading)
    }
}

// Empty-state view; falls back to a default message when none is given.
@Composable
fun emptyProductDetailsView(message: String?) {
    // Fills the screen and clips only the top corners, since the bottom corners of the medium
    // shape are set to zero, before painting the white background.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxWidth()
            .clip(
                shape = shapeCard.medium.copy(
                    bottomEnd = ZeroCornerSize,
                    bottomStart = ZeroCornerSize
                )
            )
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fallback text appears only for a null message. An empty string from the screen shows
        // as blank.
        Text(
            text = message ?: stringResource(R.string.find_requested_content),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = inputTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
