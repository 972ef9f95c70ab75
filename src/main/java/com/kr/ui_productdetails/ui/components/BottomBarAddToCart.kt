/*
 * Renders the sticky bottom bar of a product details screen and reacts to cart and stock-alert
 * results for that product. BottomBarAddToCart reads the signed-in type, cart ids, product state
 * and the shared cart view model's notify states, and launched effects keyed on those states flip
 * local button flags and show snackbars. The render then picks the controls: prescription and
 * consult buttons, a notify/will-notify button when out of stock, or AddToCartBtn for bundle,
 * multidimensional or normal products. AddToCartBtn keeps a quantity counter bounded by the
 * product's order limits and hands it back through callbacks, which send the matching add-to-cart
 * request for the signed-in type.
 */
package com.kr.ui_productdetails.ui.components

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.cart_domain.model.Modifications
import com.kr.cart_domain.model.bundle.AddBundleProductToCartRequest
import com.kr.component_domain.model.product.ProductModel
import com.kr.component_domain.model.product.bundle.BundleItem
import com.kr.component_interactors.usecase.product.ProductDetailsState
import com.kr.components.CustomOutlinedButton
import com.kr.components.GenericResponseState
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.analytics.FirebaseAnalyticsEvents
import com.kr.components.buyGiftCard.BuyGiftCard
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.LoginDialog
import com.kr.components.ui.theme.dividerSearch
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Constants
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_component.product.productlist.ProductViewModel
import com.kr.ui_component.product.productlist.components.PrescriptionAndConsultButtonsDetails
import com.kr.ui_component.product.productlist.components.notifyme.RemoveNotify
import com.kr.ui_productdetails.R
import com.kr.ui_productdetails.ui.ProductDetailsViewModel

/**
 * Both the product parameter and productDetailsViewModel's own state are read: stock level and
 * prescription come from the parameter, while the bundle and multidimensional flags come from the
 * view model's productDetailsResponse. Cart requests go through sharedCartViewModel, and
 * notifyMeBtn, productQuantity, goLogin and logout let the caller react to button presses.
 */
