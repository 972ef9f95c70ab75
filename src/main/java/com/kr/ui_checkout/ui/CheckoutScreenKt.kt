/*
 * Runs a multi-step checkout in Compose. A saveable step counter picks what the body shows.
 * Delivery orders go address (1), time slot (2), payment (3), success (4). Pickup orders go store
 * and note (1), payment (2), success (3, which at once moves on to 4). CheckoutScreen reads the
 * cart id and user type from preferences, restores earlier choices from the shared cart into many
 * view models, and then reacts to their request states in LaunchedEffect blocks that show
 * snackbars, advance the step, complete card transactions and place the order. checkButtonState
 * checks the current step's inputs and reports pass or fail through a callback, while goNext sends
 * the step's data to the backend, advances, places the order or raises a payment flag. Setting
 * openSdk opens either the Tamara flow or the card checkout view, and their results go back to the
 * caller through onBackResultTamara and onBackResult.
 */
package com.kr.ui_checkout.ui

import android.os.Build
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.kr.checkout_datasource.network.dto.OrderForSomeoneRequest
import com.kr.checkout_domain.model.PaymentProvider
import com.kr.checkout_domain.model.ShippingMethod
import com.kr.components.CustomPermission
import com.kr.components.SiteConfigViewModel
import com.kr.components.StepObject
import com.kr.components.StepperHorizontal
import com.kr.components.SuccessScreen
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.camera.componant.camera.CameraPreview
import com.kr.components.loader.LoaderManager
import com.kr.components.loader.PopupLoader
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.GiftCardPaidBackColor
import com.kr.components.ui.theme.PrimaryColor
import com.kr.components.ui.theme.SecondaryColor
import com.kr.components.ui.theme.StatusSuccess
import com.kr.components.ui.theme.UnselectedStepperColor
import com.kr.components.ui.theme.WhiteColor
import com.kr.components.util.HeightResult
import com.kr.components.util.decideHeightByLangAndDensity
import com.kr.core.BackendUserType
import com.kr.core.Constants
import com.kr.core.DigitalBalance
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.core_domain.model.Store
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_arbahi.ui.arabhi_guest_user.ArabahiViewModel
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.deliverToAddress.DeliverToAddressScreen
import com.kr.ui_checkout.ui.deliverToAddress.orderForSomeone.OrderForSomeoneViewModel
import com.kr.ui_checkout.ui.giftwrap.GiftWrapViewModel
import com.kr.ui_checkout.ui.missingProduct.MissingProductViewModel
import com.kr.ui_checkout.ui.mokafaa.MokafaaViewModel
import com.kr.ui_checkout.ui.neqaty.NeqatyViewModel
import com.kr.ui_checkout.ui.note.NoteView
import com.kr.ui_checkout.ui.note.NoteViewModel
import com.kr.ui_checkout.ui.payment.PaymentScreen
import com.kr.ui_checkout.ui.payment.hyperpay.GetCheckoutIdView
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesViewModel
import com.kr.ui_checkout.ui.payment.tamara.TamaraPaymentViewModel
import com.kr.ui_checkout.ui.payment.tamara.TamaraSDK
import com.kr.ui_checkout.ui.payment.vouchers.VoucherViewModel
import com.kr.ui_checkout.ui.pickup.CheckoutStoresViewModel
import com.kr.ui_checkout.ui.pickup.PickupScreen
import com.kr.ui_checkout.ui.qitaf.QitafViewModel
import com.kr.ui_checkout.ui.timeslots.TimeSlotsViewModel
import com.kr.ui_component.product.ui_cart.cartSummary.AnimatedDialog
import com.kr.ui_giftcard.GiftCardViewModel
import com.kr.ui_profile.ui.AddressViewModel
import com.kr.ui_wallet.WalletViewModel
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import com.kr.checkout_datasource.network.dto.NoteRequestBody
import com.kr.core.Resource
import com.kr.core_domain.model.SiteConfigModel
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.kr.components.CustomOutlinedButton
import com.kr.components.textFieldComponent.TextPriceComponent

