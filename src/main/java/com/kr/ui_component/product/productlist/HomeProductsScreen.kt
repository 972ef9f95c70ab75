/*
 * Shows a home-page product carousel: a header row with a title and an optional "see all" link,
 * then a list that mixes product items with feature cards. When both uid and query are present, it
 * loads the products for query and then the feature cards for uid. It merges both into the
 * wholeList state list, and ProductsCarouselList renders that list. Wishlist, notify-me, login and
 * logout actions are passed up to the caller's callbacks. When the key changes or the screen
 * leaves composition, the pending product and feature work for the old query and uid is cancelled.
 */
package com.kr.ui_component.product.productlist

import android.util.Log
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.component_domain.model.product.ListItemNew
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_interactors.usecase.product.ProductState
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.buyGiftCard.BuyGiftCard
import com.kr.components.calendar.clickable
import com.kr.components.clickHandling.clickHanding
import com.kr.components.ui.LoginDialog
import com.kr.core.Screens
import com.kr.core.TypeCode
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.ComponentViewModel
import com.kr.ui_component.R
import com.kr.ui_component.WhenStarted
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel

@Composable
fun HomeProductsScreen(
    query: String?,
    deleteWishListViewModel: DeleteWishListViewModel,
    sharedCartViewModel: SharedCartViewModel,
    analyticsManager: AnalyticsManager,
    userPreference: UserPreference,
    navController: NavController,
    uid: String?,
    titleColor: Color,
    title: String?,
    sideTitle: String?,
    linkUri: String?,
    cardComponents: ArrayList<String>?,
    addProductToWishList: (productModel: ProductModel, BNumber: String) -> Unit,
    notifyMeBtn: (productModel: ProductModel, isAlreadyNotifyMe: Boolean, bNumber: String) -> Unit,
    logout: () -> Unit
) {

    val productViewModel: ProductViewModel = hiltViewModel()
    val componentViewModel: ComponentViewModel = hiltViewModel()
    // Holds the last ProductState delivered by the load callback; the whole carousel renders only
    // once its productList is non-empty.
    var productState by remember { mutableStateOf(ProductState()) }
    val context = LocalContext.current
    // Starts as "" until the preference flow emits, so isGuest below is null during that first
    // pass.
    val authType = userPreference.authType().collectAsState(initial = "")
    val isLoginDialogShow = remember {
        mutableStateOf(false)
    }
    // Saved across configuration changes; it keeps the product number of the last item sent to
    // addProductToWishList.
    val selectedProductId = rememberSaveable() { mutableStateOf("") }
    val snackBarHostState = remember { SnackbarHostState() }

    // Products and feature cards in display order; the load callback changes it in place, so cards
    // inserted earlier shift the positions of later ones.
    val wholeList = remember { mutableStateListOf<ListItemNew>() }
    Log.v("product", "cardComponent is in HomeProductScreen $cardComponents")
    var openBuyGiftCardWebView by remember { mutableStateOf(false) }

    // BuyGiftCard is emitted only in a pass where a gift-card product click has just set the flag.
    // The flag is then cleared in the same pass, so a later gift-card click can set it again.
    if (openBuyGiftCardWebView) {
        BuyGiftCard(userPreference = userPreference, logout)
        openBuyGiftCardWebView = false
    }

    val errorResponse by lazy {
        deleteWishListViewModel.deleteProductFromWishlistState.value.error
    }

    // USER maps to false and CLIENT to true. Any other value, including the initial "", gives
    // null, which the wishlist handler treats the same as a signed-in user.
    val isGuest = if (authType.value == PreferencesDataStore.Types.USER.name) false
    else if (authType.value == PreferencesDataStore.Types.CLIENT.name) true
    else null

    Log.v("sprint8FixHome out", " product-> ,value $uid ")

    // The key is a nullable Boolean, so the effect restarts only when the error list changes
    // between null, empty and non-empty. Only the first error's message is shown, and a null
    // message shows nothing.
    LaunchedEffect(key1 = errorResponse?.errors?.isNotEmpty()){
        errorResponse?.errors?.let { errors ->
            if (errors.isNotEmpty()) {
                val errorMessage = errors[0]?.message

                errorMessage?.let {
                    snackBarHostState.showSnackbar(
                        message = errorMessage,
                        actionLabel = context.getString(com.kr.components.R.string.dismiss),
                        duration = SnackbarDuration.Short
                    )
                }
            }
        }
    }

    // Example: uid "c1" with a null query gives "prod-c1-NA". The same key drives both WhenStarted
    // and the DisposableEffect, so they follow the same uid and query pair.
    val startedLatestKey = "prod-${uid ?: "NA"}-${query ?: "NA"}"

    WhenStarted(key = startedLatestKey) {
        // Both values are needed. query is passed as the product list's uid argument, and uid
        // selects the feature cards.
        if (!uid.isNullOrEmpty() && !query.isNullOrEmpty()) {
            Log.v("_homeproductscreen", "${uid}")
            Log.v("product_","home product query: $uid - $query")
            productViewModel.loadProductsList(uid = query, typeCode = TypeCode.PRODUCT.typeCode) {

            Log.v("product","first time View size-> ${it.productList?.firstOrNull()?.productName} ,|| ${productViewModel.productsMap.values.firstOrNull()?.productList?.firstOrNull()?.productName} , || Uid $uid")

                        productState = it

                    // With products present, the list is rebuilt from scratch: products first,
                    // then the feature cards for uid are fetched and placed among them.
                    if (it.productList!=null && !it.productList.isEmpty() ){
                        wholeList.clear()
                        it.productList?.forEach {
                            wholeList.add(ListItemNew.ProductList(it))
                        }
                        Log.v("product", "1 time View size-> ${wholeList.size}, value ${it.productList?.size}")
                        productViewModel.getFeatureCardByCarouselId(
                            uid
                        ) {
                            it?.forEach {
                                Log.v("getFeatureCardByCarouselId"," No. of item ${it?.index}")
                                val lineCard = ListItemNew.CardList(componentData = it)
                                // Card index is 1-based; -1 or an out-of-range index appends at the end
                                val position = lineCard.componentData?.index?.minus(1)
                                    if (lineCard.componentData?.index==-1) {
                                        wholeList.add(lineCard)
                                        }
                                    else if (position != null && position in 0..wholeList.size) {
                                        wholeList.add(position, lineCard)
                                    }
                                    else{wholeList.add(lineCard)}
                            }
                            Log.v("product","2 time View size-> ${it?.size}, value ${wholeList.size}, ${it}")
                            // Iterates over a snapshot copy of wholeList, so the logging loop
                            // reads a fixed list.
                            wholeList.toList().forEach({ lin->
                                if (lin is ListItemNew.ProductList) {
                                    Log.v(
                                        "product",
                                        "2.1 time View value -> ${lin.productList?.productNumber}"
                                    )
                                } else if (lin is ListItemNew.CardList) {
                                    Log.v("product", "2.2 time View value -> card")
                                }
                            })
                        }

                    }
                    else {
                        // With no products, only the product items are removed and any cards stay.
                        // The loop below then adds nothing because the list is null or empty, and
                        // the carousel stays hidden because productState has no products.
                        wholeList.removeIf { it is ListItemNew.ProductList }
                        it.productList?.forEach {
                            wholeList.add(ListItemNew.ProductList(it))
                        }
                        Log.v(
                            "product",
                            "3 time View size-> ${wholeList.size}, value ${it.productList?.size}"
                        )
                    }
            }

        }
    }

    // onDispose sees the query and uid captured when this key was set. On a key change or on
    // leaving composition, it cancels work for the old values before new work starts.
    DisposableEffect(key1 = startedLatestKey ) {
        onDispose {
            query?.let { productViewModel?.cancelProductWork(it) }
            uid?.let {productViewModel?.cancelFeatureWork(it)}
        }
    }


    SnackbarHost(hostState = snackBarHostState)

    // Shown only when a guest taps the wishlist button. Login navigates to the login screen and
    // leaves the flag set.
    if (isLoginDialogShow.value) {
        LoginDialog(
            dismiss = {
                isLoginDialogShow.value = false
            },
            goLogin = {
              navController.navigate(Screens.LOGIN_SCREEN.name)
            })
    }

    // The header and the carousel are both skipped until a load delivers a non-empty product list.
    if (!productState.productList.isNullOrEmpty()) {

        Spacer(modifier = Modifier.size(6.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 13.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The title is optional. Tapping it only writes a log line and does not navigate.
                title?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .clickable{
                                Log.v("clicks"," see All HomeProductsScreen-> titile: $title ,sideTitle $sideTitle , link: $linkUri")
                            },
                        color = titleColor,
                        style = MaterialTheme.typography.titleSmall,
                        textAlign = TextAlign.Start
                    )
                }

                // The "see all" button appears only when it has both a label and a link. This is
                // why the linkUri fallback to "" below is never used in practice.
                if (!sideTitle.isNullOrEmpty() && !linkUri.isNullOrEmpty()) {

                    // Remembered inside this branch, so the ripple state exists only while the
                    // button is shown. The same source is passed to both the indication and the
                    // TextButton so presses draw the ripple.
                    val interactionSource = remember { MutableInteractionSource() }

                    // Unbounded ripple drawn around the "see all" button
                    val buttonModifier = Modifier
                        .indication(
                            interactionSource,
                            ripple(bounded = false)
                        )

                    TextButton(onClick = {

                        clickHanding(
                            uriLink = linkUri ?: "",
                            navController = navController,
                            userType = componentViewModel.userType.value,
                            context = context
                        )
                    }, modifier = buttonModifier, interactionSource = interactionSource) {
                        Text(
                            text = sideTitle ?: "",
                            modifier = Modifier.align(Alignment.Top),
                            color = titleColor, style = MaterialTheme.typography.titleSmall,
                        )

                        Icon(
                            painter = painterResource(
                                id = R.drawable.ic_arrow
                            ),
                            contentDescription = "arrow",
                            modifier = Modifier.size(27.dp),
                            tint = titleColor
                        )
                    }

                }
            }

            // Receives the raw productList as well as the merged wholeList, and marks the call as
            // coming from home. Item clicks come back through the lambdas below.
            ProductsCarouselList(
                navController = navController,
                analyticsManager = analyticsManager,
                componentViewModel = componentViewModel,
                productList = productState.productList,
                sharedCartViewModel = sharedCartViewModel,
                wholeList = wholeList,
                onClickProduct = {
                    Log.e("productNum, = ", "${it.productNumber}")
                    if (it.isGiftCardProduct == true) {
                        // Gift-card products open the gift-card flow instead of the detail screen.
                        openBuyGiftCardWebView = true


                    }else{
                    // The route is the enum name plus a query parameter, for example
                    // "PRODUCT_DETAILS_SCREEN?productNumber=A12". A null number is interpolated as
                    // the text "null". Analytics selectItem runs after either branch.
                    navController.navigate(Screens.PRODUCT_DETAILS_SCREEN.name + "?productNumber=${it.productNumber}")
                    }
                    analyticsManager.selectItem(
                        itemID = it.productNumber ?: "",
                        itemName = it.productName ?: "",
                        itemBrand = it.brand?.name ?: "",
                        price = it.productPrice ?: ""
                    )
                },
                onClickCard = { selectedCard ->
                    Log.v("test"," cardUrl -> ${selectedCard.link?.mobilelLinkUrl}")
                    clickHanding(
                        uriLink = selectedCard.link?.mobilelLinkUrl?:"",
                        navController = navController,
                        userType = componentViewModel.userType.value,
                        context = context
                    )
                },
                userPreference = userPreference,
                wishlistBtnClicked = {
                    if (isGuest == true) {
                        // Guests, meaning the CLIENT auth type, get the login dialog, and nothing
                        // is added to the wishlist.
                        isLoginDialogShow.value = true
                    } else {
                        // A null product number is stored as "". That saved value is the one
                        // passed with the product to the caller.
                        selectedProductId.value = it.productNumber ?: ""
                        addProductToWishList(it, selectedProductId.value)
                    }
                },
                notifyMeBtn = { productModel, isAlreadyNotifyMe ->
                    notifyMeBtn(
                        productModel,
                        isAlreadyNotifyMe,
                        productModel.productNumber ?: ""
                    )
                },
                comeFromHome = true,
	    logout = logout
            )

        }

    }
}