@Composable
fun BottomBarAddToCart(
    userPreference: UserPreference,
    navController: NavController,
    product: ProductDetailsState,
    modelBottomSheetState: ModalBottomSheetState,
    isGuest: Boolean?,
    goLogin: () -> Unit,
    productDetailsViewModel: ProductDetailsViewModel,
    addBundleRequest: List<AddBundleProductToCartRequest.Request>,
    list: List<BundleItem.ProductBundleItemOption?>,
    addBundleState: GenericResponseState<List<Modifications>>?,
    sharedCartViewModel: SharedCartViewModel,
    analyticsManager: AnalyticsManager,
    productViewModel: ProductViewModel,
    notifyMeBtn: (Boolean) -> Unit,
    productQuantity: (Int) -> Unit,
    logout: () -> Unit,
) {

    // Set from the prescription buttons' goLogin callback, and cleared when LoginDialog is
    // dismissed.
    val isLoginDilogShow = remember {
        mutableStateOf(false)
    }
    // Recomputed by the stock-level effect below whenever the stock status changes.
    val isAddToCartBtn = remember {
        mutableStateOf(true)
    }
    // True while the RemoveNotify dialog is open; the "you will be notified" button sets it and
    // the dialog's dismiss clears it.
    val isRemoveNotifyMeBtn = remember {
        mutableStateOf(false)
    }
    // isNotifyMeBtn and isWillNotifyMeBtn are always set as a pair by the notify effects, so at
    // most one of the two notify buttons is drawn; both start false, so neither shows until an
    // effect runs.
    val isNotifyMeBtn = remember {
        mutableStateOf(false)
    }
    val isWillNotifyMeBtn = remember {
        mutableStateOf(false)
    }
    // A plain local rather than remembered state, so it is recomputed from authType on every
    // recomposition, and effects and click lambdas read the value from the composition that
    // created them. It also chooses the "anonymous" or "current" customer type for notify
    // deletion.
    var isPrescriptionRequired: Boolean? = null

    val isConfigurable = remember {
        mutableStateOf(false)
    }

    // True when the count of required bundle items on the product equals the count of required
    // options in list; it is recomputed on each recomposition.
    val isBundleRequired = remember {
        mutableStateOf(false)
    }
    val bundleRequiredCount = remember {
        mutableIntStateOf(0)
    }

    // All three start as "" until the preference flows emit, so in that window authType matches
    // neither USER nor CLIENT and the add-to-cart handlers below send no request.
    val authType = userPreference.authType().collectAsState(initial = "")
    val cartGuid = userPreference.cartGuid().collectAsState(initial = "")
    val cartId = userPreference.cartCode().collectAsState(initial = "")

    // This subscription recomposes the bar whenever the view model's product state changes,
    // keeping productResponse in step with refreshed product details.
    val response =
        productDetailsViewModel.productDetailsState.collectAsState()
    val productResponse = response.value.productDetailsResponse
    // Collected here so each new notify result recomposes the bar and relaunches the effects keyed
    // on these values.
    val getNotifyState = (sharedCartViewModel.getNotifyState.collectAsState()).value
    val createNotifyState =
        (sharedCartViewModel.createNotifyState.collectAsState()).value
    val deleteNotifyState = (sharedCartViewModel.deleteNotifyState).value

    val context = LocalContext.current

    // Anonymous (client) carts map to true, signed-in users to false
    when (authType.value) {
        PreferencesDataStore.Types.CLIENT.name -> {
            isPrescriptionRequired = true
        }

        PreferencesDataStore.Types.USER.name -> {
            isPrescriptionRequired = false
        }

        else -> {
            isPrescriptionRequired = null
        }
    }
    // Both values are remembered, yet they are overwritten on every recomposition by the density
    // and language check below.
    val isScreenSmall = remember {
        mutableStateOf(false)
    }
    val bottomPadding = remember {
        mutableIntStateOf(0)
    }

    // Display metrics are read once for this composition and kept; only densityDpi is used to
    // choose the layout values.
    val metrics = remember {
        context.resources.displayMetrics
    }
    val densityDpi = metrics.densityDpi
    Log.v(
        "densityDpidensityDpi",
        "Density DPI: ${densityDpi}, scale factor: ${metrics.density}"
    )

    // Language and a density threshold pick the values; for example an English layout on a 320 dpi
    // screen takes the second branch with 320 <= 350, giving padding 330 and isScreenSmall true,
    // while 420 dpi gives 305 and false.
    if (Constants.CURRENT_LANG == "ar") {
        if (densityDpi <= 350) {
            bottomPadding.intValue = 380
            isScreenSmall.value = true
        } else {
            bottomPadding.intValue = 342
            isScreenSmall.value = false
        }
    } else {
        if (densityDpi <= 350) {
            bottomPadding.intValue = 330
            isScreenSmall.value = true
        } else {
            bottomPadding.intValue = 305
            isScreenSmall.value = false
        }
    }


    // The first lambda only closes the dialog; the second asks the shared view model to delete
    // this product's stock alert, and the delete effect below then resets the buttons.
    if (isRemoveNotifyMeBtn.value) {
        RemoveNotify(
            {
                isRemoveNotifyMeBtn.value = false
            }
        ) {
            // CLIENT carts delete as "anonymous" and every other auth type as "current", matching
            // the customer types used for adding to cart.
            val customer = if (isPrescriptionRequired == true) "anonymous" else "current"
            sharedCartViewModel.deleteNotifiedProduct(
                userType = customer,
                productCode = "${product.productDetailsResponse?.productNumber}"
            )
        }
    }

    // Confirming the dialog calls goLogin; closing it only clears the flag.
    if (isLoginDilogShow.value) {
        LoginDialog(
            dismiss = {
                isLoginDilogShow.value = false
            }
        ) {
            goLogin()
        }
    }

    // Collects every selected option across all dimensions; for example two dimensions where only
    // one has an option marked selected yields a one-element list, and a null dimension or options
    // list contributes nothing.
    val filteredSelectedOptions = productDetailsViewModel.dimension.flatMap { dimension ->
        dimension?.options?.filter { option ->
            option?.selected == true
        } ?: emptyList()
    }
    // Any selected option enables the multidimensional AddToCartBtn; with no selection its
    // controls render inactive.
    isConfigurable.value = !filteredSelectedOptions.isNullOrEmpty()
    Log.v(
        "isConfigurableisConfigurable",
        " ${isConfigurable.value} , $filteredSelectedOptions,${product.productDetailsResponse?.dimensions}"
    )

    // Counts bundle items flagged with the string "true"; the result is null when there is no
    // product response or no bundle item list.
    val requiredBundleItems =
        product.productDetailsResponse?.productBundleItems?.filter { productBundleItems ->
            productBundleItems?.required == "true"
        }?.size

    // Counts required options among the options passed in; comparing the two counts decides
    // whether every required bundle slot has been chosen.
    val requiredOps = list.filter { option ->
        option?.product?.required == "true"
    }
    bundleRequiredCount.intValue = requiredOps.size
    // For example 2 required bundle items and 2 required options gives true, 2 and 1 gives false;
    // a null item count never equals an Int, so a missing response always gives false, while 0 and
    // 0 gives true.
    isBundleRequired.value = requiredBundleItems == bundleRequiredCount.intValue

    // Keyed on the stock status so the flag updates whenever refreshed product details change
    // availability; both "outOfStock" and "forceOutOfStock" count as unavailable, and a null
    // status counts as available.
    LaunchedEffect(product.productDetailsResponse?.stock?.stockLevelStatus) {
        val stockNotAvailable = arrayListOf("outOfStock", "forceOutOfStock")
        isAddToCartBtn.value =
            !stockNotAvailable.contains(product.productDetailsResponse?.stock?.stockLevelStatus)
    }

    // Decides which notify button to show from the customer's stock-alert list: a match on this
    // product's number shows "you will be notified", while no match, an empty list or no data yet
    // shows "notify me".
    LaunchedEffect(getNotifyState.data) {
        if (getNotifyState.data != null) {
            if (getNotifyState.data?.results?.isNotEmpty() == true) {
                // Any pending create-notify result is cleared once a non-empty alert list arrives,
                // which changes the key of the create effect below.
                createNotifyState.data = null
                val notify =
                    getNotifyState.data?.results?.filter { res ->
                        res.product.code == product.productDetailsResponse?.productNumber
                    }
                Log.v("getNotifyState", " ${getNotifyState.data?.results} , $notify")
                if (notify?.isNotEmpty() == true) {
                    Log.v("getNotifyState yes", " ${getNotifyState.data?.results} , $notify")
                    isNotifyMeBtn.value = false
                    isWillNotifyMeBtn.value = true
                } else {
                    Log.v("getNotifyState no ", " ${getNotifyState.data?.results} , $notify")
                    isWillNotifyMeBtn.value = false
                    isNotifyMeBtn.value = true
                }
            } else {
                isNotifyMeBtn.value = true
            }
        } else {
            isNotifyMeBtn.value = true
        }
    }

    // Any non-empty error string shows the generic connection error message rather than the raw
    // text.
    LaunchedEffect(getNotifyState.errorsString) {
        if (!getNotifyState.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // Runs after a stock alert is created; clearing data at the end changes this key back to null,
    // which relaunches the effect and ends at the first guard, so each success is handled once.
    LaunchedEffect(createNotifyState.data) {
        if (createNotifyState.data == null) {
            createNotifyState.data = null
            return@LaunchedEffect
        }

        // A result without a product code is dropped without touching the buttons.
        if (createNotifyState.data?.product?.code.isNullOrEmpty()) {
            createNotifyState.data = null
            return@LaunchedEffect
        }

        // Anonymous carts go back to "notify me", while signed-in users switch to "you will be
        // notified" and reload their alert list with the "current" customer type, which drives the
        // getNotifyState effect above.
        if (isPrescriptionRequired == true) {
            isWillNotifyMeBtn.value = false
            isNotifyMeBtn.value = true
        } else {
            isWillNotifyMeBtn.value = true
            isNotifyMeBtn.value = false
            sharedCartViewModel.getNotify(
                "current"
            )
        }
        // hide suspends until the sheet is closed, so the success snackbar appears only after
        // that.
        modelBottomSheetState.hide()
        SnackbarManager.showSnackbar(
            message = context.getString(R.string.you_will_be_notified_when_the_product),
            actionLabel = context.getString(R.string.ok),
            duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.SUCCESS.type
        )
        createNotifyState.data = null
    }

    // Shows the first server error message, falling back to the unknown-error string, and then
    // clears the error so a later identical error can relaunch this effect.
    LaunchedEffect(createNotifyState.error?.errors) {
        if (createNotifyState.error != null) {
            if (createNotifyState.error?.errors?.isNotEmpty() == true) {
                SnackbarManager.showSnackbar(
                    message = createNotifyState.error?.errors?.first()?.message
                        ?: context.getString(R.string.unknown_error),
                    actionLabel = context.getString(R.string.ok),
                    duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.ERROR.type
                )
            }
        }
        createNotifyState.error = null
    }

    // Shows the generic connection error and clears errorString, which relaunches the effect with
    // a null key that shows nothing.
    LaunchedEffect(createNotifyState.errorString) {
        if (!createNotifyState.errorString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
        createNotifyState.errorString = null
    }

    // After a stock alert is deleted both branches go back to "notify me" and report false through
    // notifyMeBtn; signed-in users also reload their alert list.
    LaunchedEffect(deleteNotifyState.response) {
        if (deleteNotifyState.response != null) {
            if (isPrescriptionRequired == true) {
                isWillNotifyMeBtn.value = false
                isNotifyMeBtn.value = true
                notifyMeBtn(false)
            } else {
                sharedCartViewModel.getNotify(
                    "current"
                )
                isWillNotifyMeBtn.value = false
                isNotifyMeBtn.value = true
                notifyMeBtn(false)
            }
        }
    }

    // Shows the first delete error message, or the unknown-error string, then clears the error.
    LaunchedEffect(deleteNotifyState.error?.errors) {
        if (deleteNotifyState.error?.errors?.isNotEmpty() == true) {
            SnackbarManager.showSnackbar(
                message = deleteNotifyState.error?.errors?.first()?.message
                    ?: context.getString(R.string.unknown_error),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
        deleteNotifyState.error = null
    }

    // Connection failures on delete show the generic message, and the string is cleared
    // afterwards.
    LaunchedEffect(deleteNotifyState.errorsString) {
        if (!deleteNotifyState.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
        deleteNotifyState.errorsString = null
    }

    // On a bundle add success this shows the snackbar, reloads product details for the current
    // product number, asks the view model to clear selected options, refreshes the cart quantity
    // with the current auth type and cart ids, and resets the shared add status.
    LaunchedEffect(addBundleState?.response) {
        if (addBundleState?.response == null) {
            return@LaunchedEffect
        } else {
            SnackbarManager.showSnackbar(
                message = context.getString(R.string.add_Product_Success),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.SUCCESS.type
            )
            Log.v("test_snackbar", "Bottom bar add")
            product.productDetailsResponse?.productNumber?.let {
               productDetailsViewModel.getProductDetails(it)
            }
            productDetailsViewModel.clearOption.value = true
            sharedCartViewModel.cartQty(
                authType.value,
                cartId.value,
                cartGuid.value
            )
            sharedCartViewModel.resetAddProductStatus()
        }
    }

    // Keyed on the product state's error string, so each new error shows the generic connection
    // message once.
    LaunchedEffect(productDetailsViewModel.productDetailsState.collectAsState().value.errorString) {
        if (!productDetailsViewModel.productDetailsState.value.errorString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // Only fires a snackbar when the first error has a non-empty message, so the unknown-error
    // fallback inside is reached only if that message changes between the check and the read.
    LaunchedEffect(addBundleState?.error?.errors) {
        if (!addBundleState?.error?.errors?.firstOrNull()?.message.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                message = addBundleState?.error?.errors?.firstOrNull()?.message
                    ?: context.getString(R.string.unknown_error),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // Bundle add connection failures show the generic error; the string is not cleared here, so
    // the same string again will not relaunch this effect.
    LaunchedEffect(addBundleState?.errorsString) {
        if (!addBundleState?.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short, snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    val openNotifyMeBottomSheetWithFreeGift = rememberSaveable { mutableStateOf(false) }


    // A divider above a white row whose contents depend on stock status, prescription need and
    // product kind.
    Column(
        modifier = Modifier
    ) {

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .background(Color.White),
            color = com.kr.components.ui.theme.indicator,
            thickness = 1.dp
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(whiteColor)
                .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Out-of-stock products get prescription buttons or a notify button; in-stock products
            // get prescription buttons or an AddToCartBtn chosen in the order bundle,
            // multidimensional, normal. For example an in-stock non-prescription bundle product
            // reaches the first AddToCartBtn even if it is also multidimensional.
            if (listOf("outOfStock", "forceOutOfStock").contains(product.productDetailsResponse?.stock?.stockLevelStatus)) {
                // Prescription products show consult buttons in both stock states; their goLogin
                // callback opens the login dialog here rather than navigating.
                if (product.productDetailsResponse?.prescription == true) {
                    PrescriptionAndConsultButtonsDetails(
                        isGuest = isPrescriptionRequired,
                        isSmall = isScreenSmall.value,
                        modifier = Modifier,
                        navController = navController,
                        goLogin = {
                            isLoginDilogShow.value = it
                        }
                    );
                } else {
                    Log.v(
                        "getNotifyState noooot",
                        " ${getNotifyState.data?.results},${isNotifyMeBtn.value} "
                    )
                    // isNotifyMeBtn is checked first; when neither flag is set, for example before
                    // the alert list is loaded, nothing is drawn in this slot.
                    if (isNotifyMeBtn.value) {
                        // Both branches report true through notifyMeBtn, leaving it to the caller
                        // to open the alert flow.
                        CustomOutlinedButton(
                            onClick = {
                                if (isPrescriptionRequired == true) {
                                    notifyMeBtn(true)
                                } else {
                                    notifyMeBtn(true)
                                }
                            },
                            modifier = Modifier
                                .height(42.dp)
                                .fillMaxWidth(),
                            statue = BTNSTATE.ACTIVE,
                            contentText = stringResource(id = R.string.notify_me),
                            textColor = whiteColor,
                            icon = painterResource(id = R.drawable.ic_notify),
                            style = MaterialTheme.typography.titleSmall
                        )
                    } else if (isWillNotifyMeBtn.value) {
                        // Tapping opens the RemoveNotify dialog above instead of deleting at once.
                        CustomOutlinedButton(
                            onClick = {
                                isRemoveNotifyMeBtn.value = true
                            },
                            modifier = Modifier
                                .height(42.dp)
                                .fillMaxWidth(),
                            statue = BTNSTATE.ACTIVEWHITEBORDER,
                            contentText = stringResource(id = R.string.you_will_be_notified),
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                }
            } else {
                if (product.productDetailsResponse?.prescription == true) {
                    PrescriptionAndConsultButtonsDetails(
                        isGuest = isPrescriptionRequired,
                        isSmall = isScreenSmall.value,
                        modifier = Modifier,
                        navController = navController,
                        goLogin = {
                            isLoginDilogShow.value = it
                        }
                    );
                } else if (productResponse?.bundleProduct == true) {
                    // The bundle button is enabled only when every required bundle option is
                    // chosen; the click logs an analytics add-to-cart event with the chosen
                    // quantity and then sends the bundle request with addBundleRequest. The result
                    // arrives through addBundleState and is handled by the effects above.
                    AddToCartBtn(
                        isBundleToCart = isBundleRequired.value,
                        isNormalProduct = false,
                        isSmall = isScreenSmall.value,
                        product = productResponse,
                        addToCartBtn = { quantity ->
                            val productNumber = product.productDetailsResponse?.productNumber ?: ""
                            val productName = product.productDetailsResponse?.productName ?: ""
                            val productPrice = product.productDetailsResponse?.productPrice ?: ""
                            val brandName = product.productDetailsResponse?.brand?.name ?: ""
                            val categoryName =
                                product.productDetailsResponse?.categories?.firstOrNull()?.name ?: ""
                            val url = product.productDetailsResponse?.url ?: ""
                            analyticsManager.addToCart(
                                url, productNumber, productName, productPrice, brandName,
                                categoryName, "", quantity.toFloat(),
                                FirebaseAnalyticsEvents.AddToCartFrom.Normal
                            )
                            Log.v("Add_to_cart_event", "product_category")
                            when (authType.value) {
                                // Signed-in users add to the cart by its code as "current";
                                // anonymous carts use the cart guid as "anonymous".
                                PreferencesDataStore.Types.USER.name -> {
                                    sharedCartViewModel.addBundleToCart(
                                        cartId.value,
                                        "current",
                                        AddBundleProductToCartRequest(
                                            product.productDetailsResponse?.productNumber,
                                            quantity,
                                            addBundleRequest
                                        )
                                    )
                                }

                                PreferencesDataStore.Types.CLIENT.name -> {
                                    sharedCartViewModel.addBundleToCart(
                                        cartGuid.value,
                                        "anonymous",
                                        AddBundleProductToCartRequest(
                                            product.productDetailsResponse?.productNumber,
                                            quantity,
                                            addBundleRequest
                                        )
                                    )
                                }
                            }
                        },
                        itemToCart = {
                            productQuantity(it)
                        },
                        userPreference = userPreference,
                        logout = { logout() }
                    )
                } else if (productResponse?.multidimensional == true) {
                    // Enabled only when some dimension option is selected; the request uses the
                    // view model's configurableProductCode instead of the base product number, and
                    // on completion selected options are cleared and the shared add status reset.
                    AddToCartBtn(
                        isConfigurable = isConfigurable.value,
                        isBundleToCart = false,
                        isNormalProduct = false,
                        isSmall = isScreenSmall.value,
                        product = productResponse,
                        addToCartBtn = { quantity ->
                            val productNumber = product.productDetailsResponse?.productNumber ?: ""
                            val productName = product.productDetailsResponse?.productName ?: ""
                            val productPrice = product.productDetailsResponse?.productPrice ?: ""
                            val brandName = product.productDetailsResponse?.brand?.name ?: ""
                            val categoryName =
                                product.productDetailsResponse?.categories?.firstOrNull()?.name ?: ""
                            val url = product.productDetailsResponse?.url ?: ""
                            analyticsManager.addToCart(
                                url, productNumber, productName, productPrice, brandName,
                                categoryName, "", quantity.toFloat(),
                                FirebaseAnalyticsEvents.AddToCartFrom.Normal
                            )
                            Log.v("Add_to_cart_event", "product_category")
                            when (authType.value) {
                                PreferencesDataStore.Types.USER.name -> {
                                    sharedCartViewModel.addProduct(
                                        cartId.value,
                                        "current",
                                        productDetailsViewModel.configurableProductCode.value,
                                        quantity
                                    ) {
                                        productDetailsViewModel.clearOption.value = true
                                        sharedCartViewModel.resetAddProductStatus()
                                    }
                                }

                                PreferencesDataStore.Types.CLIENT.name -> {
                                    sharedCartViewModel.addProduct(
                                        cartGuid.value,
                                        "anonymous",
                                        productDetailsViewModel.configurableProductCode.value,
                                        quantity
                                    ) {
                                        productDetailsViewModel.clearOption.value = true
                                        sharedCartViewModel.resetAddProductStatus()
                                    }
                                }
                            }
                        },
                        itemToCart = {
                            productQuantity(it)
                        },
                        userPreference = userPreference,
                        logout = { logout() }
                    )
                } else {
                    // isNormalProduct is true, so the controls are enabled whatever isConfigurable
                    // holds; the request is skipped when the product number is null, and the
                    // completion only resets the shared add status.
                    AddToCartBtn(
                        isConfigurable = isBundleRequired.value,
                        isNormalProduct = true,
                        isSmall = isScreenSmall.value,
                        product = productResponse,
                        addToCartBtn = { quantity ->
                            val productNumber = product.productDetailsResponse?.productNumber ?: ""
                            val productName = product.productDetailsResponse?.productName ?: ""
                            val productPrice = product.productDetailsResponse?.productPrice ?: ""
                            val brandName = product.productDetailsResponse?.brand?.name ?: ""
                            val categoryName =
                                product.productDetailsResponse?.categories?.firstOrNull()?.name ?: ""
                            val url = product.productDetailsResponse?.url ?: ""
                            analyticsManager.addToCart(
                                url, productNumber, productName, productPrice, brandName,
                                categoryName, "", quantity.toFloat(),
                                FirebaseAnalyticsEvents.AddToCartFrom.Normal
                            )
                            Log.v("Add_to_cart_event", "product_category")
                            when (authType.value) {
                                PreferencesDataStore.Types.USER.name -> {
                                    product.productDetailsResponse?.productNumber?.let { number ->
                                        sharedCartViewModel.addProduct(
                                            cartId.value,
                                            "current",
                                            number,
                                            quantity
                                        ) {
                                            sharedCartViewModel.resetAddProductStatus()
                                        }
                                    }
                                }

                                PreferencesDataStore.Types.CLIENT.name -> {
                                    product.productDetailsResponse?.productNumber?.let { number ->
                                        sharedCartViewModel.addProduct(
                                            cartGuid.value,
                                            "anonymous",
                                            number,
                                            quantity
                                        ) {
                                            sharedCartViewModel.resetAddProductStatus()
                                        }
                                    }
                                }
                            }
                        },
                        itemToCart = {
                            productQuantity(it)
                        },
                        userPreference = userPreference,
                        logout = { logout() }
                    )
                }
            }
        }
    }
}

/**
 * Quantity stepper plus add-to-cart button; the stepper and button are active when any of the
 * three kind flags is true, addToCartBtn receives the current count on tap, itemToCart receives
 * every stepper change, and gift card products open BuyGiftCard instead.
 */
@Composable
fun AddToCartBtn(
    isConfigurable: Boolean? = false,
    isBundleToCart: Boolean? = false,
    isNormalProduct: Boolean? = false,
    isSmall: Boolean,
    product: ProductModel?,
    addToCartBtn: (Int) -> Unit,
    itemToCart: (Int) -> Unit,
    userPreference: UserPreference,
    logout: () -> Unit,
) {

    Log.v("minOrderQuantity", product?.minOrderQuantity.toString())
    // The minimum is at least 1: a null or 0 minOrderQuantity gives 1, and 3 gives 3.
    val minimum_quantity = (product?.minOrderQuantity ?: 1).coerceAtLeast(1)
    // A missing maximum becomes 0, which the plus button treats as no upper limit.
    val maximum_quantity = product?.maxOrderQuantity ?: 0
    // Survives configuration changes; it starts at 0 and is set to the minimum by the effect
    // below.
    val itemToCartState = rememberSaveable {
        mutableIntStateOf(0)
    }

    // Relaunched when minOrderQuantity changes, so the counter resets to the minimum; since
    // minimum_quantity is at least 1 the result is always minimum_quantity, for example 3 when the
    // product's minimum is 3.
    LaunchedEffect(product?.minOrderQuantity) {
        itemToCartState.intValue = if (minimum_quantity <= 1) 1
        else minimum_quantity
    }

    var openBuyGiftCardWebView by remember {
        mutableStateOf(false)
    }

    Log.v("minOrderQuantityelse", itemToCartState.intValue.toString())
    // Quantity controls and the add button are active for any of the product kinds
    val isEnabled = isBundleToCart == true || isNormalProduct == true || isConfigurable == true

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decreases only while above the minimum; for example with minimum 2 a count of 3 becomes
        // 2, after which the button is disabled.
        IconButton(
            onClick = {
                if (itemToCartState.intValue > minimum_quantity) {
                    itemToCartState.intValue = itemToCartState.intValue - 1
                    // The new count goes back to the screen through productQuantity.
                    itemToCart(itemToCartState.intValue)
                }
            },
            modifier = Modifier
                .height(24.dp)
                .width(24.dp),
            enabled = isEnabled && itemToCartState.intValue > minimum_quantity
        ) {
            Icon(painter = painterResource(id = R.drawable.minus_ic), tint = Color.Unspecified,
                contentDescription = null)
        }
        Text(
            text = itemToCartState.intValue.toString(),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 8.dp, end = 8.dp),
            color = if (isEnabled) primaryColor else dividerSearch,
            textAlign = TextAlign.Center
        )
        // Increases freely when the maximum is 0; otherwise for example with maximum 5 a count of
        // 4 becomes 5 and the button then disables.
        IconButton(
            onClick = {
                if ((maximum_quantity == 0) || (itemToCartState.intValue < maximum_quantity)) {
                    itemToCartState.intValue = itemToCartState.intValue + 1
                    itemToCart(itemToCartState.intValue)
                }
            },
            modifier = Modifier
                .height(24.dp)
                .width(24.dp)
                .align(Alignment.CenterVertically),
            enabled = isEnabled && ((maximum_quantity == 0) || (itemToCartState.intValue < maximum_quantity))
        ) {
            Icon(
                painter = painterResource(id = R.drawable.add_ic), tint = Color.Unspecified,
                contentDescription = null
            )
        }
    }
    Spacer(modifier = Modifier.padding(15.dp))

    // Gift card products, by flag or by product number "GIFTCARD", open the gift card flow instead
    // of calling addToCartBtn; other products add the current counter value.
    CustomOutlinedButton(
        onClick = {
            Log.v("productDetailsGiftCard", product?.isGiftCardProduct.toString())
            if (product?.isGiftCardProduct == true || product?.productNumber == "GIFTCARD") {
                openBuyGiftCardWebView = true
            } else {
                addToCartBtn(itemToCartState.intValue)
            }
        },
        modifier = Modifier
            .width(250.dp)
            .height(42.dp),
        statue = if (isEnabled) {
            BTNSTATE.ACTIVE
        } else {
            BTNSTATE.INACTIVE
        },
        contentText = stringResource(id = R.string.add_to_cart),
        style = if (isSmall) {
            MaterialTheme.typography.bodyMedium
        } else {
            MaterialTheme.typography.titleSmall
        },
    )

    // The flag is cleared in the same pass that composes BuyGiftCard, so the following
    // recomposition no longer composes it; logout is passed through as its callback.
    if (openBuyGiftCardWebView) {
        BuyGiftCard(userPreference = userPreference) {
            logout()
        }
        openBuyGiftCardWebView = false
    }
}