/**
 * The checkout flow: wires the view models, shared state and side effects of the
 * checkout together and lays out its steps and the bottom bar with the next button.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalPermissionsApi::class)
@Composable
fun CheckoutScreen(
    siteConfigViewModel: SiteConfigViewModel,
    navController: NavController,
    userPreference: UserPreference,
    checkoutViewModel: CheckoutViewModel,
    missingProductViewModel: MissingProductViewModel,
    checkoutStoresViewModel: CheckoutStoresViewModel,
    addressViewModel: AddressViewModel,
    analyticsManager: AnalyticsManager,
    sharedCartViewModel: SharedCartViewModel,
    tamaraPaymentViewModel: TamaraPaymentViewModel,
    stepperPosition: Int=2,
    onBackResult: (placeOrderCode: String?, checkoutId: String, paymentMode: PaymentProvider) -> Unit,
    onBackResultTamara: (placeOrderCode: String) -> Unit,
    goHome: () -> Unit,
) {
    Log.v("stepperposition2", "${stepperPosition}")

    // Each hiltViewModel() call is scoped to the current LocalViewModelStoreOwner, so these view
    // models keep their state across recompositions of this screen. They are created here rather
    // than passed in like the view models in the parameter list.
    val giftWrapViewModel: GiftWrapViewModel = hiltViewModel()
    val noteViewModel: NoteViewModel = hiltViewModel()
    val arabahiViewModel: ArabahiViewModel = hiltViewModel()
    val walletViewModel: WalletViewModel = hiltViewModel()
    val qitafViewModel: QitafViewModel = hiltViewModel()
    val voucherViewModel: VoucherViewModel = hiltViewModel()
    val giftCardViewModel: GiftCardViewModel = hiltViewModel()
    val neqatyViewModel: NeqatyViewModel = hiltViewModel()
    val mokafaaViewModel: MokafaaViewModel = hiltViewModel()
    val timeSlotsViewModel: TimeSlotsViewModel = hiltViewModel()
    val paymentModesViewModel: PaymentModesViewModel = hiltViewModel()
    val orderForSomeoneViewModel: OrderForSomeoneViewModel = hiltViewModel()
    // Set to true just before a missing-product request is sent. The response effect further down
    // acts only while this is true and then resets it, so a response left over from an earlier
    // request does not navigate or advance the step.
    var isMissingProduct = rememberSaveable { mutableStateOf(false) }
    // Written by the PaymentScreen callback. Both checkButtonState and goNext receive it as
    // isFormValid, and at the payment steps a false value blocks the step.
    val isTermsChecked = rememberSaveable { mutableStateOf(false) }
    // Until the data store emits, all three values are "". The effect below therefore first runs
    // with blank ids, and the blank user type takes the anonymous branch.
    val cartGuid by userPreference.cartGuid().collectAsStateWithLifecycle(initialValue = "")
    val userType by userPreference.authType().collectAsStateWithLifecycle(initialValue = "")
    val cartCode by userPreference.cartCode().collectAsStateWithLifecycle(initialValue = "")
    // Keyed on all three preferences, so the effect re-runs whenever any of them emits. A USER
    // login pairs cartCode with the CURRENT backend type; every other auth type pairs cartGuid
    // with ANONYMOUS. The checkout and missing-product view models get the same pair so their
    // requests target the same cart.
    LaunchedEffect(cartGuid, userType, cartCode) {

        Log.v("_checkout", "${cartGuid}-- ${userType}---${cartCode}")
        if (userType == PreferencesDataStore.Types.USER.name) {

            checkoutViewModel.userType.value =
                BackendUserType.CURRENT.backendUserType
            checkoutViewModel.cartId.value = cartCode
            missingProductViewModel.cartId.value = cartCode
            missingProductViewModel.userType.value = BackendUserType.CURRENT.backendUserType

        } else {

            checkoutViewModel.userType.value =
                BackendUserType.ANONYMOUS.backendUserType
            checkoutViewModel.cartId.value = cartGuid
            missingProductViewModel.cartId.value = cartGuid
            missingProductViewModel.userType.value = BackendUserType.ANONYMOUS.backendUserType
        }
        // Cart details are requested only when the chosen cart id is non-blank, so the first run
        // on the "" initial values sends nothing.
        if (checkoutViewModel.cartId.value.isBlank().not() && checkoutViewModel.cartId.value.isBlank().not())
        sharedCartViewModel.getCartDetails(
            cartId = checkoutViewModel.cartId.value,
            userId = checkoutViewModel.userType.value
        )
    }
    // Holds the cart's amount payable. goNext and checkButtonState compare it exactly with 0.0 and
    // treat that total as a free order that needs no payment mode. totalOrderWithCurrancy holds
    // the same value and is what NextBtn displays.
    val totalOrder = remember { mutableStateOf(0.0) }
    val totalOrderWithCurrancy = remember { mutableStateOf(0.0) }
    // Starts as an empty ShippingMethod until the cart response supplies one. Its code must be
    // "DELIVERY" or "PICKUP". With any other code, including null, step 1 draws no body and the
    // bottom bar shows no next button.
    val shippingMode = remember {
        mutableStateOf(
            ShippingMethod()
        )
    }




    // rememberSaveable keeps the step across configuration changes, so stepperPosition only seeds
    // the first composition. After that, the effects, back handler and goNext move the value.
    val currentStep = rememberSaveable { mutableStateOf(stepperPosition) }
    // A non-empty value triggers the snackbar effect below, which then resets the value to "".
    val validationSnackbarMsg = remember { mutableStateOf("") }
    // Raised while a Tamara status is being sent, and OR-ed into the full-screen loader condition.
    val showTamaraLoader = remember {
        mutableStateOf(false)
    }


    val context = LocalContext.current
    // The height result is recomputed on every recomposition, but isSmall remembers only the first
    // value. That value adds a top spacer to the body and is passed to SuccessScreen.
    var result: HeightResult = decideHeightByLangAndDensity(context, Constants.CURRENT_LANG, 245, 255, 230, 205)
    var isSmall = remember { mutableStateOf(result.isSmall) }




    // Reading cartDetails.value during composition makes the screen recompose when the cart state
    // changes. The restore effect below is keyed on the same object.
    val cartState =
        sharedCartViewModel.cartDetails.value
    // While true, the payment flow for the selected mode is drawn. Each flow's callback sets it
    // back to false.
    val openSdk = remember {
        mutableStateOf(false)
    }





    // Enabled only above step 1. For example, back at step 3 returns to step 2; at step 1 the
    // system back behaviour applies instead.
    BackHandler(currentStep.value > 1) {

        currentStep.value -= 1


    }




    // The Unit key makes this fire once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        analyticsManager.screenName("checkout_screen")
        Log.v("screenNameEvent", "checkout_screen")
    }

    // Keyed on the message text. Only a non-empty text shows an error snackbar.
    LaunchedEffect(validationSnackbarMsg.value) {
        if (validationSnackbarMsg.value.isNotEmpty()) {
            SnackbarManager.showSnackbar(
                validationSnackbarMsg.value,
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            // Resetting to "" changes the key again. Setting the same message a second time is
            // then a real change, so it shows again.
            validationSnackbarMsg.value = ""
        }
    }

    // While true, the body gets 100dp of bottom padding, leaving room for the summary dialog in
    // the bottom bar.
    val showTheSummaryPadding = rememberSaveable { mutableStateOf(false) }

    // Collected as a Resource. Its data.timeslotEnabled decides whether the delivery time-slot
    // step may be skipped.
    val siteConfig = siteConfigViewModel.siteConfig.collectAsState().value

    // The selected payment mode picks the flow. The code "tamara" opens TamaraSDK; any other code,
    // including an empty one, opens the card checkout-id view.
    if (openSdk.value) {

        if (paymentModesViewModel.selectedPaymentMode.value.code == "tamara") {

            TamaraSDK(
                userPreference = userPreference,
                viewModel = tamaraPaymentViewModel,
                onBackResult = {
                    Log.v("tamara_payment_checkout", it)

                    onBackResultTamara(it)
                    openSdk.value = false

                }
            )
        } else {
            // The caller is told only when a non-blank checkoutId comes back, and a null payment
            // mode becomes a default PaymentProvider(). A blank id closes the view without any
            // report, because openSdk is cleared in both cases.
            GetCheckoutIdView(
                paymentModesViewModel = paymentModesViewModel,
                userPreference = userPreference,
                onBackResult = {
                        placeOrderCode,
                        checkoutId,
                        paymentMode,
                    ->
                    if (!checkoutId.isNullOrBlank()) {
                        onBackResult(
                            placeOrderCode,
                            checkoutId,
                            paymentMode ?: PaymentProvider()
                        )
                    }
                    openSdk.value = false
                }
            )
        }
    }
    Log.v("checkoutCartCode1", cartCode)
    // Keyed on the selected address id. Each time a non-null id appears or changes, the loaded
    // time-slot state is reset.
    LaunchedEffect(key1 = addressViewModel.selectedAddress.value.id) {
        if (addressViewModel.selectedAddress.value.id != null) {
            Log.v(
                "checkoutCartCode",
                "address changung " + addressViewModel.selectedAddress.value.toString()
            )
            timeSlotsViewModel.resetGetTimeSlotState()
        }
    }

    // Keyed on the cart state object. Only CartListData is restored from; other states leave every
    // view model as it is.
    LaunchedEffect(key1 = cartState) {



        if (cartState is SharedCartViewModel.CartListState.CartListData) {

            // The discount list is emptied first, so each restore rebuilds it from the cart
            // amounts and never adds a code twice.
            checkoutViewModel.appliedDiscounts.value.clear()


            Log.v(
                "previousItems",
                " payment checkout screen ${cartState.data.paymentMode?.name} , ${cartState.data.shippingMode?.name} , ${cartState.data}"
            )






            // Replaced only when the cart carries a shipping mode; a null keeps the previous
            // value.
            cartState.data.shippingMode?.let {

                shippingMode.value = it


            }
            // A missing amountPayable becomes 0.0. That value makes the payment steps treat the
            // order as free and place it without a payment mode.
            totalOrder.value = cartState.data.amountPayable?.value ?: 0.0
            totalOrderWithCurrancy.value = cartState.data.amountPayable?.value ?: 0.0
            Log.v("listOF%ra", " value is " + totalOrder.value.toString())

            // The string form of the double; for example 45.5 becomes "45.5".
            missingProductViewModel.totalPrice.value = totalOrder.value.toString()
            // The note and the gift-wrap flag are overwritten only when the cart has them, so a
            // local choice survives a cart that carries none.
            if (cartState.data.note != null) {

                noteViewModel.selectedNote.value = cartState.data.note ?: ""

            }

            if (cartState.data.giftWrap != null) {

                giftWrapViewModel.selectedGiftWrap.value = cartState.data.giftWrap ?: false

            }

            // Pickup details are restored only when the cart names a point of service. City and
            // area are each copied only when non-null.
            if (cartState.data.deliveryPointOfService != null) {


                cartState.data.deliveryPointOfService?.address?.city?.let {

                    checkoutStoresViewModel.selectedCity.value = it

                }


                cartState.data.deliveryPointOfService?.address?.area?.let {

                    Log.v("selected_city_pickup,", " 2.1 $it , ${checkoutStoresViewModel.selectedArea.value}")

                    checkoutStoresViewModel.selectedArea.value = it

                    Log.v("selected_city_pickup,", " 2.2 $it , ${checkoutStoresViewModel.selectedArea.value}")

                }

                // A store is set only when the point of service has a non-empty name, and it is
                // built from displayName and name. Otherwise both selections become null. Step 1
                // of a pickup then fails its check until a store is picked.
                if (cartState.data.deliveryPointOfService != null &&
                    cartState.data.deliveryPointOfService?.name?.isNotEmpty() == true
                ) {

                    checkoutStoresViewModel.selectedStoreFromListScreen.value = Store(
                        cartState.data.deliveryPointOfService?.displayName,
                        cartState.data.deliveryPointOfService?.name
                    )
                    checkoutStoresViewModel.selectedStore.value = Store(
                        cartState.data.deliveryPointOfService?.displayName,
                        cartState.data.deliveryPointOfService?.name
                    )

                } else {

                    checkoutStoresViewModel.selectedStoreFromListScreen.value = null
                    checkoutStoresViewModel.selectedStore.value = null

                }

            }




            // A null forSomeoneElse becomes false.
            if (cartState.data.receiverInfo != null) {
                Log.v("previousData", " for someone else ${cartState.data.receiverInfo?.forSomeoneElse} , ${cartState.data.receiverInfo?.receiverName} , ${cartState.data.receiverInfo?.receiverMobileNumber} , ${cartState.data.receiverInfo?.receiverMobileNumber}")

                orderForSomeoneViewModel.forSomeoneElse.value =
                    cartState.data.receiverInfo?.forSomeoneElse == true
                // A null receiver name or number becomes an empty string.
                orderForSomeoneViewModel.receiverName.value =
                    cartState.data.receiverInfo?.receiverName.orEmpty()
                orderForSomeoneViewModel.receiverMobileNumber.value =
                    cartState.data.receiverInfo?.receiverMobileNumber.orEmpty()
                // The country-code object is built even when phoneCountyObj is null; both of its
                // fields are then null.
                orderForSomeoneViewModel.receiverMobileCountryCode.value =
                    OrderForSomeoneRequest.PhoneCountryCodes(
                        isocode = cartState.data.receiverInfo?.phoneCountyObj?.isocode,
                        isdcode = cartState.data.receiverInfo?.phoneCountyObj?.isdcode
                    )
            }

            // Replacing the selected address also changes its id key, so the address effect above
            // resets the time slots.
            cartState.data.customAddress?.let {
                addressViewModel.selectedAddress.value = it
            }






            // Restoring the payment mode also decides, at the openSdk branch, whether Tamara or
            // the card view opens.
            cartState.data.paymentMode?.let {

                paymentModesViewModel.selectedPaymentMode.value = it

            }

            // Each digital balance adds its code only for a non-zero amount; for example, arbahi
            // 10.0 adds ARBAHI and 0.0 adds nothing. Arbahi, Qitaf and Mokafaa test the value for
            // null. Gift card, wallet and Neqaty test only the amount object, so a present object
            // with a null value counts as non-zero (null != 0.0) and its code is added.
            if (cartState.data.arbahiAmount?.value != null) {

                if (cartState.data.arbahiAmount?.value != 0.0) checkoutViewModel.appliedDiscounts.value.add(
                    DigitalBalance.ARBAHI.code
                )


            }

            if (cartState.data.qitafDiscountAmount?.value != null) {

                if (cartState.data.qitafDiscountAmount?.value != 0.0) checkoutViewModel.appliedDiscounts.value.add(
                    DigitalBalance.QITAF.code
                )


            }
            Log.v(
                "discounts",
                "digitalCard giftCard ${cartState.data.giftCardAmount?.value} , ${cartState.data.giftCardAmount?.value}"
            )
            if (cartState.data.giftCardAmount != null) {

                if (cartState.data.giftCardAmount?.value != 0.0) checkoutViewModel.appliedDiscounts.value.add(
                    DigitalBalance.GIFTCARD.code
                )


            }
            if (cartState.data.walletAmount != null) {

                if (cartState.data.walletAmount?.value != 0.0) checkoutViewModel.appliedDiscounts.value.add(
                    DigitalBalance.WALLET.code
                )


            }

            if (cartState.data.neqatyRedeemAmount != null) {

                if (cartState.data.neqatyRedeemAmount?.value != 0.0) checkoutViewModel.appliedDiscounts.value.add(
                    DigitalBalance.NEQATY.code
                )


            }

            if (cartState.data.moqafaaAmount?.value != null) {

                if (cartState.data.moqafaaAmount?.value != 0.0) checkoutViewModel.appliedDiscounts.value.add(
                    DigitalBalance.MOKAFAA.code
                )


            }





        }

    }

    // Status codes 100-102 mean the card payment finished and the transaction can be completed.
    LaunchedEffect(checkoutViewModel.hyperPayPayTapsTransactionStatus.value) {
        // The three codes are handled the same way. The transaction is completed for the current
        // user type and cart id, and the saved payment is blanked with savePayment(""). Its
        // response then drives the place-order effect below. Any other value, including 0, does
        // nothing.
        when (checkoutViewModel.hyperPayPayTapsTransactionStatus.value) {
            100 -> {
                checkoutViewModel.completeTransaction(
                    checkoutViewModel.userType.value,
                    checkoutViewModel.cartId.value
                )
                userPreference.savePayment("")
            }
            101 -> {
                checkoutViewModel.completeTransaction(
                    checkoutViewModel.userType.value,
                    checkoutViewModel.cartId.value
                )
                userPreference.savePayment("")
            }
            102 -> {
                checkoutViewModel.completeTransaction(
                    checkoutViewModel.userType.value,
                    checkoutViewModel.cartId.value
                )
                userPreference.savePayment("")
            }
            else -> {}
        }
    }

    // Shows the generic IO error snackbar when the cart response carries a non-empty errorsString.
    LaunchedEffect(sharedCartViewModel.cartWholeResponse) {
        if (sharedCartViewModel.cartWholeResponse.value?.errorsString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }

    // A completed transaction leads straight to placeOrder. The platform label is "HUAWEI" when
    // Build.MANUFACTURER equals it ignoring case, otherwise "ANDROID".
    LaunchedEffect(checkoutViewModel.completeTransactionState.value.response) {
        if (checkoutViewModel.completeTransactionState.value.response != null) {
            Log.v("placeOrder", " calling from completeTransactionState observer")
            checkoutViewModel.placeOrder(
                if (!Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) "ANDROID" else "HUAWEI"
            )
            // Zeroing the status means a later 100–102 value is a new key and fires the status
            // effect again.
            checkoutViewModel.hyperPayPayTapsTransactionStatus.value = 0
        }
    }

    LaunchedEffect(checkoutViewModel.completeTransactionState.value.error) {
        // Only the first error message is shown; an empty error list shows nothing.
        checkoutViewModel.completeTransactionState.value.error?.let { error ->
            error.errors?.firstOrNull()?.message?.let { message ->
                SnackbarManager.showSnackbar(
                    message,
                    context.getString(com.kr.components.R.string.dismiss),
                    SnackbarDuration.Short,
                    SnackBarStatus.ERROR.type
                )
            }
        }
        // Runs whenever the error changes, including on entry when it is null, so the transaction
        // status is zeroed then as well.
        checkoutViewModel.hyperPayPayTapsTransactionStatus.value = 0
    }

    // A non-empty errorsString shows the generic IO error snackbar.
    LaunchedEffect(checkoutViewModel.completeTransactionState.value.errorsString) {
        if (checkoutViewModel.completeTransactionState.value.errorsString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }

    // Keyed on the missing-product response.
    LaunchedEffect(missingProductViewModel.getMissingProductState.value.response) {
        val getOldGiveAway =
            missingProductViewModel.getMissingProductState.value.response

        // Acted on only while isMissingProduct is true. A response that arrives with the flag
        // false is ignored.
        if (getOldGiveAway != null && isMissingProduct.value) {
            // Non-empty alternatives open the missing-product screen and clear the flag. A null or
            // empty list instead advances the step while it is at most 3, for example delivery
            // step 1 to 2, and then clears the flag.
            if (getOldGiveAway.alternatives != null && getOldGiveAway.alternatives?.isNotEmpty() == true) {

                Log.v(
                    "missing_products",
                    getOldGiveAway.alternatives.toString()
                )
                if (isMissingProduct.value) {

                    navController.navigate(Screens.MISSING_PRODUCT_SCREEN.name)
                    isMissingProduct.value = false

                }
            } else if (currentStep.value <= 3) {

                currentStep.value += 1

                isMissingProduct.value = false
            }

        }

    }

    // Shows the first error message, if any, then nulls the error. An identical error later is
    // then a new key and is shown again.
    LaunchedEffect(missingProductViewModel.getMissingProductState.value.error) {
        if (missingProductViewModel.getMissingProductState.value.error != null) {
            missingProductViewModel.getMissingProductState.value.error?.errors?.firstOrNull()?.message?.let { message ->
                SnackbarManager.showSnackbar(
                    message,
                    context.getString(com.kr.components.R.string.dismiss),
                    SnackbarDuration.Short,
                    SnackBarStatus.ERROR.type
                )
            }
            missingProductViewModel.getMissingProductState.value.error = null
        }
    }

    // A non-empty errorsString shows the generic IO error snackbar.
    LaunchedEffect(missingProductViewModel.getMissingProductState.value.errorsString) {
        if (missingProductViewModel.getMissingProductState.value.errorsString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(R.string.ok),
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // Fires once per new place-order response.
    LaunchedEffect(key1 = checkoutViewModel.placeOrderState.value.response) {


        if (checkoutViewModel.placeOrderState.value.response != null) {

            // The order code, or "" when the response has none.
            val orderId = checkoutViewModel.placeOrderState.value.response?.code ?: ""

            // Sends the order code, the total as a string (120.0 becomes "120.0"), an empty third
            // value and the shipping mode name, with "" for a null name.
            analyticsManager.purchasePerTransaction(
                orderId,
                totalOrder.value.toString(),
                "",
                shippingMode.value.name?:""
            )
            Log.v(
                "placeOrder2",
                " values from LaunchedEffect ${checkoutViewModel.placeOrderState.value.response}, ${currentStep.value.toString()} "
            )
            // Moves to the success step: delivery goes from 3 to 4, and pickup from 2 to 3, where
            // the step-3 body moves it on to 4.
            if (currentStep.value <= 3) {

                currentStep.value += 1

            }

            // The cart count is set to -1 and the cart is refreshed for the current user type,
            // since the ordered cart is finished.
            sharedCartViewModel._cartCount.value = -1

            sharedCartViewModel.refreshAfterDelete(userType)


            Log.v(
                "placeOrder2",
                " values from LaunchedEffect ${checkoutViewModel.placeOrderState.value.response}, ${currentStep.value.toString()} "
            )


        }
    }

    // A non-empty errorsString shows the generic IO error snackbar.
    LaunchedEffect(checkoutViewModel.placeOrderState.value.errorsString) {
        if (checkoutViewModel.placeOrderState.value.errorsString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(R.string.ok),
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // Only a non-empty first error message is shown, and the order state is then reset so the same
    // error can fire again.
    LaunchedEffect(checkoutViewModel.placeOrderState.value.error) {
        if (checkoutViewModel.placeOrderState.value.error?.errors?.firstOrNull()?.message.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(
                checkoutViewModel.placeOrderState.value.error?.errors?.firstOrNull()?.message
                    ?: context.getString(com.kr.ui_component.R.string.unknown_error),
                context.getString(com.kr.ui_component.R.string.ok),
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            checkoutViewModel.resetOrderState()
        }
    }

    // The key is a boolean. The effect restarts only when the Tamara status changes between empty
    // and non-empty, not when one non-empty status replaces another.
    LaunchedEffect(
        tamaraPaymentViewModel.tamaraStutes.value.length > 0

    ) {

        if (tamaraPaymentViewModel.tamaraStutes.value.length > 0
        ) {
            // The loader goes up and the effect waits 3000 ms before reading the Tamara order id.
            showTamaraLoader.value = true
            delay(3000)

            // Without an order id in the payment-info response, no status update is sent.
            tamaraPaymentViewModel.getTamaraPaymentInfoStatus.value.response?.orderId?.let {

                tamaraPaymentViewModel.updateTamaraPaymentStatus(
                    it,
                    tamaraPaymentViewModel.userType.value.orEmpty(),
                    tamaraPaymentViewModel.tamaraStutes.value
                )

                Log.v("saveTamaraOrderId--", "${it}")

            }

            // Clearing the status flips the key back to false. The effect re-runs then, finds the
            // status empty and does nothing.
            tamaraPaymentViewModel.tamaraStutes.value = ""

        }


    }

    Log.v(
        "saveTamaraOrderId",
        tamaraPaymentViewModel.getTamaraPaymentInfoStatus.value.response?.orderId.toString()
    )

    LaunchedEffect(key1 = checkoutViewModel.selectedTimeSlots.value) {
        Log.v(
            "selectedTimeSlots",
            "selected slots ${checkoutViewModel.selectedTimeSlots.value} , ${checkoutViewModel.selectedDeliveryMode.value}"
        )
    }

    // Handles the Tamara status-update reply. Both branches blank the stored Tamara order id,
    // clear the payment status and drop the loader.
    LaunchedEffect(tamaraPaymentViewModel.updateTamaraPaymentStatus.value.response) {
        if (tamaraPaymentViewModel.updateTamaraPaymentStatus.value.response != null) {
            // Only the exact status "success" counts. It advances the step while it is at most 3
            // and refreshes the cart.
            if (tamaraPaymentViewModel.updateTamaraPaymentStatus.value.response?.status == "success") {
                if (currentStep.value <= 3) {
                    currentStep.value += 1
                }
                userPreference.saveTamaraOrderId("")
                tamaraPaymentViewModel.clearTamaraPaymentStatus()
                sharedCartViewModel.refreshAfterDelete(userType)
                showTamaraLoader.value = false
            } else {
                // On any other status, a non-empty cartCode in the reply is saved as the new cart
                // code and set on the checkout and missing-product view models, so the next
                // requests use that cart. Without one, the cart is refreshed.
                if (tamaraPaymentViewModel.updateTamaraPaymentStatus.value.response?.cartCode.isNullOrEmpty().not()) {
                    tamaraPaymentViewModel.updateTamaraPaymentStatus.value.response?.cartCode
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { code ->
                            userPreference.saveCartCode(code)
                            checkoutViewModel.cartId.value = code
                            missingProductViewModel.cartId.value = code
                            Log.v("cartCodefromTamara", code)
                        }
                } else {
                    sharedCartViewModel.refreshAfterDelete(userType)
                }
                userPreference.saveTamaraOrderId("")
                tamaraPaymentViewModel.clearTamaraPaymentStatus()
                showTamaraLoader.value = false
            }
        }
    }

    // Shows the first error message, if any, then clears the Tamara status and blanks the stored
    // Tamara order id.
    LaunchedEffect(tamaraPaymentViewModel.updateTamaraPaymentStatus.value.error) {
        tamaraPaymentViewModel.updateTamaraPaymentStatus.value.error?.let { error ->
            error.errors?.firstOrNull()?.message?.let { message ->
                SnackbarManager.showSnackbar(
                    message,
                    context.getString(com.kr.components.R.string.dismiss),
                    SnackbarDuration.Short,
                    SnackBarStatus.ERROR.type
                )
            }
            tamaraPaymentViewModel.clearTamaraPaymentStatus()
            userPreference.saveTamaraOrderId("")
        }
    }

    // A non-empty errorsString shows the generic IO error snackbar.
    LaunchedEffect(tamaraPaymentViewModel.updateTamaraPaymentStatus.value.errorsString) {
        if (tamaraPaymentViewModel.updateTamaraPaymentStatus.value.errorsString.isNullOrEmpty().not()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
        }
    }

    // Stays INACTIVE until the first check below reports a result.
    val buttonState = remember {
        mutableStateOf(BTNSTATE.INACTIVE)
    }

    // Re-runs the check whenever any input that a step's rule reads changes, including the step
    // itself, the selections, the terms flag, the total and the time-slot data.
    LaunchedEffect(
        currentStep.value,
        shippingMode.value,
        checkoutStoresViewModel.selectedStore.value,
        addressViewModel.selectedAddress.value,
        paymentModesViewModel.selectedPaymentMode.value,
        paymentModesViewModel.selectedSavedCard.value,
        isTermsChecked.value,
        checkoutViewModel.selectedTimeSlots.value,
        sharedCartViewModel.cartWholeResponse.value?.response?.skipTimeSlots,
        totalOrder.value,
        orderForSomeoneViewModel.forSomeoneElse.value,
        orderForSomeoneViewModel.receiverName.value,
        orderForSomeoneViewModel.receiverMobileNumber.value,
        checkoutViewModel.selectedDeliveryMode.value
    ) {
        // maxStep is 3. The ButtonStateUpdater built from buttonState and validationSnackbarMsg is
        // passed as the result callback.
        checkButtonState(
            checkoutStoresViewModel,
            3,
            addressViewModel,
            orderForSomeoneViewModel,
            isTermsChecked,
            paymentModesViewModel,
            sharedCartViewModel,
            checkoutViewModel,
            siteConfig,
            currentStep,
            shippingMode,
            totalOrder,
            ButtonStateUpdater(buttonState, validationSnackbarMsg)
        )
    }

    // Validates the current step, then either reports the problem or moves the checkout on.
    fun onNextClick() {
        // Runs the same check as the button-state effect, but with an inline callback that decides
        // what to do next.
        checkButtonState(
            checkoutStoresViewModel,
            3,
            addressViewModel,
            orderForSomeoneViewModel,
            isTermsChecked,
            paymentModesViewModel,
            sharedCartViewModel,
            checkoutViewModel,
            siteConfig,
            currentStep,
            shippingMode,
            totalOrder
        ) { state, message ->
            if (!state) {
                // A failed check stores its message for the snackbar effect.
                validationSnackbarMsg.value = message
            } else if (shippingMode.value.code == "DELIVERY" && currentStep.value == 3 || shippingMode.value.code == "PICKUP" && currentStep.value == 2) {
                // && binds tighter than ||, so this means delivery at step 3 or pickup at step 2,
                // the payment step, where the payment flow is opened.
                openSdk.value = true
            } else {
                // Any other step raises the flag before the request, so the missing-product effect
                // will accept the reply and either navigate or advance the step.
                isMissingProduct.value = true
                missingProductViewModel.getMissingProduct(checkoutViewModel.cartId.value, checkoutViewModel.userType.value)
            }
        }
    }


    // The bottom bar is a white, shadowed box padded by the bottom navigation-bar inset, so its
    // content sits above the system bar.
    Scaffold(
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(20.dp, clip = false)
                    .background(WhiteColor)
                    .padding(top = 16.dp, bottom = 16.dp)
                    .windowInsetsPadding(
                        WindowInsets.navigationBarsIgnoringVisibility
                            .only(WindowInsetsSides.Bottom),
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Log.v("currentStep","${currentStep.value} && ${shippingMode.value.code} ")

                    // The same payment-step test as in onNextClick: delivery at step 3 or pickup
                    // at step 2.
                    if (shippingMode.value.code == "DELIVERY" && currentStep.value == 3 || shippingMode.value.code == "PICKUP" && currentStep.value == 2) {

                        // The summary is drawn only when a cart response exists and has a
                        // non-empty entryList.
                        if (sharedCartViewModel.cartWholeResponse.value?.response?.entryList.isNullOrEmpty().not() &&
                            sharedCartViewModel.cartWholeResponse.value?.response != null
                        ) {
                            showTheSummaryPadding.value = true
                            // The dialog gets the cart details and a SummaryDialogPlaceOrderAction
                            // built from the same arguments as the next button's action.
                            sharedCartViewModel.cartWholeResponse.value?.response?.let { cartDetails ->
                                AnimatedDialog(Modifier, cartDetails,
                                    SummaryDialogPlaceOrderAction(validationSnackbarMsg, checkoutViewModel, checkoutStoresViewModel, giftWrapViewModel, noteViewModel, missingProductViewModel, isMissingProduct, orderForSomeoneViewModel, addressViewModel, isTermsChecked, paymentModesViewModel, openSdk, sharedCartViewModel, siteConfig, 3, currentStep, shippingMode, totalOrder))
                            }
                        } else {
                            showTheSummaryPadding.value = false
                        }

                        Divider(
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = GiftCardPaidBackColor,
                            thickness = 1.dp
                        )

                    }



                    // The next button is shown on every step except 4, but only for "DELIVERY" or
                    // "PICKUP"; an unknown code shows none.
                    if ((shippingMode.value.code == "DELIVERY" && currentStep.value != 4) || (shippingMode.value.code == "PICKUP" && currentStep.value != 4)) {

                        showTheSummaryPadding.value = false


                        // The button shows totalOrderWithCurrancy, labels itself from the step and
                        // shipping code, and uses buttonState for its look.
                        NextBtn(
                            Modifier.padding(start = 16.dp),
                            navController,
                            false,
                            totalOrderWithCurrancy.value,
                            currentStep.value,
                            shippingMode.value.code?:"",
                            PlaceOrderAction(validationSnackbarMsg, checkoutViewModel, checkoutStoresViewModel, giftWrapViewModel, noteViewModel, missingProductViewModel, isMissingProduct, orderForSomeoneViewModel, addressViewModel, isTermsChecked, paymentModesViewModel, openSdk, sharedCartViewModel, siteConfig, 3, currentStep, shippingMode, totalOrder),
                            buttonState,
                        )

                    }
                }

            }
        },
    ) { paddingValue ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = (if (showTheSummaryPadding.value) 100 else 0).dp),
        ) {
            // Only three stepper items exist, while the step counter reaches 4 at success.
            val stepperItems = arrayListOf(
                StepObject(R.string.delivery, R.drawable.ic_delivery_checkout),
                StepObject(R.string.payment, R.drawable.ic_payment),
                StepObject(R.string.confirm, R.drawable.ic_okpayment)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(WhiteColor)
            ) {
                Column(
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .fillMaxWidth()
                        .background(
                            WhiteColor,
                            RoundedCornerShape(0.dp, 0.dp, 30.dp, 30.dp)
                        )
                ) {
                    // The stepper is told there are 3 steps and is given the current step with the
                    // unselected, primary, secondary and success colours.
                    StepperHorizontal(
                        Modifier,
                        3,
                        currentStep.value,
                        stepperItems,
                        UnselectedStepperColor,
                        PrimaryColor,
                        SecondaryColor,
                        StatusSuccess
                    )
                }
            }

            // The content starts 100dp down, below the stepper, keeps 57dp clear at the bottom,
            // and scrolls vertically.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 100.dp, bottom = 57.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Small layouts get an extra 10dp spacer at the top.
                if (isSmall.value) {
                    Spacer(Modifier.padding(10.dp))
                }
                Log.v("open the pickupScreen ", " current step is ${currentStep.value}")
                // The step and the shipping code together choose the body; steps outside 1–4 draw
                // nothing.
                when (currentStep.value) {
                    1 -> {
                        if (shippingMode.value.code == "PICKUP") {
                            // Pickup step 1 is the store picker. Its callback re-reads the cart so
                            // the restore effect picks up the chosen store.
                            PickupScreen(
                                userPreference,
                                checkoutStoresViewModel,
                                navController,
                                analyticsManager
                            ) {
                                sharedCartViewModel.getCartDetails(
                                    cartId = checkoutViewModel.cartId.value,
                                    userId = checkoutViewModel.userType.value
                                )
                            }
                            Spacer(Modifier.padding(10.dp))
                            // The note callback writes the text into selectedNote.
                            NoteView(userPreference, noteViewModel) {
                                noteViewModel.selectedNote.value = it
                            }
                        } else if (shippingMode.value.code == "DELIVERY") {
                            // Delivery step 1 is the address screen. Its callback re-reads the
                            // cart as well.
                            DeliverToAddressScreen(
                                userPreference,
                                orderForSomeoneViewModel,
                                navController,
                                analyticsManager,
                                addressViewModel,
                                checkoutViewModel,
                                sharedCartViewModel
                            ) {
                                sharedCartViewModel.getCartDetails(
                                    cartId = checkoutViewModel.cartId.value,
                                    userId = checkoutViewModel.userType.value
                                )
                            }
                        }
                    }
                    2 -> {
                        if (shippingMode.value.code == "DELIVERY") {
                            // The back lambda steps back one, and the chosen slot and delivery
                            // mode are written to checkoutViewModel, where they key the
                            // button-state effect.
                            ChooseDateSlotsScreen(
                                sharedCartViewModel,
                                orderForSomeoneViewModel,
                                userPreference,
                                addressViewModel,
                                noteViewModel,
                                timeSlotsViewModel,
                                { currentStep.value -= 1 },
                                { checkoutViewModel.selectedTimeSlots.value = it },
                                analyticsManager,
                                { checkoutViewModel.selectedDeliveryMode.value = it },
                                siteConfigViewModel
                            )
                        }
                        if (shippingMode.value.code == "PICKUP") {
                            // Pickup pays at step 2. The callback reports the terms checkbox.
                            PaymentScreen(
                                navController,
                                checkoutViewModel,
                                paymentModesViewModel,
                                voucherViewModel,
                                walletViewModel,
                                analyticsManager,
                                giftCardViewModel,
                                sharedCartViewModel,
                                arabahiViewModel,
                                qitafViewModel,
                                neqatyViewModel,
                                mokafaaViewModel,
                                totalOrder.value,
                                userPreference,
                                siteConfigViewModel
                            ) {
                                isTermsChecked.value = it
                            }
                        }
                    }
                    3 -> {
                        if (shippingMode.value.code == "PICKUP") {
                            // The step is bumped to 4 during composition, so the next pass draws
                            // the step-4 screen; this pass still draws a SuccessScreen of its own.
                            currentStep.value += 1
                            val orderCode = checkoutViewModel.placeOrderState.value.response?.code
                            SuccessScreen(
                                isSmall.value,
                                navController,
                                R.string.order_addedd_success_title,
                                R.string.order_addedd_success_desc,
                                {
                                    // The success callback resets the order state, clears the
                                    // Tamara status and refreshes the cart.
                                    checkoutViewModel.resetOrderState()
                                    tamaraPaymentViewModel.clearTamaraPaymentStatus()
                                    sharedCartViewModel.refreshAfterDelete(userType)
                                },
                                false,
                                R.drawable.success_screen_icon,
                                paymentModesViewModel.sharePaymentLink.value,
                                if (orderCode.isNullOrBlank()) tamaraPaymentViewModel.tamaraOrderId.value else orderCode
                            )
                        } else if (shippingMode.value.code == "DELIVERY") {
                            // Delivery pays at step 3. The callback reports the terms checkbox.
                            PaymentScreen(
                                navController,
                                checkoutViewModel,
                                paymentModesViewModel,
                                voucherViewModel,
                                walletViewModel,
                                analyticsManager,
                                giftCardViewModel,
                                sharedCartViewModel,
                                arabahiViewModel,
                                qitafViewModel,
                                neqatyViewModel,
                                mokafaaViewModel,
                                totalOrder.value,
                                userPreference,
                                siteConfigViewModel
                            ) {
                                isTermsChecked.value = it
                            }
                        }
                    }
                    4 -> {
                        // The order code is read from the place-order response.
                        val orderCode = checkoutViewModel.placeOrderState.value.response?.code
                        // Falls back to the Tamara order id when the place-order response has no
                        // code or a blank one.
                        SuccessScreen(
                            isSmall.value,
                            navController,
                            R.string.order_addedd_success_title,
                            R.string.order_addedd_success_desc,
                            {
                                checkoutViewModel.resetOrderState()
                                tamaraPaymentViewModel.clearTamaraPaymentStatus()
                                sharedCartViewModel.refreshAfterDelete(userType)
                            },
                            false,
                            R.drawable.success_screen_icon,
                            paymentModesViewModel.sharePaymentLink.value,
                            if (orderCode.isNullOrBlank()) tamaraPaymentViewModel.tamaraOrderId.value else orderCode
                        )
                    }
                    else -> {}
                }
            }

            Log.v("shipping__", shippingMode.value.code.toString())
            Log.v("shipping__current",currentStep.value.toString())

            // The full-screen loader shows while any listed request is loading or while the Tamara
            // status is being sent.
            LoaderManager.showLoader(
                checkoutViewModel.completeTransactionState.value.isLoading
                        || checkoutViewModel.placeOrderState.value.isLoading
                        || checkoutViewModel.deleteAddressGuestState.collectAsState().value.isLoading
                        || missingProductViewModel.replaceMissingProductState.value.isLoading
                        || arabahiViewModel.redeemArbahiBalanceState.collectAsState().value.isLoading
                        || arabahiViewModel.removeArbahiBalanceState.collectAsState().value.isLoading
                        || arabahiViewModel.arbahiCustomerInfoState.collectAsState().value.isLoading
                        || arabahiViewModel.otpArbahiBalanceState.collectAsState().value.isLoading
                        || giftCardViewModel.redeemGiftCardState.collectAsState().value.isLoading
                        || voucherViewModel.applySTCVoucherState.value.isLoading
                        || voucherViewModel.applyVoucherState.value.isLoading
                        || voucherViewModel.deleteVoucherState.value.isLoading
                        || walletViewModel.redeemWalletBalanceState.collectAsState().value.isLoading
                        || walletViewModel.removeWalletBalanceState.collectAsState().value.isLoading
                        || qitafViewModel.redeemQitafAmountState.collectAsState().value.isLoading
                        || qitafViewModel.removeQitafAmountState.collectAsState().value.isLoading
                        || qitafViewModel.sendQitafOtpState.collectAsState().value.isLoading
                        || showTamaraLoader.value
                        || qitafViewModel.sendQitafOtpState.collectAsState().value.isLoading
                        || neqatyViewModel.neqatyBalanceState.collectAsState().value.isLoading
                        || neqatyViewModel.sendNeqatyOtpState.collectAsState().value.isLoading
                        || neqatyViewModel.redeemNeqatyState.collectAsState().value.isLoading
                        || neqatyViewModel.redeemNeqatyState.collectAsState().value.isLoading
                        || mokafaaViewModel.redeemMokafaaAmountState.collectAsState().value.isLoading
                        || mokafaaViewModel.removeMokafaaAmountState.collectAsState().value.isLoading
                        || mokafaaViewModel.sendMokafaaOtpState.collectAsState().value.isLoading
                        || missingProductViewModel.getMissingProductState.value.isLoading
                        || tamaraPaymentViewModel.getTamaraPaymentInfoStatus.value.isLoading
                        || paymentModesViewModel.sharedPaymentLinkState.value.isLoading
                        || paymentModesViewModel.setPaymentModesState.value.isLoading
            )

            // While the gift-card scanner is requested, camera permission is asked for through
            // CustomPermission with empty callbacks. A full-size barcode-scanning CameraPreview is
            // then drawn over the body.
            if (giftCardViewModel.isShowScanner.value) {

                Log.v(
                    "scanner",
                    "open from paymentScreen " + giftCardViewModel.isShowScanner.value.toString()
                )

                CustomPermission(
                    listOf(
                        android.Manifest.permission.CAMERA
                    ), {
                    }) {

                }




                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                ) {
                    // This back handler is always enabled while the scanner is shown and uses
                    // CloseScannerAction for the gift-card view model.
                    BackHandler(true, CloseScannerAction(giftCardViewModel))
                    CameraPreview(
                        onBackValue = ScanValueHandler(giftCardViewModel),
                        scanBarcode = true
                    )

                }


            } else {
                // Writes false again; with Compose's default equality check, an equal value causes
                // no recomposition.
                giftCardViewModel.isShowScanner.value = false
            }

            // Shows the popup loader while a product is being added to the cart.
            PopupLoader(
                sharedCartViewModel.addProductState.value.isLoading,
                sharedCartViewModel.imageLoader
            )

        }

    }


}

/**
 * Reads the order total for goNext and checkButtonState, which compare it exactly with 0.0.
 */
