/*
 * Runs the shopping cart screen in Jetpack Compose. It reads the stored auth type and cart ids,
 * asks SharedCartViewModel for the cart through callCartDetails, and shows either the cart list
 * with a summary and checkout row or an empty-cart view with recommendations. Cart operations
 * (quantity updates, deletes, bundle changes, delete-all, vouchers, the blacklist check) publish
 * result objects as view-model state. Keyed LaunchedEffects watch those results, refetch the cart
 * or show a snackbar, then call the matching reset on the shared view model. Checkout passes
 * through gates for blacklist, guest login, profile completion and gift cards, in that order,
 * before it navigates to shipping.
 */
package com.kr.ui_component.product.ui_cart.ui

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material3.Divider
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.cart_domain.model.CartDetailsModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.R as ComponentsR
import com.kr.components.SiteConfigViewModel
import com.kr.components.SubHeader
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.buyGiftCard.BuyGiftCard
import com.kr.components.loader.LoaderManager
import com.kr.components.loader.PopupLoader
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.GiftCardPaidBackColor
import com.kr.components.ui.theme.WhiteColor
import com.kr.core.ProductType
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedUserManager
import com.kr.ui_component.R
import com.kr.ui_component.product.free_gift.FreeGiftProductsPopup
import com.kr.ui_component.product.productlist.components.notifyme.NotIfyMeBottomSheetView
import com.kr.ui_component.product.ui_cart.cartSummary.AnimatedDialog
import com.kr.ui_component.product.ui_cart.ui.component.CartList
import com.kr.ui_component.product.ui_cart.ui.component.CheckGiftCardItem
import com.kr.ui_component.product.ui_cart.ui.component.DeleteAllCartProducts
import com.kr.ui_component.product.ui_cart.ui.component.EmptyCart
import com.kr.ui_component.product.ui_cart.ui.component.LoginDialogCheckout
import com.kr.ui_component.product.ui_cart.ui.recomendedproductlist.RecommendedProductView
import com.kr.ui_component.product.ui_wishlist.createwishlist.CreateWishlistScreen
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.compose.runtime.MutableState
import com.kr.core.CallCartDetails
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.kr.components.CustomOutlinedButton
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.kr.components.CustomDialog
import com.kr.components.util.callUs
import com.kr.components.ui.theme.redErrorOpacity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import androidx.compose.material.ExperimentalMaterialApi

