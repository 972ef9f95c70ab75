/*
 * Builds the checkout payment step in Compose. It shows voucher entry and, for the USER auth type,
 * a digital-balance tab row that picks one redemption view. When the order total is not zero it
 * adds saved cards and payment modes, and it always ends with the terms checkbox. The screen keeps
 * little state of its own; it reads states from the passed view models, and LaunchedEffect blocks
 * keyed on those states show snackbars, log analytics and reload cart details after a payment mode
 * is set. Child views share the top-level afterRedeem and afterRemove helpers, which reload
 * payment modes from PaymentModesViewModel depending on the cart state held by
 * SharedCartViewModel.
 */
package com.kr.ui_checkout.ui.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.core.BackendUserType
import com.kr.core.CheckoutStepNameEnum
import com.kr.core.Constants
import com.kr.core.DigitalBalance
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_arbahi.ui.arabhi_guest_user.ArabahiViewModel
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.arbahi.ArbahiView
import com.kr.ui_checkout.ui.giftcard.GiftCardView
import com.kr.ui_checkout.ui.mokafaa.MokafaaView
import com.kr.ui_checkout.ui.mokafaa.MokafaaViewModel
import com.kr.ui_checkout.ui.neqaty.NeqatyView
import com.kr.ui_checkout.ui.neqaty.NeqatyViewModel
import com.kr.ui_checkout.ui.payment.digitalbalance.DigitalBalanceTab
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesScreen
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesViewModel
import com.kr.ui_checkout.ui.payment.vouchers.VoucherScreen
import com.kr.ui_checkout.ui.payment.vouchers.VoucherViewModel
import com.kr.ui_checkout.ui.qitaf.QitafView
import com.kr.ui_checkout.ui.qitaf.QitafViewModel
import com.kr.ui_checkout.ui.wallet.WalletView
import com.kr.ui_giftcard.GiftCardViewModel
import com.kr.ui_savedcard.savedcards.SavedCardScreen
import com.kr.ui_wallet.WalletViewModel

/**
 * The totalOrder argument decides between the free-order notice and the card and payment-mode
 * section. The isChecked callback receives every terms checkbox value, including an initial true
 * sent on first composition.
 */