private fun readDoubleState(state: MutableState<Double>): Double = state.value

/**
 * Writes a new double into the given state.
 */
private fun writeDoubleState(state: MutableState<Double>, newValue: Double) {
    state.value = newValue
}

/**
 * Reads a double state in the same way as readDoubleState.
 */
private fun readDoubleState2(state: MutableState<Double>): Double = state.value

/**
 * Writes a double state in the same way as writeDoubleState.
 */
private fun writeDoubleState2(state: MutableState<Double>, newValue: Double) {
    state.value = newValue
}

/**
 * Reads the shipping method so its code can be compared with "PICKUP".
 */
private fun readShippingMethodState(state: MutableState<ShippingMethod>): ShippingMethod = state.value

/**
 * Reads the current step that both step checks switch on.
 */
private fun readIntState(state: MutableState<Int>): Int = state.value

/**
 * Used by goNext to advance the step.
 */
internal fun writeIntState(state: MutableState<Int>, newValue: Int) {
    state.value = newValue
}

/**
 * Reads a string state.
 */
private fun readStringState(state: MutableState<String>): String = state.value

/**
 * Reads a boolean state.
 */
private fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

/**
 * Writes a boolean state.
 */
private fun writeBooleanState(state: MutableState<Boolean>, newValue: Boolean) {
    state.value = newValue
}