// Cart screen: collects the cart state, reacts to the results of cart operations
// and lays out the cart list with its checkout bar.
@OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class)
@Composable
fun CartScreen(
    navController: NavController,
    userPreference: UserPreference,
    sharedUserManager: SharedUserManager,
    sharedCartViewModel: SharedCartViewModel,
    analyticsManager: AnalyticsManager,
    siteConfigViewModel: SiteConfigViewModel,
    goHome: () -> Unit,
    goLogin: () -> Unit,
    logOut: () -> Unit
) {
    // Screen-local view model from Hilt. It holds the blacklist check, voucher states, product
    // details and the entry picked for save-for-later, while the cart data and operation results
    // live in sharedCartViewModel.
    val cartViewModel = hiltViewModel<CartViewModel>()
    // The three preference flows start at "" and only fill in once the stored values are read, so
    // every branch below must cope with an empty user type and empty ids on the first passes.
    val userType by userPreference.authType().collectAsState("")
    val cartGuid by userPreference.cartGuid().collectAsState("")
    val cartId by userPreference.cartCode().collectAsState("")
    // Reading the state here subscribes the screen to it, and the whole result object keys the
    // blacklist effect, so each new result from checkBlackList reruns that effect.
    val checkBlackListState = cartViewModel.checkBlackList.value
    // Set true only by a userBlackListed result and never lowered in this function, so checkout
    // stays disabled for as long as the screen stays composed. It greys the checkout button and
    // makes the summary's checkout open the blacklist dialog.
    val isCheckoutDisabled = remember { mutableStateOf(false) }
    val isBlackListDialogShow = remember {
        mutableStateOf(false)
    }
    var blackListMsg = remember {
        mutableStateOf("")
    }
    // A new wrapper is built on every recomposition from the shared cart result. Because
    // sharedCartViewModel.cartWholeResponse.value is read during composition, the screen
    // recomposes and this wrapper follows each new fetch result.
    val resultWholeCart = mutableStateOf(sharedCartViewModel.cartWholeResponse.value)
    // Holds the payable amount as text while the cart has entries and "" for an empty cart.
    // CheckoutBtn hides both the price and the button while it is empty.
    var orderTotalPrice =
        remember {
            mutableStateOf("")
        }
    val voucherApplied =
        remember {
            mutableStateOf("")
        }
    // Snapshots of the shared operation results. In each one, the response, getQuantity, error or
    // errorsString field keys one of the effects below, and the reset calls move those fields on
    // so a later result can fire again.
    val stateUpdateCartItem = sharedCartViewModel.updateCartItemState.value
    val stateDeleteCartItem = sharedCartViewModel.deleteCartItemState.value
    val stateDeleteBundleProductState = sharedCartViewModel.deleteBundleProductState.value
    val stateUpdateCartBundleProductState = sharedCartViewModel.updateCartBundleProductState.value
    val stateDeleteAllCart = sharedCartViewModel.deleteAllCarState.value
    val loadingState = rememberSaveable {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    var isAdded by remember {
        mutableStateOf(false)
    }
    val stateApplyCoupon = cartViewModel.applyVoucherState.value
    val stateDeleteVoucher = cartViewModel.deleteVoucherState.value
    // When true, the bottom bar swaps the summary and checkout row for a wishlist sheet built from
    // the selected entry. The delete-all dialog raises it for signed-in users, and
    // rememberSaveable keeps it across configuration changes.
    val btnWishList = rememberSaveable { mutableStateOf(false) }
    // Raised by the cart list's save-for-later action for one entry. Like btnWishList, it hides
    // the checkout area while its sheet is open.
    val btnWishOneProduct = rememberSaveable { mutableStateOf(false) }
    // Shows the delete-all confirmation. It is lowered on cancel, on the move-to-wishlist choice
    // and when a delete-all result succeeds.
    var openDeleteAllCartFlag by remember {
        mutableStateOf(false)
    }
    // Opened when a guest taps checkout or a recommended product's wishlist action, and when a
    // client picks move-to-wishlist in the delete-all dialog. Its dialog offers login, continuing
    // as guest, or dismissal.
    var isLoginDilogShow by remember {
        mutableStateOf(false)
    }
    // Starts false and is recomputed each time a cart response arrives (see the effect keyed on
    // the response), so guests are asked to log in until the first response says otherwise.
    var isGuestChooseBefore by remember {
        mutableStateOf(false)
    }
    // Together with selectedProduct, this carries the recommended product a signed-in user chose
    // to save. The wishlist sheet at the end of this function reads both when btnFav is raised.
    val selectedProductId = rememberSaveable {
        mutableStateOf("")
    }
    val selectedProduct = remember {
        mutableStateOf(ArrayList<ProductModel>())
    }
    var predictSkuList = remember {
        mutableStateOf(emptyList<CartDetailsModel.Rewards>())
    }
    // Recommendations shown under the empty cart. Each cart fetch that reaches onLoaded clears
    // this list.
    val predictedProductList = remember {
        mutableStateListOf<ProductModel?>()
    }
    // A StateFlow from the screen view model, collected so that a change to its error string can
    // key the snackbar effect further down.
    val productDetailsState = cartViewModel.productDetailsState.collectAsState()
    // firstName and email are filled by the collectors launched in the entry effect. They feed the
    // route to the complete-profile screen, and an empty email keeps that route closed.
    val firstName = remember {
        mutableStateOf("")
    }
    val email = remember {
        mutableStateOf("")
    }
    val userTypeId = remember {
        mutableStateOf("")
    }
    // Opens the wishlist sheet for a recommended product. That sheet is composed after the
    // Scaffold, not inside the bottom bar.
    val btnFav = rememberSaveable { mutableStateOf(false) }

    // Three-valued flag: false for a signed-in USER, true for a CLIENT (guest) session, and null
    // while the auth type is still "" or unknown. Branches that test == true therefore stay closed
    // until the type has loaded.
    val isGuest = when (userType) {
        PreferencesDataStore.Types.USER.name -> {
            false
        }

        PreferencesDataStore.Types.CLIENT.name -> {
            true
        }

        else -> null
    }

    // Keyed on Unit, so it runs once each time the screen enters composition. The three collectors
    // are launched in the effect's own scope and are cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        analyticsManager.screenName("cart")
        Log.v("screenNameEvent", "cart")
        userPreference.firstName().onEach { firstNameVar ->
            firstName.value = firstNameVar
        }.launchIn(this)
        userPreference.email().onEach { emailVar ->
            email.value = emailVar
        }.launchIn(this)

        userPreference.authType().onEach { userTypeVar ->
            userTypeId.value = userTypeVar
        }.launchIn(this)
    }

    // A null flag from the shared user manager counts as already updated, so profile completion is
    // only forced when the flag is explicitly false.
    val mobileNumberUpdated = sharedUserManager._mobileNumberUpdated.collectAsState().value ?: true

    // The keys are the mobile flag, the firstName holder object (the same remembered instance on
    // every pass) and the email value, so this reruns once the stored email has loaded.
    LaunchedEffect(mobileNumberUpdated, firstName, email.value) {
        Log.v("mobileNumberUpdatedmobileNumberUpdated", "$mobileNumberUpdated")

        if (!mobileNumberUpdated) {
            Log.v(
                "mobileNumberUpdatedmobileNumberUpdated in ",
                "$mobileNumberUpdated///////\$*****$firstName"
            )
            // The whole condition holds exactly when the email is empty, because the second clause
            // only holds when the first does. An empty first name alone therefore does not stop
            // the navigation below.
            if (email.value.isNullOrEmpty() || firstName.value.isNullOrEmpty() && email.value.isNullOrEmpty()) {
                return@LaunchedEffect
            }

            // Both values are URI-encoded so that spaces or symbols in the name or email survive
            // as query parameters of the route string.
            navController.navigate(Screens.COMPLETE_SOCIAL_PROFILE_SCREEN.name + "?userName=${Uri.encode(firstName.value)}&email=${Uri.encode(email.value)}")
        }
    }
    // Opens the gift card check in the bottom bar. Checkout raises it when the cart holds a
    // digital entry, and deleting an entry lowers it.
    var checkoutGiftCardDialog by remember { mutableStateOf(false) }
    var digitalProduct by remember { mutableStateOf<CartDetailsModel.Entry?>(null) }
    // Raised by the gift card check's buy action. While it is true, BuyGiftCard is composed in the
    // bottom bar.
    var openBuyGiftCardWebView by remember { mutableStateOf(false) }
    val showFreeGiftDialog = rememberSaveable { mutableStateOf(false) }

    // The cart owner decides whether a guest already chose a path. Any uid other than "anonymous",
    // including a response whose user or uid is null, counts as chosen, so the login dialog is
    // skipped for that cart. The cart's first digital (gift card) entry, if any, is kept for the
    // checkout's gift card check.
    LaunchedEffect(resultWholeCart.value?.response) {
        if (resultWholeCart.value?.response != null) {
            isGuestChooseBefore = resultWholeCart.value?.response?.user?.uid != "anonymous"
            // entryList nests three levels: each element exposes values, each of those is a
            // nullable list, and each item in it carries its own nullable entries. The chain
            // flattens all of them, treating nulls as empty, then keeps the first entry whose
            // productType is DIGITAL, or null when there is none.
            digitalProduct = resultWholeCart.value?.response?.entryList.orEmpty().flatMap { it.values }.flatMap { it.orEmpty() }
                .flatMap { it.entries.orEmpty() }.firstOrNull { it.productType == ProductType.DIGITAL.type }
        }
    }

    // Set by the cart list's free-gift callback together with showFreeGiftDialog. The popup
    // condition below reads its openPopup, freeGift, isDiscountPopup and rewardCount fields.
    val selectedReward = remember { mutableStateOf(CartDetailsModel.Rewards()) }

    // The popup needs the dialog flag, the reward's openPopup set to true, and either freeGift or
    // isDiscountPopup set to true. Null flags count as false.
    if (showFreeGiftDialog.value && selectedReward.value.openPopup == true &&
        (selectedReward.value.freeGift == true || selectedReward.value.isDiscountPopup == true)
    ) {
        // A reward with a null rewardCount shows nothing, even when every flag above is set.
        selectedReward.value.rewardCount?.let {
            FreeGiftProductsPopup(
                rewardCount = it,
                reward = selectedReward.value,
                sharedCartViewModel = sharedCartViewModel,
                analyticsManager = analyticsManager,
                navController = navController,
                userPreference = userPreference,
                showDialog = showFreeGiftDialog,
                wishlistBtnClicked = { },
                onClickProduct = { }
            )
        }
    }

    // Keyed on the whole blacklist result object, so it runs on entry with the initial state and
    // again for each new result.
    LaunchedEffect(checkBlackListState) {
        if (!checkBlackListState.response?.cartModifications.isNullOrEmpty()) {
            // Only the first cart modification is inspected. The nullable equals means a missing
            // status code simply fails to match, and a userBlackListed code disables checkout and
            // opens the dialog at once.
            if (checkBlackListState.response?.cartModifications?.firstOrNull()?.statusCode.equals("userBlackListed")) {
                isCheckoutDisabled.value = true
                isBlackListDialogShow.value = true

                blackListMsg.value =
                    checkBlackListState.response?.cartModifications?.firstOrNull()?.message ?: ""
            }
        } else {
            // With no modifications, only a transport error string produces the generic IO
            // snackbar. An empty result with no error does nothing.
            if (!checkBlackListState.errorsString.isNullOrEmpty()) {
                SnackbarManager.showSnackbar(
                    context.getString(ComponentsR.string.IOException),
                    context.getString(
                        ComponentsR.string.ok
                    ), SnackbarDuration.Short, SnackBarStatus.ERROR.type
                )
            }
        }
    }

    // A non-null quantityAdded marks a successful single-entry update. The cart is refetched with
    // isUpdate set to true, a success snackbar is shown, and the shared update result is reset.
    LaunchedEffect(key1 = stateUpdateCartItem.getQuantity) {
        if (stateUpdateCartItem.getQuantity?.quantityAdded != null) {
            callCartDetails(
                userType,
                cartId,
                cartGuid,
                cartViewModel,
                sharedCartViewModel,
                true
            )
            Log.v(
                "cart ",
                " updateItemCart-> success inside LaunchedEffect "
            )
            SnackbarManager.showSnackbar(
                context.getString(R.string.updated_successfully),
                context.getString(
                    R.string.ok
                ),
                snackBarStatus = SnackBarStatus.SUCCESS.type
            )
            sharedCartViewModel.resetUpdateCart()
        }
    }

    // The guard requires a non-empty first error message, so the unknown_error fallback only
    // applies if that message reads as null between the check and the call.
    LaunchedEffect(key1 = stateUpdateCartItem.error) {
        if (stateUpdateCartItem.error?.errors?.firstOrNull()?.message.isNullOrEmpty().not()) {
            Log.v("profile ", " changePassword-> error   ")
            SnackbarManager.showSnackbar(
                stateUpdateCartItem.error?.errors?.firstOrNull()?.message
                    ?: context.getString(R.string.unknown_error),
                context.getString(
                    R.string.ok
                ),
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            sharedCartViewModel.resetUpdateCart()
        }
    }

    // A transport failure during the update shows the generic IO message rather than the server
    // text, then resets the update result.
    LaunchedEffect(key1 = stateUpdateCartItem.errorsString) {
        if (!stateUpdateCartItem.errorsString.isNullOrEmpty()) {

            SnackbarManager.showSnackbar(
                context.getString(ComponentsR.string.IOException),
                context.getString(
                    ComponentsR.string.ok
                ), SnackbarDuration.Short, SnackBarStatus.ERROR.type
            )
            sharedCartViewModel.resetUpdateCart()
        }
    }

    Log.v("cartId", cartId.toString())

    // Same flow as a single-entry update, but the trailing lambda sits in callCartDetails' seventh
    // slot, which is onLoaded. The bundle result is therefore reset when the refetch hands back
    // its rewards list, and resetUpdateCart still runs right after the snackbar.
    LaunchedEffect(key1 = stateUpdateCartBundleProductState.getQuantity) {
        if (stateUpdateCartBundleProductState.getQuantity?.quantityAdded != null) {
            callCartDetails(
                userType,
                cartId,
                cartGuid,
                cartViewModel,
                sharedCartViewModel,
                true,
                {
                    sharedCartViewModel.resetUpdateCartBundle()
                }
            )

            SnackbarManager.showSnackbar(
                context.getString(R.string.updated_successfully),
                context.getString(
                    R.string.ok
                ),
                snackBarStatus = SnackBarStatus.SUCCESS.type
            )
            sharedCartViewModel.resetUpdateCart()
        }

    }

    // A server error on a bundle quantity change shows the first error message and then calls
    // resetUpdateCart.
    LaunchedEffect(key1 = stateUpdateCartBundleProductState.error) {
        if (stateUpdateCartBundleProductState.error?.errors?.firstOrNull()?.message.isNullOrEmpty()
                .not()
        ) {
            Log.v("profile ", " changePassword-> error   ")
            SnackbarManager.showSnackbar(
                stateUpdateCartBundleProductState.error?.errors?.firstOrNull()?.message
                    ?: context.getString(R.string.unknown_error),
                context.getString(
                    R.string.ok
                ),
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            sharedCartViewModel.resetUpdateCart()
        }
    }

    // The reset call sits outside the check, so it runs on every run of this effect, including the
    // first composition and any change of the error string with no error present.
    LaunchedEffect(key1 = stateUpdateCartBundleProductState.errorsString) {
        if (!stateUpdateCartBundleProductState.errorsString.isNullOrEmpty()) {

            SnackbarManager.showSnackbar(
                context.getString(ComponentsR.string.IOException),
                context.getString(
                    ComponentsR.string.ok
                ), SnackbarDuration.Short, SnackBarStatus.ERROR.type
            )
        }
        sharedCartViewModel.resetUpdateCart()
    }

    // A successful bundle deletion refetches with named arguments. The empty-data callback clears
    // the delete status, and onLoaded stores the rewards and clears the recommendation list.
    LaunchedEffect(key1 = stateDeleteBundleProductState.response) {
        if (stateDeleteBundleProductState.response != null) {
            callCartDetails(
                userType,
                cartId,
                cartGuid,
                cartViewModel,
                sharedCartViewModel,
                isDataEmpty = {
                    sharedCartViewModel.resetDeleteProductStatus()
                },
                onLoaded = { skuList ->
                    predictSkuList.value = skuList
                    predictedProductList.clear()
                }
            )

            SnackbarManager.showSnackbar(
                context.getString(R.string.deleted_successfully),
                context.getString(
                    R.string.ok
                ),
                snackBarStatus = SnackBarStatus.SUCCESS.type
            )
            sharedCartViewModel.resetDeleteProductStatus()
        }

    }

    // A transport failure on bundle deletion shows the IO snackbar and clears the delete status.
    LaunchedEffect(key1 = stateDeleteBundleProductState.errorsString) {
        if (!stateDeleteBundleProductState.errorsString.isNullOrEmpty()) {

            SnackbarManager.showSnackbar(
                context.getString(ComponentsR.string.IOException),
                context.getString(
                    ComponentsR.string.ok
                ), SnackbarDuration.Short, SnackBarStatus.ERROR.type
            )
            sharedCartViewModel.resetDeleteProductStatus()
        }
    }

    // A server error on bundle deletion shows the first message and clears the shared delete
    // status.
    LaunchedEffect(key1 = stateDeleteBundleProductState.error) {
        if (stateDeleteBundleProductState.error?.errors?.firstOrNull()?.message.isNullOrEmpty().not()) {
            Log.v("profile ", " changePassword-> error   ")
            SnackbarManager.showSnackbar(
                stateDeleteBundleProductState.error?.errors?.firstOrNull()?.message
                    ?: context.getString(R.string.unknown_error),
                context.getString(
                    R.string.ok
                ),
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            sharedCartViewModel.resetDeleteProductStatus()
        }
    }

    // Keyed on the whole voucher-deletion result. Only a transport error string produces a
    // snackbar here; its loading flag feeds the full-screen loader at the end of this function.
    LaunchedEffect(key1 = stateDeleteVoucher) {
        if (stateDeleteVoucher.errorsString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(
                context.getString(ComponentsR.string.IOException),
                context.getString(
                    ComponentsR.string.ok
                ), SnackbarDuration.Short, SnackBarStatus.ERROR.type

            )
        }
    }

    // Closes the gift card check before refetching. The new response then reruns the effect keyed
    // on it, which recomputes digitalProduct from the remaining entries.
    LaunchedEffect(key1 = stateDeleteCartItem.response) {
        if (stateDeleteCartItem.response != null) {
            checkoutGiftCardDialog = false
            callCartDetails(
                userType,
                cartId,
                cartGuid,
                cartViewModel,
                sharedCartViewModel,
                isDataEmpty = {
                    sharedCartViewModel.resetDeleteProductStatus()
                },
                onLoaded = { skuList ->
                    predictSkuList.value = skuList
                    predictedProductList.clear()
                }
            )
            Log.v(
                "cart ",
                " deleteCartItem-> success inside LaunchedEffect "
            )

            SnackbarManager.showSnackbar(
                context.getString(R.string.deleted_successfully),
                context.getString(
                    R.string.ok
                ),
                snackBarStatus = SnackBarStatus.SUCCESS.type
            )
            sharedCartViewModel.resetDeleteProductStatus()
        }
    }

    // A server error on entry deletion shows the first message and clears the delete status.
    LaunchedEffect(key1 = stateDeleteCartItem.error) {
        if (stateDeleteCartItem.error?.errors?.firstOrNull()?.message.isNullOrEmpty().not()) {
            Log.v("profile ", " changePassword-> error   ")
            SnackbarManager.showSnackbar(
                stateDeleteCartItem.error?.errors?.firstOrNull()?.message
                    ?: context.getString(R.string.unknown_error),
                context.getString(
                    R.string.ok
                ),
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            sharedCartViewModel.resetDeleteProductStatus()
        }
    }
    // Keyed on the whole delete result rather than only on errorsString, so any change to that
    // object reruns the check.
    LaunchedEffect(key1 = stateDeleteCartItem) {
        if (!stateDeleteCartItem.errorsString.isNullOrEmpty()) {

            SnackbarManager.showSnackbar(
                context.getString(ComponentsR.string.IOException),
                context.getString(
                    ComponentsR.string.ok
                ), SnackbarDuration.Short, SnackBarStatus.ERROR.type
            )
            sharedCartViewModel.resetDeleteProductStatus()
        }
    }

    // The key is the current value of a flag that other code can raise. The effect refetches the
    // cart and then lowers the flag, which changes the key again and lets the next raise fire.
    LaunchedEffect(key1 = sharedCartViewModel._refreshDeletedCart.value) {
        if (sharedCartViewModel._refreshDeletedCart.value) {
            callCartDetails(
                userType,
                cartId,
                cartGuid,
                cartViewModel,
                sharedCartViewModel,
                isDataEmpty = {
                    sharedCartViewModel.resetDeleteProductStatus()
                },
                onLoaded = { skuList ->
                    predictSkuList.value = skuList
                    predictedProductList.clear()
                }
            )
            sharedCartViewModel._refreshDeletedCart.value = false
        }
    }

    // A successful delete-all does not refetch here. It reports the removal to analytics, closes
    // the confirmation, shows a snackbar and resets the delete-all result.
    LaunchedEffect(key1 = stateDeleteAllCart.response) {
        if (stateDeleteAllCart.response != null) {
            analyticsManager.removeAllCartItems()
            openDeleteAllCartFlag = false
            Log.v("cart ", " deleteAllCart-> success inside LaunchedEffect ")
            SnackbarManager.showSnackbar(
                context.getString(R.string.delete_all_cart_success),
                context.getString(
                    R.string.ok
                ),
                snackBarStatus = SnackBarStatus.SUCCESS.type
            )
            sharedCartViewModel.resetDeleteAll()
        }
    }

    // A server error on delete-all shows the first error message, then resets the result.
    LaunchedEffect(key1 = stateDeleteAllCart.error) {
        if (stateDeleteAllCart.error?.errors?.firstOrNull()?.message.isNullOrEmpty().not()) {
            Log.v("profile ", " deleteAllCart-> error   ")
            SnackbarManager.showSnackbar(
                stateDeleteAllCart.error?.errors?.firstOrNull()?.message
                    ?: context.getString(R.string.unknown_error),
                context.getString(
                    R.string.ok
                ),
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            sharedCartViewModel.resetDeleteAll()
        }
    }
    // As with the bundle error string, the reset sits outside the check and runs on every run of
    // this effect, including the first.
    LaunchedEffect(key1 = stateDeleteAllCart.errorsString) {
        if (!stateDeleteAllCart.errorsString.isNullOrEmpty()) {

            SnackbarManager.showSnackbar(
                context.getString(ComponentsR.string.IOException),
                context.getString(
                    ComponentsR.string.ok
                ), SnackbarDuration.Short, SnackBarStatus.ERROR.type
            )
        }
        sharedCartViewModel.resetDeleteAll()
    }

    // This runs on entry and again as the stored user type and cart ids arrive (they start as ""):
    // the cart is requested once the id that the user type reads has arrived (cartId for USER,
    // cartGuid otherwise). Leftover add, update and delete results are
    // cleared first so they don't fire the effects above as fresh results. The view-cart event uses
    // the last cart response held in the shared view model, before the new fetch below returns.
    LaunchedEffect(userType, cartId, cartGuid) {
        sharedCartViewModel.resetAddProductStatus()
        sharedCartViewModel.resetUpdateCart()
        sharedCartViewModel.resetDeleteProductStatus()

        // This sits before the early return, so the event is sent on every rerun of the effect,
        // including passes where the ids have not loaded yet. A missing amount is sent as an empty
        // string.
        analyticsManager.viewCartEvent(
            sharedCartViewModel.cartWholeResponse.value?.response?.amountPayable?.value?.toString()
                ?: ""
        )

        // Example: a USER whose cartCode is still "" returns here even when cartGuid is set, and
        // once cartCode arrives the keys change and the fetch runs. A CLIENT waits on cartGuid
        // instead. An unknown type also reads cartGuid, and callCartDetails then does nothing for
        // it.
        if ((if (userType == PreferencesDataStore.Types.USER.name) cartId else cartGuid).isEmpty()) return@LaunchedEffect
        callCartDetails(
            userType,
            cartId,
            cartGuid,
            cartViewModel,
            sharedCartViewModel,
            isDataEmpty = {
                sharedCartViewModel.resetDeleteProductStatus()
            },
            onLoaded = { skuList ->
                predictSkuList.value = skuList
                predictedProductList.clear()
            }
        )

    }

    // The key comes from the collected state, while the check reads the flow's current value
    // directly. Both read the same StateFlow.
    LaunchedEffect(key1 = productDetailsState.value.errorString) {
        if (cartViewModel.productDetailsState.value.errorString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(
                context.getString(ComponentsR.string.IOException),
                context.getString(
                    ComponentsR.string.ok
                ), SnackbarDuration.Short, SnackBarStatus.ERROR.type

            )
        }
    }

    // A transport failure while applying a voucher shows the IO snackbar. The voucher's loading
    // flag is shown by the full-screen loader.
    LaunchedEffect(key1 = stateApplyCoupon.errorsString) {
        if (stateApplyCoupon.errorsString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(
                context.getString(ComponentsR.string.IOException),
                context.getString(
                    ComponentsR.string.ok
                ), SnackbarDuration.Short, SnackBarStatus.ERROR.type

            )
        }
    }
    // Raised by the recommended list's notify-me action together with bottomSheetProduct. The
    // sheet lowers it on close.
    val isShowBottomSheetView = remember { mutableStateOf(false) }
    val bottomSheetProduct = remember { mutableStateOf(ProductModel()) }
    // Dismissing only hides the dialog. isCheckoutDisabled stays true, so the next checkout from
    // the summary opens it again.
    if (isBlackListDialogShow.value) {
        BlackListDialog(context) {
            isBlackListDialogShow.value = false
        }
    }

    // The three lambdas are passed by position as dismiss, login and continue-as-guest, the same
    // order CheckoutBtn passes by name.
    if (isLoginDilogShow) {
        LoginDialogCheckout(
            navController,
            siteConfigViewModel,
            {
                isLoginDilogShow = false
            }, {
                goLogin()
            }, {
                navController.navigate(Screens.CONTINUE_AS_GUEST_DATA_SCREEN.name)
            }
        )
    }
    var showWarnings by remember {
        mutableStateOf(false)
    }

    // Shows the free-gift warning once, then lowers the flag. That reruns this effect with false,
    // which does nothing.
    LaunchedEffect(key1 = showWarnings) {
        if (showWarnings) {

            SnackbarManager.showSnackbar(
                context.getString(R.string.choose_your_free_gift),
                context.getString(
                    ComponentsR.string.ok
                ), SnackbarDuration.Short, SnackBarStatus.WARNING.type
            )
            showWarnings = false
        }
    }
    // The bottom bar exists only while the cart response has entries. An empty or still-missing
    // cart shows no summary and no checkout.
    Scaffold(
        bottomBar = {
            if (resultWholeCart.value?.response?.entryList.isNullOrEmpty().not()) {
                // The outer top padding lies outside the shadowed white area. The inner padding
                // and the navigation-bar inset pad the content inside it, and the inset ignores
                // bar visibility, so the content keeps its place whether or not the system bar is
                // shown.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 30.dp)
                        .shadow(20.dp, clip = false)
                        .background(WhiteColor)
                        .padding(top = 16.dp, bottom = 16.dp)
                        .windowInsetsPadding(
                            WindowInsets.navigationBarsIgnoringVisibility.only(WindowInsetsSides.Bottom)
                        )
                ) {
                    // The summary and checkout row are hidden while any wishlist sheet from the
                    // bottom bar is open.
                    if (!btnFav.value && !btnWishList.value && !btnWishOneProduct.value) {
                        Column {
                            if (resultWholeCart.value?.response?.entryList.isNullOrEmpty().not() &&
                                resultWholeCart.value?.response != null
                            ) {
                                // The summary reads the shared view model's response directly,
                                // which is the same source that resultWholeCart wraps.
                                sharedCartViewModel.cartWholeResponse.value?.response?.let {
                                    AnimatedDialog(
                                        Modifier
                                            .fillMaxWidth()
                                            .wrapContentHeight()
                                            .padding(start = 16.dp, end = 20.dp),
                                        it
                                    ) {
                                        // The order of the gates matters. A blacklisted user never
                                        // reaches login or shipping. A guest with no earlier
                                        // choice is asked to log in. An explicitly false mobile
                                        // flag plus a stored email leads to profile completion. A
                                        // digital entry opens the gift card check. Only then does
                                        // checkout navigate to shipping.
                                        if (isCheckoutDisabled.value) {
                                            isBlackListDialogShow.value = true
                                        } else if (isGuest == true && !isGuestChooseBefore) {
                                            isLoginDilogShow = true
                                        } else if (!mobileNumberUpdated && email.value.isNotEmpty()) {
                                            navController.navigate(Screens.COMPLETE_SOCIAL_PROFILE_SCREEN.name + "?userName=${Uri.encode(firstName.value)}&email=${Uri.encode(email.value)}")
                                        } else if (digitalProduct != null) {
                                            checkoutGiftCardDialog = true
                                        } else {
                                            navController.navigate(Screens.SHIPPING_METHOD_SCREEN.name)
                                        }
                                    }
                                }
                            }
                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 10.dp),
                                color = GiftCardPaidBackColor,
                                thickness = 1.dp
                            )
                            // The button receives isCheckoutDisabled for its ACTIVE or INACTIVE
                            // look. Its callback starts at the guest check and then follows the
                            // same order as the summary's callback.
                            CheckoutBtn(
                                navController,
                                orderTotalPrice.value,
                                isCheckoutDisabled.value,
                                userPreference,
                                analyticsManager,
                                isGuestChooseBefore,
                                { goLogin() },
                                siteConfigViewModel
                            ) {
                                if (isGuest == true && !isGuestChooseBefore) {
                                    isLoginDilogShow = true
                                } else if (!mobileNumberUpdated && email.value.isNotEmpty()) {
                                    navController.navigate(Screens.COMPLETE_SOCIAL_PROFILE_SCREEN.name + "?userName=${Uri.encode(firstName.value)}&email=${Uri.encode(email.value)}")
                                } else if (digitalProduct != null) {
                                    checkoutGiftCardDialog = true
                                } else {
                                    navController.navigate(Screens.SHIPPING_METHOD_SCREEN.name)
                                }
                            }
                        }
                    }
                    // Builds one ProductModel from the selected entry's name, url and brand, with
                    // an empty productNumber, and passes the shared productCodes list as the codes
                    // to save. The close callback always lowers the flag; the other three lower it
                    // only when they report true.
                    if (btnWishList.value) {
                        val products = ArrayList<ProductModel>()
                        val productName = cartViewModel.selectedProduct.value.product?.productName
                        val url = cartViewModel.selectedProduct.value.product?.url
                        val brandName = cartViewModel.selectedProduct.value.product?.brand?.name
                        products.add(
                            ProductModel(
                                productName = productName,
                                productNumber = "",
                                url = url,
                                brand = ProductModel.Brand(name = brandName)
                            )
                        )
                        val productCodes = sharedCartViewModel.productCodes.value
                        CreateWishlistScreen(
                            products,
                            productCodes,
                            analyticsManager,
                            { btnWishList.value = false },
                            { if (it) btnWishList.value = false },
                            { if (it) btnWishList.value = false },
                            { if (it) btnWishList.value = false }
                        )
                    }
                    // State remembered inside this branch lives only while the branch stays
                    // composed, so each reopening starts with an empty deleteEntryNumber.
                    if (btnWishOneProduct.value) {
                        val deleteEntryNumber = remember {
                            mutableStateOf("")
                        }
                        val productCodes = ArrayList<String>()
                        val products = ArrayList<ProductModel>()
                        val bundleEntryNumber = cartViewModel.selectedProduct.value.bundleEntryNumber
                        // A non-empty bundleEntryNumber marks a bundle member: only its product
                        // code is sent, products stays empty, and the bundle entry number is
                        // recorded. Otherwise the entry's own name, url and brand go with its
                        // code, and its entryNumber is recorded.
                        if (bundleEntryNumber != null && bundleEntryNumber.isNotEmpty()) {
                            cartViewModel.selectedProduct.value.product?.productNumber?.let {
                                productCodes.add(it)
                            }
                            Log.v(
                                "delete_wishlist",
                                cartViewModel.selectedProduct.value.bundleEntryNumber.toString()
                            )
                            deleteEntryNumber.value =
                                cartViewModel.selectedProduct.value.bundleEntryNumber.toString()
                        } else if (cartViewModel.selectedProduct.value.bundleEntryNumber.isNullOrEmpty()) {
                            val productName = cartViewModel.selectedProduct.value.product?.productName
                            val url = cartViewModel.selectedProduct.value.product?.url
                            val brandName = cartViewModel.selectedProduct.value.product?.brand?.name
                            products.add(
                                ProductModel(
                                    productName = productName,
                                    productNumber = "",
                                    url = url,
                                    brand = ProductModel.Brand(name = brandName)
                                )
                            )
                            cartViewModel.selectedProduct.value.product?.productNumber?.let {
                                productCodes.add(it)
                            }
                            deleteEntryNumber.value =
                                cartViewModel.selectedProduct.value.entryNumber.toString()
                        }
                        CreateWishlistScreen(
                            products,
                            productCodes,
                            analyticsManager,
                            { btnWishOneProduct.value = false },
                            { if (it) btnWishOneProduct.value = false },
                            { if (it) btnWishOneProduct.value = false },
                            { if (it) btnWishOneProduct.value = false }
                        )
                    }
                    if (openBuyGiftCardWebView) {
                        BuyGiftCard(userPreference) {
                            logOut()
                        }
                        openBuyGiftCardWebView = false
                    }
                    // Needs both the flag and a digital entry. By position, the third and sixth
                    // callbacks close the check and the fifth raises openBuyGiftCardWebView.
                    if (checkoutGiftCardDialog && digitalProduct != null) {
                        CheckGiftCardItem(
                            digitalProduct,
                            sharedCartViewModel,
                            { checkoutGiftCardDialog = false },
                            checkoutGiftCardDialog,
                            { openBuyGiftCardWebView = true },
                            { checkoutGiftCardDialog = false }
                        )
                    }
                }
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // The list area is capped at 90% of the Scaffold content height. The scrolling
                // column inside it holds the header and either the cart or the empty state.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.9f)
                ) {
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        SubHeader(
                            stringResource(R.string.shooping_cart),
                            false
                        ) {}
                        Log.v(
                            "dataofcart is result ",
                            resultWholeCart.toString()
                        )
                        // While the cart result is loading, nothing below the header is drawn. A
                        // null result counts as not loading and falls through to the empty-cart
                        // branch.
                        if (resultWholeCart.value?.isLoading != true) {
                            if (resultWholeCart.value?.response?.entryList.isNullOrEmpty().not() &&
                                resultWholeCart.value?.response != null
                            ) {
                                Log.v(
                                    "dataofcart is result suc ",
                                    "total in cart ${resultWholeCart.value?.response?.amountPayable}"
                                )
                                // These writes run during composition and repeat on every pass
                                // with a non-empty cart. The applied voucher is the first
                                // voucher's code, or "" when there is none.
                                voucherApplied.value =
                                    resultWholeCart.value?.response?.appliedVouchers?.firstOrNull()?.voucherCode
                                        ?: ""
                                loadingState.value = false
                                // The cart badge follows totalQuantity and falls back to 0 when it
                                // is null.
                                sharedCartViewModel._cartCount.value =
                                    resultWholeCart.value?.response?.totalQuantity ?: 0
                                orderTotalPrice.value =
                                    resultWholeCart.value?.response?.amountPayable?.value.toString()
                                Log.v(
                                    "listOF%ra",
                                    " value is ${orderTotalPrice.value}"
                                )

                                resultWholeCart.value?.response?.let {
                                    // Save-for-later stores the tapped entry in the screen view
                                    // model before raising the single-product wishlist flag,
                                    // because that sheet reads the entry from
                                    // cartViewModel.selectedProduct.
                                    CartList(
                                        cartViewModel = cartViewModel,
                                        cartDetails = it,
                                        onDeleteAll = {
                                            openDeleteAllCartFlag = true
                                        },
                                        navController = navController,
                                        analyticsManager = analyticsManager,
                                        siteConfigViewModel = siteConfigViewModel,
                                        sharedCartViewModel = sharedCartViewModel,
                                        onSaveForLater = { entry ->
                                            cartViewModel.selectedProduct.value = entry
                                            btnWishOneProduct.value = true
                                        },
                                        onFreeGift = { reward ->
                                            selectedReward.value = reward
                                            showFreeGiftDialog.value = true
                                        },
                                        logOut = {
                                            logOut()
                                        },
                                        userPreference = userPreference
                                    )
                                }
                                Spacer(Modifier.padding(5.dp))
                            } else {
                                resultWholeCart.value?.isLoading = false

                                // Clears the total and sets the badge from the response's
                                // totalQuantity, or 0 when the response or its quantity is null.
                                orderTotalPrice.value = ""
                                sharedCartViewModel._cartCount.value =
                                    resultWholeCart.value?.response?.totalQuantity ?: 0
                                EmptyCart {
                                    goHome()
                                }
                                // The callbacks, by position, handle the wishlist tap (guests get
                                // the login dialog, others the btnFav sheet), opening product
                                // details by productNumber, the notify-me sheet, and logout.
                                RecommendedProductView(
                                    predictedProductList,
                                    analyticsManager,
                                    userPreference,
                                    sharedCartViewModel,
                                    { product, productId ->
                                        if (isGuest == true) {
                                            isLoginDilogShow = true
                                        } else {
                                            selectedProductId.value = productId
                                            selectedProduct.value = arrayListOf(product)
                                            btnFav.value = true
                                        }
                                    },
                                    { product ->
                                        navController.navigate(Screens.PRODUCT_DETAILS_SCREEN.name + "/${product.productNumber}")
                                    },
                                    navController,
                                    { product, show ->
                                        isShowBottomSheetView.value = show
                                        bottomSheetProduct.value = product
                                    },
                                    {
                                        logOut()
                                    }
                                )
                            }
                        }
                    }
                    // The three lambdas, by position, handle cancel, move-to-wishlist and confirm.
                    // The confirm lambda starts the delete, and the dialog closes when the success
                    // effect lowers the flag.
                    if (openDeleteAllCartFlag) {
                        DeleteAllCartProducts(
                            {
                                openDeleteAllCartFlag = false
                            },
                            {
                                openDeleteAllCartFlag = false
                                // A client (guest) who picks move-to-wishlist gets the login
                                // dialog instead. Any other user type gets the wishlist sheet for
                                // the selected entry.
                                if (userType == PreferencesDataStore.Types.CLIENT.name) {
                                    isLoginDilogShow = true
                                } else {
                                    btnWishList.value = true
                                }
                            },
                            {
                                // A USER deletes the "current" user's cart by cartId. Every other
                                // type, including a type that has not loaded yet, deletes the
                                // "anonymous" cart by cartGuid.
                                if (userType == PreferencesDataStore.Types.USER.name) {
                                    sharedCartViewModel.deleteAllCart(userType, "current", cartId)
                                } else {
                                    sharedCartViewModel.deleteAllCart(userType, "anonymous", cartGuid)
                                }
                            }
                        )
                    }
                    // The notify-me sheet receives the chosen product's number as a string, so a
                    // null number is passed on as the text "null".
                    if (isShowBottomSheetView.value) {
                        NotIfyMeBottomSheetView(
                            bottomSheetProduct.value.productNumber.toString(),
                            userPreference,
                            sharedCartViewModel
                        ) {
                            isShowBottomSheetView.value = false
                        }
                    }
                }
            }
        }
    )

    // This sheet sits outside the Scaffold. The bottom bar that hosts the other wishlist sheets
    // exists only for a non-empty cart, while recommendations appear only for an empty one.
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

    // The full-screen loader covers vouchers, quantity and bundle updates, delete-all, cart
    // fetches and bundle deletes. Single-entry deletes and product adds use PopupLoader instead,
    // and bundle deletes show in both.
    LoaderManager.showLoader(
        stateApplyCoupon.isLoading || stateDeleteVoucher.isLoading || stateUpdateCartItem.isLoading ||
                stateDeleteAllCart.isLoading || resultWholeCart.value?.isLoading == true ||
                stateDeleteBundleProductState.isLoading || stateUpdateCartBundleProductState.isLoading
    )

    PopupLoader(
        stateDeleteBundleProductState.isLoading || stateDeleteCartItem.isLoading ||
                sharedCartViewModel.addProductState.value.isLoading,
        sharedCartViewModel.imageLoader
    )
}