@Composable
fun PaymentScreen(
    navController: NavController,
    checkoutViewModel: CheckoutViewModel,
    paymentModesViewModel: PaymentModesViewModel,
    voucherViewModel: VoucherViewModel,
    walletViewModel: WalletViewModel,
    analyticsManager: AnalyticsManager,
    giftCardVM: GiftCardViewModel,
    sharedCartViewModel: SharedCartViewModel,
    arbahiVM: ArabahiViewModel,
    qitafViewModel: QitafViewModel,
    neqatyViewModel: NeqatyViewModel,
    mokafaaViewModel: MokafaaViewModel,
    totalOrder: Double,
    userPreference: UserPreference,
    siteConfigViewModel: SiteConfigViewModel,
    isChecked: (Boolean) -> Unit
) {
    // Used to resolve the snackbar button and error strings, since those calls run outside
    // composition inside LaunchedEffect.
    val context = LocalContext.current
    // Code of the last enabled tab item the user picked; it drives the when block that chooses the
    // redemption view, and only the onItemSelected callback writes it.
    val digitalCode = remember { mutableStateOf("") }

    // Read as a plain snapshot each recomposition; the whole object also keys the gift-card error
    // effect below, so any change to it reruns that effect.
    val getAllGiftCardsState = giftCardVM.getAllGiftCardsState.collectAsState().value
    // Holds an empty string until the auth type flow emits, so the gift-card fetch and the
    // digital-balance section stay off until a stored USER type arrives.
    val userType by userPreference.authType().collectAsState("")

    // Holds the error message of a disabled tab item the user tapped. The effect keyed on it shows
    // the message and then clears it to empty, so tapping the same disabled item again changes the
    // key from empty to the message and shows the snackbar again.
    var isSelectedDigitalPaymentGroupDisabled = remember { mutableStateOf("") }

    // Snapshot of the set-payment-modes state; the next two effects are keyed on its error list
    // and on its response separately, so an error and a success are handled by different blocks.
    val setPaymentModesState = paymentModesViewModel.setPaymentModesState.value
    // Keyed on userType, so it reruns when the stored auth type arrives or changes. Gift cards are
    // fetched only for the USER auth type.
    LaunchedEffect(userType) {

        if(userType == PreferencesDataStore.Types.USER.name)
            giftCardVM.getAllGiftCards()
    }

    // Only the first error is shown, and only when its message is non-empty. Because
    // LaunchedEffect compares keys by equality, an equal error list arriving again does not raise
    // a second snackbar.
    LaunchedEffect(setPaymentModesState.error?.errors){

        setPaymentModesState.error?.errors?.firstOrNull()?.let {
            if(!it.message.isNullOrEmpty()) {
                SnackbarManager.showSnackbar(
                    setPaymentModesState.error?.errors?.firstOrNull()?.message?:"",
                    context.getString(com.kr.components.R.string.ok),
                    SnackbarDuration.Short,SnackBarStatus.ERROR.type)
            }
        }
    }

    // A non-null response from setting a payment mode reloads cart details, using the checkout
    // view model's cart id and user type; a null response does nothing.
    LaunchedEffect(setPaymentModesState.response){

        setPaymentModesState.response?.let {

            sharedCartViewModel.getCartDetails(cartId = checkoutViewModel.cartId.value, userId = checkoutViewModel.userType.value)
        }
    }

    val activity = remember(context) { context as? Activity }

    // Keyed on Unit, so it runs once per visit to the screen, not on every recomposition.
    LaunchedEffect(Unit) {
        analyticsManager.checkOutProgress(CheckoutStepNameEnum.CHECKOUTPAYMENT.stepName)
    }

    //region show error only when it changes
    LaunchedEffect(isSelectedDigitalPaymentGroupDisabled.value) {

        // Empty is the cleared value written at the end of this block, so the rerun caused by that
        // clearing does nothing.
        if (isSelectedDigitalPaymentGroupDisabled.value.isNotEmpty()) {

            SnackbarManager.showSnackbar(
                isSelectedDigitalPaymentGroupDisabled.value,
                context.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short,
                SnackBarStatus.ERROR.type
            )
            //region analytics
            analyticsManager.checkOutProgress(errorType = isSelectedDigitalPaymentGroupDisabled.value)
            //endregion

            isSelectedDigitalPaymentGroupDisabled.value = ""
        }
    }


    // Keyed on the whole gift-card state object, so it reruns on every state change, including the
    // first composition. The analytics call below is inside the error check and fires only when
    // an error is present.
    LaunchedEffect(getAllGiftCardsState) {

        // Any non-empty error string shows the fixed IOException string resource rather than the
        // returned error text, and the same resource text is sent to analytics as the error type.
        if (!getAllGiftCardsState.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short, SnackBarStatus.ERROR.type
            )

            //region analytics
            analyticsManager.checkOutProgress(errorType = context.getString(com.kr.components.R.string.IOException))
            //endregion
        }
    }
    //endregion

    Box(contentAlignment = Alignment.TopStart) {
        // Stacks, top to bottom: the voucher and digital-balance card, then either the free-order
        // notice or the payment section, then the terms row and a bottom spacer.
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            //region voucher + digital balance
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(
                        Color.White,
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 30.dp,
                            bottomStart = 30.dp
                        )
                    )
            ) {
                //region Voucher Screen
                VoucherScreen(
                    siteConfigViewModel = siteConfigViewModel,
                    voucherViewModel = voucherViewModel,
                    sharedCartViewModel,
                    userPreference,
                    analyticsManager,
                    onRemove = {
                        afterRemove(paymentModesViewModel, sharedCartViewModel)
                    },
                    onRedeem = {
                        afterRedeem(paymentModesViewModel, sharedCartViewModel)
                    }
                )
                //endregion

                //region Digital Balance


                if(userType == PreferencesDataStore.Types.USER.name){
                    //region Tabs
                    DigitalBalanceTab(userPreference = userPreference
                        , checkoutViewModel.appliedDiscounts.value.toList()
                        , onItemSelected = {
                            if (it.enabled) {
                                // An enabled item switches the shown view to its code and clears
                                // any pending disabled-item error. A disabled item leaves
                                // digitalCode as it was and only raises its errorMsg, with a null
                                // message mapped to empty so no snackbar appears.
                                digitalCode.value = it.code.toString()
                                isSelectedDigitalPaymentGroupDisabled.value = ""
                            } else
                                isSelectedDigitalPaymentGroupDisabled.value = it.errorMsg ?: ""
                            var appliedDiscounts = checkoutViewModel.appliedDiscounts.value.toList()

                            Log.v("discounts"," digitalCode $it , appliedDiscounts $appliedDiscounts")
                        })
                    //endregion
                    Spacer(Modifier.padding(5.dp))
                    //region selected Digital payment View according to the selected tab
                    when (digitalCode.value) {
                        // The selected code shows at most one redemption view, and a code that
                        // matches none of these branches shows nothing. Each view gets the shared
                        // payment-modes and cart view models so its own redeem and remove actions
                        // work on the same cart.
                        DigitalBalance.ARBAHI.code -> {
                            ArbahiView(
                                sharedCartViewModel,
                                userPreference,
                                navController, checkoutViewModel,
                                analyticsManager, arbahiVM, paymentModesViewModel,
                                onRemove = {},
                                onRedeem = {})
                        }

                        // Redeem and remove inside this view route through afterRedeem and
                        // afterRemove, which reload payment modes only under the cart conditions
                        // those helpers check.
                        DigitalBalance.QITAF.code ->
                            QitafView(
                                checkoutViewModel = checkoutViewModel,
                                qitafViewModel = qitafViewModel,
                                navController = navController,
                                userPreference = userPreference,
                                analyticsManager = analyticsManager,
                                paymentModesViewModel = paymentModesViewModel,
                                sharedCartViewModel,
                                onRemove = {
                                    afterRemove(paymentModesViewModel, sharedCartViewModel)
                                },
                                onRedeem = {
                                    afterRedeem(paymentModesViewModel, sharedCartViewModel)
                                }
                            )

                        DigitalBalance.WALLET.code ->
                            WalletView(checkoutViewModel = checkoutViewModel,
                                sharedCartViewModel = sharedCartViewModel,
                                navController = navController,
                                userPreference = userPreference,
                                walletViewModel = walletViewModel,
                                paymentModesViewModel = paymentModesViewModel,
                                analyticsManager = analyticsManager,
                                onRemove = {
                                    afterRemove(paymentModesViewModel, sharedCartViewModel)
                                },
                                onRedeem = {
                                    afterRedeem(paymentModesViewModel, sharedCartViewModel)
                                }
                            )

                        // openScanner only sets giftCardVM.isShowScanner to true; this screen
                        // never reads that flag itself.
                        DigitalBalance.GIFTCARD.code ->
                            GiftCardView(
                                userPreference = userPreference,
                                giftCardViewModel = giftCardVM,
                                checkoutViewModel = checkoutViewModel,
                                sharedCartViewModel = sharedCartViewModel,
                                walletViewModel = walletViewModel,
                                navController = navController,
                                paymentModesViewModel = paymentModesViewModel,
                                analyticsManager = analyticsManager,
                                onRemove = {
                                    afterRemove(paymentModesViewModel, sharedCartViewModel)
                                },
                                openScanner = {
                                    giftCardVM.isShowScanner.value = true
                                },
                                onRedeem = {
                                    afterRedeem(paymentModesViewModel, sharedCartViewModel)
                                }
                            )

                        // The onRemove callback logs before calling afterRemove, so the log line
                        // marks each removal that reaches this screen.
                        DigitalBalance.NEQATY.code ->
                            NeqatyView(
                                navController = navController,
                                analyticsManager = analyticsManager,
                                checkoutViewModel = checkoutViewModel,
                                neqatyViewModel = neqatyViewModel,
                                paymentModesViewModel = paymentModesViewModel,
                                sharedCartViewModel,
                                onRemove = {
                                    Log.v("removeNeqaty"," from the neqatyview callback-> call onRemove(paymentScreen )")

                                    afterRemove(paymentModesViewModel, sharedCartViewModel)
                                },
                                onRedeem = {
                                    afterRedeem(paymentModesViewModel, sharedCartViewModel)
                                }
                            )

                        DigitalBalance.MOKAFAA.code ->
                            MokafaaView(
                                checkoutViewModel = checkoutViewModel,
                                mokafaaViewModel = mokafaaViewModel,
                                navController = navController,
                                userPreference = userPreference,
                                analyticsManager = analyticsManager,
                                paymentModesViewModel = paymentModesViewModel,
                                sharedCartViewModel,
                                onRemove = {
                                    afterRemove(paymentModesViewModel, sharedCartViewModel)
                                },
                                onRedeem = {
                                    afterRedeem(paymentModesViewModel, sharedCartViewModel)
                                }
                            )
                    }
                    //endregion
                }
                //endregion

            }
            //endregion

            if (totalOrder == 0.0) {
                // Only an exact zero total replaces the card and payment-mode sections with the
                // free-order notice. totalOrder is compared with == 0.0, so a remainder such as
                // 0.001 still shows the payment section.
                Text(
                    text = stringResource(R.string.free_order),
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 20.dp),
                    color = primaryColor,
                    fontSize = 15.sp
                )
            } else {
                //region saved cards adapter
                // show saved cards according to auth type
                if (paymentModesViewModel.userType.value == BackendUserType.CURRENT.backendUserType) {
                    // Saved cards are offered only when the view model's user type equals the
                    // CURRENT backend type. Picking a card sets its payment mode on the backend
                    // for the current cart, sending an empty string when the card has no mode.
                    SavedCardScreen(
                        userPreference = userPreference,
                        selectedPayment = paymentModesViewModel.selectedPaymentMode.value,
                        ccPaymentInfoCode = {
                            paymentModesViewModel.ccPaymentInfoCode.value = it
                        },
                        selectedPaymentMode = { paymentMode ->
                            paymentModesViewModel.selectedPaymentMode.value = paymentMode
                        },
                        selectedSavedCard = { selectedSavedCard ->
                            paymentModesViewModel.setPaymentModes(
                                paymentModesViewModel.cartId.value,
                                paymentModesViewModel.userType.value,
                                selectedSavedCard.paymentMode ?: "",
                                onSuccess = {
                                    if (it.isNotEmpty()) {
                                        // Runs only when onSuccess gets a non-empty result; an
                                        // empty result skips the analytics event and the reload.
                                        Log.e("PaymentScreen", "PaymentScreen: CONTINUE")

                                        //region analytics
                                        analyticsManager.buyingProcess(
                                            httpCode = null,
                                            status = "successfull",
                                            errorMassage = null
                                        )

                                        // Reloads payment modes for the same cart id and user type
                                        // after the backend accepts the saved card's mode.
                                        paymentModesViewModel.getPaymentModes(paymentModesViewModel.cartId.value,
                                            paymentModesViewModel.userType.value )
                                    }
                                },
                            )

                        }
                    )
                }
                //endregion

                //region payment modes
                PaymentModesScreen(
                    userPreference = userPreference,
                    cartDetailsViewModel = sharedCartViewModel,
                    analyticsManager = analyticsManager,
                    viewModel = paymentModesViewModel,
                    checkoutViewModel = checkoutViewModel,
                    setPaymentModesViewModel = paymentModesViewModel,
                    sharedCartViewModel,
                    siteConfigViewModel = siteConfigViewModel
                )
                //endregion

                //region analytics
                LaunchedEffect(totalOrder) {
                    // This effect lives inside the non-zero branch and is keyed on totalOrder. It
                    // reports the cart value when the branch first composes and again each time
                    // the total changes while it stays non-zero. A total of zero removes it, so if
                    // the total then becomes non-zero the branch recomposes and reports again.
                    analyticsManager.checkOutProgress(cartValue = totalOrder.toString())
                }
                //endregion
            }

            //termes && conditions
            TermesAndCondtions(context = context,
                navController = navController,
                lang= if (Constants.CURRENT_LANG == "ar") "ar" else "en"
                , isChecked ={
                    Log.v("termesCheckd","is checked from paymentScreen "+it)
                    isChecked.invoke(it)
                })


            // Padding on an empty Spacer gives it a size of 110.dp each way, because it adds 55.dp
            // on every side, which leaves room below the terms row.
            Spacer(modifier = Modifier.padding(55.dp))

        }
    }
}