/**
 * Sends the current step's choices to the backend, then starts the missing-product request,
 * advances the step, places the order or sets needsPaymentDialog. Each branch only acts when its
 * inputs are present; otherwise nothing happens. onResult is never called here.
 */
internal fun goNext(
    vm: CheckoutViewModel,
    storesVm: CheckoutStoresViewModel,
    giftVm: GiftWrapViewModel,
    noteVm: NoteViewModel,
    missingVm: MissingProductViewModel,
    nextEnabled: MutableState<Boolean>,
    othersVm: OrderForSomeoneViewModel,
    addressVm: AddressViewModel,
    isFormValid: MutableState<Boolean>,
    paymentVm: PaymentModesViewModel,
    needsPaymentDialog: MutableState<Boolean>,
    cartManagerViewModel: SharedCartViewModel,
    siteConfig: Resource<SiteConfigModel>,
    maxStep: Int,
    currentStepState: MutableState<Int>,
    shippingMethodState: MutableState<ShippingMethod>,
    orderTotalState: MutableState<Double>,
    onResult: (Boolean, String) -> Unit

) {
    when (readIntState(currentStepState)) {
        // Step 1 always clears the chosen time slot, so step 2 starts without one.
        1 ->{ vm.selectedTimeSlots.value = ""
            if (readShippingMethodState(shippingMethodState).code == "PICKUP") {
            // A pickup needs a non-blank store display name; without one, nothing is sent.
            val storeName = storesVm.selectedStore.value?.displayName
            if (!storeName.isNullOrBlank()){
               // The gift-wrap choice is always sent, and the note only when addNote is non-empty.
               giftVm.setGiftWrapToCart(vm.cartId.value, vm.userType.value, giftVm.selectedGiftWrap.value)
           if (noteVm.addNote.value.isNotEmpty()){
               noteVm.setNoteToCart(
                   noteVm.cartId.value,
                   noteVm.userType.value,
                    NoteRequestBody(noteVm.addNote.value)
               )

           }

               // The missing-product request drives the next move, and the store display name, or
               // "", is kept as the city for events.
               missingVm.getMissingProduct(vm.cartId.value, vm.userType.value)
               missingVm.deliveryCityForEvents.value = storesVm.selectedStore.value?.displayName ?: ""
               // Set to true only after the request has been sent.
               nextEnabled.value = true

           }

        } else {
            // A delivery for someone else sends the receiver with the name trimmed, so "  A  "
            // becomes "A", and then re-reads the cart when the call finishes.
            if (othersVm.forSomeoneElse.value) {
                othersVm.setOrderForSomeoneDataInCart(othersVm.cartId.value, othersVm.userType.value,
                    OrderForSomeoneRequest(
                        receiverName = othersVm.receiverName.value.trim(),
                        receiverMobileNumber = othersVm.receiverMobileNumber.value,
                        phoneCountyObj = othersVm.receiverMobileCountryCode.value,
                    )) {
                    cartManagerViewModel.getCartDetails (cartId = vm.cartId.value, userId = vm.userType.value)
                }

            } else if (othersVm.receiverName.value.isNotEmpty()) {
                othersVm.deleteOrderForSomeone(othersVm.cartId.value,othersVm.userType.value) {
                    cartManagerViewModel.getCartDetails (cartId = vm.cartId.value, userId = vm.userType.value)
                }
            }
            // A delivery needs a selected address id. The city for events is the address city
            // name, or "".
            if (!addressVm.selectedAddress.value.id.isNullOrEmpty()){
                missingVm.getMissingProduct(vm.cartId.value, vm.userType.value)
                missingVm.deliveryCityForEvents.value = addressVm.selectedAddress.value.city?.name ?: ""
                nextEnabled.value = true
            }
        }
    }
        2 -> {
            // Pickup pays at step 2.
            if (readShippingMethodState(shippingMethodState).code == "PICKUP") {
                Log.v("freeOrder", " order free  total: PICKUP " + readDoubleState(orderTotalState))
                // Unticked terms make this step do nothing.
                if (isFormValid.value) {
                    // An exact total of 0.0 places the order without checking the payment mode.
                    if (readDoubleState(orderTotalState) == 0.0) {
                        vm.placeOrder(if (!Build.MANUFACTURER.equals("HUAWEI", true)) "ANDROID" else "HUAWEI" )
                    } else {
                        // A payment code or a saved-card id counts as a chosen mode.
                        val validMode =
                            !paymentVm.selectedPaymentMode.value?.code.isNullOrBlank() ||
                                    !paymentVm.selectedSavedCard.value?.id.isNullOrBlank()
                        if (validMode) {
                            // "cod" and "pis" place the order directly; any other mode sets
                            // needsPaymentDialog instead.
                            if (paymentVm.selectedPaymentMode.value?.code == "cod" || paymentVm.selectedPaymentMode.value?.code == "pis"){
                                Log.v("placeOrder", " calling from pickup "+"totalPrice !=0" )
                                vm.placeOrder(if (!Build.MANUFACTURER.equals("HUAWEI", true)) "ANDROID" else "HUAWEI" )
                            }else{
                                needsPaymentDialog.value = true

                            }

                        }

                    }


                }

            } else {
                // Delivery step 2 sends the gift wrap, and the note only when addNote is
                // non-empty, before the slot check.
                giftVm.setGiftWrapToCart(vm.cartId.value, vm.userType.value, giftVm.selectedGiftWrap.value)
                if (noteVm.addNote.value.isNotEmpty()){
                    noteVm.setNoteToCart(
                        noteVm.cartId.value,
                        noteVm.userType.value,
                        NoteRequestBody(noteVm.addNote.value)
                    )

                }
                val deliveryModes = listOf("aldawaa-sa", "aldawaa-urgent-sa")
                // Keeps only the two listed delivery-mode codes, or is null without a cart
                // response. Take a blank slot with time slots enabled: null enters the slot
                // branch; an empty list advances at once; a non-empty list enters the branch
                // unless skipTimeSlots is true. selectedTimeSlots must be non-null, as !! throws
                // otherwise.
                val filteredDeliveryModes = if (cartManagerViewModel.cartWholeResponse.value?.response != null ){
                    cartManagerViewModel.cartWholeResponse.value?.response?.appliedDeliveryModes?.filter { deliveryModes.contains(it?.code) }
                }else{
                    null
                }


                // A time slot must be chosen first unless the cart skips time slots or the step is for an urgent delivery
                if (vm.selectedTimeSlots.value!!.isBlank() && siteConfig.data?.timeslotEnabled == true && filteredDeliveryModes?.isEmpty() != true && (filteredDeliveryModes.isNullOrEmpty() || cartManagerViewModel.cartWholeResponse.value?.response?.skipTimeSlots != true)) {
                    // In the slot branch, an URGENT delivery mode still advances, for example 2 to
                    // 3, and clears the mode.
                    if (vm.selectedDeliveryMode.value == "URGENT"){
                        if (readIntState(currentStepState) <= maxStep) writeIntState(currentStepState, readIntState(currentStepState) + 1)
                        vm.selectedDeliveryMode.value=""

                    }else{
                        if (vm.selectedTimeSlots.value!!.isBlank() && cartManagerViewModel.cartWholeResponse.value?.response?.skipTimeSlots==false){

                        }
                    }
                } else {
                    // Advances while the step is at most maxStep, for example 2 to 3, then clears
                    // the selected slot.
                    if (readIntState(currentStepState) <= maxStep) writeIntState(currentStepState, readIntState(currentStepState) + 1)
                    vm.selectedTimeSlots.value = ""
                }


            }
        }
        // Step 3 repeats the pickup payment rules without the chosen-mode check: terms first, then
        // a 0.0 total or "cod"/"pis" places the order, and any other mode sets needsPaymentDialog.
        3 -> {
            if (isFormValid.value) {
                if (readDoubleState(orderTotalState) == 0.0) {
                    Log.v("placeOrder", " calling from step 3 " + "total == 0" )
                    vm.placeOrder(if (!Build.MANUFACTURER.equals("HUAWEI", true)) "ANDROID" else "HUAWEI" )
                } else {
                    if (paymentVm.selectedPaymentMode.value?.code == "cod" || paymentVm.selectedPaymentMode.value?.code == "pis"){
                        Log.v("placeOrder", " calling from step 3 " + "total != 0" )
                        vm.placeOrder(if (!Build.MANUFACTURER.equals("HUAWEI", true)) "ANDROID" else "HUAWEI" )
                    }else{
                        needsPaymentDialog.value = true

                    }

                }

            }
        }
    }
}