private fun readBoolean10(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun writeBoolean11(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

private fun readBoolean13(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun writeBoolean14(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

internal fun readBoolean16(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeBoolean17(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

private fun readBoolean25(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun writeBoolean26(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

internal fun readEntry28(state: MutableState<CartDetailsModel.Entry>): CartDetailsModel.Entry {
    return state.value
}

private fun readBoolean31(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun writeBoolean32(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

private fun readBoolean42(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun writeBoolean43(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

// Loads the current cart for a signed-in user, or the anonymous cart for a client.
fun callCartDetails(
    userType: String,
    cartId: String,
    cartGuid: String,
    cartViewModel: CartViewModel,
    sharedCartViewModel: SharedCartViewModel,
    isUpdate: Boolean = false,
    onLoaded: (List<CartDetailsModel.Rewards>) -> Unit = {},
    isDataEmpty: (Boolean) -> Unit = {},
) {
    // Only a signed-in USER also runs the blacklist check next to the fetch. A CLIENT fetches the
    // anonymous cart by its guid. Any other type, including the initial "", starts no request, and
    // neither callback fires.
    if (userType == PreferencesDataStore.Types.USER.name) {
        cartViewModel.checkBlackList()
        // isUpdte carries isUpdate through. The wrapping lambdas pass the rewards list and the
        // Boolean on unchanged, and the source tag marks the call as coming from the cart screen.
        sharedCartViewModel.getCartDetails(
            userId = "current",
            cartId = cartId,
            isUpdte = isUpdate,
            callDetailsFrom = CallCartDetails.CARTSCREEN.from,
            onLoaded = {
                onLoaded(it)
            },
            isDataEmpty = {
                isDataEmpty(it)
            }
        )
    } else if (userType == PreferencesDataStore.Types.CLIENT.name) {
        sharedCartViewModel.getCartDetails(
            userId = "anonymous",
            cartId = cartGuid,
            isUpdte = isUpdate,
            callDetailsFrom = CallCartDetails.CARTSCREEN.from,
            onLoaded = {
                onLoaded(it)
            },
            isDataEmpty = {
                isDataEmpty(it)
            }
        )
    }
}

/**
 * Bottom checkout row: the order-total label and price on the left and the checkout button on the
 * right. The caller's goNext decides where checkout goes, and this row only renders the row and
 * its local login dialog.
 */
@Composable
fun CheckoutBtn(
    navController: NavController,
    orderTotalPrice: String,
    isCheckoutDisabled: Boolean = false,
    userPreference: UserPreference,
    analyticsManager: AnalyticsManager,
    isGuestChooseBefore: Boolean,
    goLogin: () -> Unit,
    siteConfigViewModel: SiteConfigViewModel,
    goNext: () -> Unit
) {

    val showLoanDialog = remember { mutableStateOf(false) }
    // Track whether the user is in guest mode and get cart details
    val txTypeGuest =
        userPreference.authType().collectAsState(initial = "")
    val cartGuid =
        userPreference.cartGuid().collectAsState(initial = "")
    val cartCode =
        userPreference.cartCode().collectAsState(initial = "")
    // Guest status derived from the auth type; the result is not used further
    when (txTypeGuest.value) {
        PreferencesDataStore.Types.USER.name -> false
        PreferencesDataStore.Types.CLIENT.name -> true
    }
    if (showLoanDialog.value) {
        // Login dialog offering login or continuing as guest
        LoginDialogCheckout(
            navController = navController,
            siteConfigViewModel = siteConfigViewModel,
            dismiss = { showLoanDialog.value = false },
            goLogin = { goLogin() },
            goGuest = {
                Log.v("guest", "isGuestChooseBefore from the btn " + isGuestChooseBefore)
                navController.navigate(Screens.CONTINUE_AS_GUEST_DATA_SCREEN.name)
            }

        )
    }
    // SpaceBetween pushes the total column to the start and the button to the end. Both share the
    // 16 and 20 dp side padding used by the summary above.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.wrapContentSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                stringResource(R.string.order_total),
                color = primaryColor,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.padding(1.dp))
            // An empty total hides both the price and the button. Any non-empty total must parse
            // as a Double for the price to render.
            if (orderTotalPrice.isNotEmpty()) {
                TextPriceComponent(orderTotalPrice.toDouble(), FontWeight.Bold, 16.sp)
            }
        }
        if (orderTotalPrice.isNotEmpty()) {
            CustomOutlinedButton(
                onClick = {
                    // Checkout button logic
                    goNext()
                },
                modifier = Modifier.width(160.dp),
                statue = if (isCheckoutDisabled) BTNSTATE.INACTIVE else BTNSTATE.ACTIVE,
                contentText = stringResource(R.string.chekout)
            )
        }
    }

}

@Composable
fun BlackListDialog(context: Context, dismiss: () -> Unit) {
    // The first three parameters get empty strings and a no-op callback. The whole dialog body is
    // drawn by the view lambda.
    CustomDialog(
        "",
        "",
        {},
        view = {
            Column(
                modifier = Modifier.fillMaxWidth(fraction = 0.9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.padding(10.dp))
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .clip(CircleShape)
                        .background(redErrorOpacity),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_red_wrong),
                        contentDescription = "Error Icon",
                        modifier = Modifier.size(40.dp)
                    )
                }

                Spacer(modifier = Modifier.padding(10.dp))
                Text(
                    text = stringResource(R.string.balcklist_msg),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
                    color = primaryColor,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(modifier = Modifier.padding(8.dp))
                // The contact button hands the context to callUs and leaves the dialog open. Only
                // the cancel button below calls dismiss.
                CustomOutlinedButton(
                    {
                        callUs(context)
                    },
                    modifier = Modifier,
                    contentText = stringResource(com.kr.components.R.string.contact_us),
                    statue = BTNSTATE.ACTIVE
                )

                Spacer(modifier = Modifier.padding(3.dp))
                CustomOutlinedButton(
                    {
                        dismiss()
                    },
                    modifier = Modifier,
                    contentText = stringResource(com.kr.components.R.string.cancel_dialog),
                    statue = BTNSTATE.ACTIVEWHITEBORDER
                )

            }
        },
        
    )
}

/**
 * Design-time preview that renders the blacklist dialog with a no-op dismiss.
 */
@Preview
@Composable
fun PreviewBlacklist() {
    val context = LocalContext.current

    BlackListDialog(context) {}

}


// Turns the callback-based product lookup into a suspending call.
suspend fun getProductDetailsSuspend(sku: String, cartViewModel: CartViewModel): ProductModel {
    // Suspends the caller until getProductDetails invokes its callback, then resumes with that
    // product. A continuation from suspendCoroutine accepts a single resume, so the lookup must
    // call back once, and a lookup that never calls back leaves the caller suspended.
    return suspendCoroutine { continuation ->
        cartViewModel.getProductDetails(sku) { result ->
            Log.v("getProductDetailsSuspend", "Got result for $sku: $result")
            continuation.resume(result)
        }
    }
}