/**
 * Reloads payment modes only when cart details are loaded as CartListData; any other cart state
 * leaves the modes as they are.
 */
fun afterRedeem(
    viewModel: PaymentModesViewModel,
    cartDetailsViewModel: SharedCartViewModel
) {

    cartDetailsViewModel.cartDetails.value.let { data ->
        if (data is SharedCartViewModel.CartListState.CartListData) {
            data.data.amountPayable?.value?.toDouble()?.let {
            }
            viewModel.getPaymentModes(viewModel.cartId.value, viewModel.userType.value)
        }
    }
}
/**
 * Stricter than afterRedeem. It reloads payment modes only when the loaded cart's payment mode
 * code is exactly "continue". A null mode, any other code, or any cart state other than
 * CartListData does nothing.
 */
fun afterRemove(
    viewModel: PaymentModesViewModel,
    cartDetailsViewModel: SharedCartViewModel
) {
    cartDetailsViewModel.cartDetails.value.let {data ->
        if (data is SharedCartViewModel.CartListState.CartListData) {


            if (data.data.paymentMode?.code == "continue") {
                viewModel.getPaymentModes(viewModel.cartId.value, viewModel.userType.value)

            }
        }
    }
}


//region termes && conditions
@Composable
fun TermesAndCondtions(
    context: Context,
    navController: NavController,
    lang: String = "ar",
    isChecked: (Boolean)->Unit) {
    var intent = remember { Intent(Intent.ACTION_VIEW,
            Uri.parse("https://www.store.example/${lang}/telemedicine-tc-mobile")) }
    // The box starts checked, and the effect below reports true once on first composition. This
    // keeps the caller's value in step with the box before any tap.
    var checked by remember { mutableStateOf(true) }
    LaunchedEffect(Unit){
        isChecked.invoke(true)
    }

    Row(modifier = Modifier

        .fillMaxWidth()
        .padding(top = 10.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {

        // Each toggle stores the new value locally and then forwards it, so the caller gets every
        // change in order.
        Checkbox(
            checked = checked,
            onCheckedChange = {
                checked = it
                isChecked.invoke(checked)
                             },
            colors = CheckboxDefaults.colors(
                checkedColor = secondaryColor,
                uncheckedColor = secondaryColor,
                checkmarkColor = primaryColor)
        )

        // lang comes from the caller as "ar" for Arabic and "en" for any other
        // Constants.CURRENT_LANG, so any other app language opens the English terms page.
        Text(text = stringResource(R.string.checkout_terms),
            modifier = Modifier.clickable {

                // The terms page address is appended raw as the url query argument of the webview
                // route, built from lang on every tap.
                navController.navigate("${Screens.CUSTOM_WEBVIEW_SCREEN.name}?url=https://www.store.example/${lang}/terms-and-conditions")

            },
            color = primaryColor,
            fontSize = 13.sp,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

//endregion