/**
 * Reports whether the current step's inputs are complete through onResult, always with an empty
 * message. At steps other than 1–3 it never calls onResult, so the previous result stays.
 */
private fun checkButtonState(
    storesVm: CheckoutStoresViewModel,
    maxStep: Int,
    addressVm: AddressViewModel,
    othersVm: OrderForSomeoneViewModel,
    isFormValid: MutableState<Boolean>,
    paymentVm: PaymentModesViewModel,
    cartManagerViewModel: SharedCartViewModel,
     vm: CheckoutViewModel,
    siteConfig: Resource<SiteConfigModel>,
    currentStepState: MutableState<Int>,
    shippingMethodState: MutableState<ShippingMethod>,
    orderTotalState: MutableState<Double>,
    onResult: (Boolean, String) -> Unit
) {




    when (readIntState(currentStepState)) {
        1 -> {

            if (readShippingMethodState(shippingMethodState).code == "PICKUP") {
                // A pickup passes step 1 only with a non-blank store display name.
                val ok = !storesVm.selectedStore.value?.displayName.isNullOrBlank()
                if (ok) {
                    // With maxStep 3, as both callers pass, 1 <= 3 holds, so a chosen store always
                    // reports true.
                    if (readIntState(currentStepState) <= maxStep) onResult(true, "")
                }
                else {
                          onResult(false, "")
                }

            } else {
                // A delivery needs an address id. For someone else, the receiver name and number
                // must both be non-empty.
                if (!addressVm.selectedAddress.value.id.isNullOrEmpty()){
                    Log.v("orderForSomeoneViewModel", othersVm.forSomeoneElse.value.toString() )
                    Log.v("orderForSomeoneViewModel", othersVm.receiverName.value.toString() )
                    Log.v("orderForSomeoneViewModel", othersVm.receiverMobileNumber.value.toString() )
                    if (othersVm.forSomeoneElse.value) {
                        val ok =
                            othersVm.receiverName.value.isNotEmpty() && othersVm.receiverMobileNumber.value.isNotEmpty()
                        onResult(ok, "")

                    } else {
                        onResult(true, "")
                    }


                }else{
                    onResult(false, "")
                }


            }
        }

        2 -> {

            // Pickup payment needs ticked terms. A 0.0 total passes, and otherwise a payment code
            // or a saved card is needed.
            if (readShippingMethodState(shippingMethodState).code == "PICKUP") {
                if (isFormValid.value) {
                    if (readDoubleState(orderTotalState) == 0.0) {
                        onResult(true, "")
                    } else {
                        val validMode =
                            !paymentVm.selectedPaymentMode.value?.code.isNullOrBlank() ||
                                    !paymentVm.selectedSavedCard.value?.id.isNullOrBlank()
                        if (validMode ) {
                            // "hyperbill" also needs a saved-card id; for example, hyperbill with
                            // no saved card fails.
                            if( paymentVm.selectedPaymentMode.value?.code == "hyperbill")
                                if (paymentVm.selectedSavedCard.value?.id.isNullOrBlank())
                                    onResult(false, "")
                                else
                                    onResult(true, "")
                            else
                                onResult(true, "")


                        } else onResult(false, "")

                    }


                } else onResult(false, "")
            } else {
                val deliveryModes = listOf("aldawaa-sa", "aldawaa-urgent-sa")
                val filteredDeliveryModes = if (cartManagerViewModel.cartWholeResponse.value?.response != null ){
                     cartManagerViewModel.cartWholeResponse.value?.response?.appliedDeliveryModes?.filter { deliveryModes.contains(it?.code) }
                }else{
                    null
                }

                Log.v("_selectedDMode", vm.selectedDeliveryMode.value.toString())
                // An URGENT delivery mode passes without a slot.
                if (vm.selectedDeliveryMode.value == "URGENT"){
                    onResult(true, "");

                }else{
                    // Fails only when the slot is blank, skipTimeSlots is exactly false and time
                    // slots are enabled. A missing cart response makes skipTimeSlots null, which
                    // passes. selectedTimeSlots must be non-null, as !! throws otherwise.
                    if (vm.selectedTimeSlots.value!!.isBlank() && cartManagerViewModel.cartWholeResponse.value?.response?.skipTimeSlots==false)  {
                        if (siteConfig.data?.timeslotEnabled == true){
                            onResult(false, "");
                        }else{
                            onResult(true, "")
                        }
                    }else{

                        onResult(true, "")

                    }

                }


            }

        }

        // Step 3 needs ticked terms. Then a missing saved card fails only for "hyperbill" or no
        // code, and only when the total is not 0.0. For example, hyperbill with no card fails at
        // 50.0 and passes at 0.0.
        3 -> {
            if (isFormValid.value) {
                if (!paymentVm.selectedPaymentMode.value?.code.isNullOrBlank()){
                    if (paymentVm.selectedPaymentMode.value?.code == "hyperbill"){
                        if (paymentVm.selectedSavedCard.value?.id.isNullOrBlank() && readDoubleState(orderTotalState) != 0.0){
                            onResult(false, "")
                        }else{
                            onResult(true, "")
                        }

                    }else {
                        onResult(true, "")

                    }


                }
                else{
                    if (paymentVm.selectedSavedCard.value?.id.isNullOrBlank() && readDoubleState(orderTotalState) != 0.0){
                        onResult(false, "")


                    }
                    else{
                        onResult(true, "")
                    }

                }


            } else onResult(false, "")
        }

    }
}

/**
 * Draws the bottom bar's total and the next button. The button runs the given goNext lambda and
 * takes its look from buttonState; navController and isMissingProduct are not read.
 */
@Composable
fun NextBtn(
    modifier: Modifier,
    navController: NavController,
    isMissingProduct: Boolean = false,
    orderTotalPrice: Double,
    currentStep: Int,
    shippingMode: String,
    goNext: () -> Unit,
    buttonState: MutableState<BTNSTATE>
) {
    // Order total on the left, place-order or continue button on the right
    Row(
        modifier = modifier.fillMaxWidth(0.9f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.order_total), color = PrimaryColor,
                style = MaterialTheme.typography.titleMedium,
            )

            // The total is drawn with medium weight at 20sp.
            TextPriceComponent(orderTotalPrice, FontWeight.Medium, 20.sp)
        }

        CustomOutlinedButton(
            onClick = { goNext() },
            modifier = Modifier.width(160.dp),
            statue = buttonState.value,
            contentText = when {
                // Pickup step 2 and step 3 of either mode read "place order"; every other step
                // reads "continue".
                currentStep == 2 && shippingMode == "PICKUP" -> stringResource(R.string.place_order)
                currentStep == 3 -> stringResource(R.string.place_order)
                else -> stringResource(R.string.continue_btn)
            }
        )
    }
}



/**
 * Replaces the shipping method held in the given state.
 */
private fun setCheckoutShippingMethod(state: MutableState<ShippingMethod>, method: ShippingMethod) {
    state.value = method
}

/**
 * Writes a string into the given state.
 */
fun setCheckoutString(state: MutableState<String>, s: String) {
    state.value = s
}

/**
 * Reads the current string of a state.
 */
private fun checkoutScreenValue0(state: State<String>): String = state.value

/**
 * Reads the current string of a state.
 */
fun checkoutScreenValue1(state: State<String>): String = state.value

/**
 * Reads the current string of a state.
 */
private fun checkoutScreenValue2(state: State<String>): String = state.value
