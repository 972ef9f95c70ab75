/*
 * Renders the checkout gift card section, where the user picks a saved card or types or scans a
 * code, enters an amount, and redeems or cancels it against the cart. GiftCardView reads the cart
 * to learn the applied gift amount and the amount payable, derives an amount limit, and hands
 * these to GiftCardDiscountUi. GiftCardDiscountUi validates the amount, calls redeemGiftCard or
 * cancelGiftCard on GiftCardViewModel and reacts to their state flows. Its success callbacks go
 * back to GiftCardView, which reloads the cart and card list, toggles the enable flags and sets
 * isClearData, which GiftCardDiscountUi resets at once. View-model errors appear as snackbars or
 * inline messages and are also reported to analytics.
 */
package com.kr.ui_checkout.ui.giftcard

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.input.KeyboardType
import androidx.navigation.NavController
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.ErrorMessage
import com.kr.components.ui.theme.ValidationHelper
import com.kr.components.ui.theme.giftCardCompleteColor
import com.kr.components.ui.theme.popup
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.visitColor
import com.kr.core.BackendUserType
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesViewModel
import com.kr.ui_checkout.ui.qitaf.getTheMinValue
import com.kr.ui_giftcard.GiftCardViewModel
import com.kr.ui_giftcard.addGiftCard.AddGiftCardCodeText
import com.kr.ui_giftcard.list.GiftCardList
import com.kr.ui_wallet.WalletViewModel

/**
 * Owns the screen-level flags shared by the saved-card list, the code entry and the amount field.
 * Cart reloads after redeem or cancel flow back through cartDetailsState into these flags.
 * onRemove, openScanner and onRedeem are the outer callbacks, invoked after the local cart and
 * list refresh has been started.
 */
@Composable
fun GiftCardView(
    userPreference: UserPreference,
    giftCardViewModel: GiftCardViewModel,
    checkoutViewModel: CheckoutViewModel,
    sharedCartViewModel: SharedCartViewModel,
    walletViewModel: WalletViewModel,
    navController: NavController,
    paymentModesViewModel: PaymentModesViewModel,
    analyticsManager: AnalyticsManager,
    onRemove: () -> Unit,
    openScanner: () -> Unit,
    onRedeem: () -> Unit,
) {
    // Holds the gift amount already applied to the cart, as text. It starts at "0.0", which
    // GiftCardDiscountUi treats as nothing applied, until the cart effect below writes the reward
    // or "".
    var giftCardDiscountApplied = remember { mutableStateOf("0.0") }
    val context = LocalContext.current
    var totalPriceWithTax = remember { mutableStateOf(0.0) }

    // Snapshot of the cart state for this composition. The cart effect is keyed on it, and
    // onRemove checks its amount payable.
    val cartDetailsState = sharedCartViewModel.cartDetails.value
    val usedGiftCardCode = remember { mutableStateOf("") }
    // Passed as GiftCardList's first argument. It is false while a gift card is applied, so the
    // saved-card list cannot change the selection.
    val isEnable = remember { mutableStateOf(true) }
    // Enables manual code entry. It becomes false when a saved card is picked or a card is
    // applied. GiftCardDiscountUi also uses it to skip the base-amount checks for manually entered
    // codes.
    val isEnableGiftCodeTextField = remember { mutableStateOf(true) }
    val isEnableGiftCodeTextFieldState = remember { mutableStateOf(false) }
    val isClearDataState = remember { mutableStateOf(false) }
    val isGiftCardSelected = remember { mutableStateOf(false) }
    // Tells GiftCardList whether to show the selected item. It is hidden while a card is applied.
    val isShowSelectedItem = remember { mutableStateOf(true) }
    val getAllGiftCardsState = giftCardViewModel.getAllGiftCardsState.collectAsState().value
    val allGiftCardsResponse = getAllGiftCardsState.response
    // Upper bound shown in the amount error message. It is recomputed whenever the payable total
    // or the picked card's balance changes.
    var maxEnteredAmount by remember { mutableStateOf(0.0) }
    // Error text shown beneath the amount field. It is only ever cleared here, so
    // GiftCardDiscountUi shows it only as a fallback when it has no message of its own.
    var isErrorFromDropDown by remember { mutableStateOf("") }

    val userType by checkoutViewModel.userPreference.authType().collectAsState(initial = "")
    // Maps the stored auth type to the backend user type: USER gives CURRENT, CLIENT gives
    // ANONYMOUS, and anything else gives CURRENT. That includes the initial "" before the
    // preference flow emits.
    val backendUserType by remember {
        derivedStateOf {
            when (userType) {
                PreferencesDataStore.Types.USER.name -> BackendUserType.CURRENT.backendUserType
                PreferencesDataStore.Types.CLIENT.name -> BackendUserType.ANONYMOUS.backendUserType
                else -> BackendUserType.CURRENT.backendUserType
            }
        }
    }
    // Runs once each time the section enters composition. It clears OTP state, any leftover
    // dropdown error and the previous scan result, then requests the saved gift card list.
    LaunchedEffect(Unit) {
        giftCardViewModel.resetOtpState()
        isErrorFromDropDown = ""
        giftCardViewModel.scanValue.value = ""
        giftCardViewModel.getAllGiftCards()
    }
    //API Error from Vm
    LaunchedEffect(giftCardViewModel.getAllGiftCardsState.collectAsState().value.error) {
        // Keyed on the error object, so it runs again only when a different error arrives. It
        // reads the flow's current value and shows and reports only the first error's message.
        giftCardViewModel.getAllGiftCardsState.value.error?.errors?.firstOrNull()?.message?.let {
            SnackbarManager.showSnackbar(
                message = it,
                actionLabel = context.getString(com.kr.components.R.string.dismiss),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            analyticsManager.checkOutProgress(
                errorType = it
            )
        }
    }

    //Snack-bar error from Vm
    LaunchedEffect(giftCardViewModel.getAllGiftCardsState.collectAsState().value.errorsString) {
        // A non-empty errorsString is treated as a connectivity failure. The user sees the generic
        // IOException text, not the raw string, and the same text goes to analytics.
        if (!giftCardViewModel.getAllGiftCardsState.value.errorsString.isNullOrEmpty()) {
            val message = context.getString(com.kr.components.R.string.IOException)
            val actionLabel = context.getString(com.kr.components.R.string.ok)
            SnackbarManager.showSnackbar(
                message = message,
                actionLabel = actionLabel,
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )

            analyticsManager.checkOutProgress(
                errorType = context.getString(com.kr.components.R.string.IOException)
            )
        }
    }


    // Same connectivity handling as above, but for getAllRequestsState.
    LaunchedEffect(giftCardViewModel.getAllRequestsState.collectAsState().value.errorsString) {
        if (!giftCardViewModel.getAllRequestsState.value.errorsString.isNullOrEmpty()) {
            val message = context.getString(com.kr.components.R.string.IOException)
            val actionLabel = context.getString(com.kr.components.R.string.ok)
            SnackbarManager.showSnackbar(
                message = message,
                actionLabel = actionLabel,
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )

            analyticsManager.checkOutProgress(
                errorType = context.getString(com.kr.components.R.string.IOException)
            )
        }
    }

    // A missing or non-numeric card balance is passed as 0.0. For example, a balance of "abc" with
    // 120.0 payable calls getTheMinValue(120.0, 0.0).
    LaunchedEffect(totalPriceWithTax.value, giftCardViewModel.giftBaseAmount.value) {
        maxEnteredAmount =
            getTheMinValue(totalPriceWithTax.value, giftCardViewModel.giftBaseAmount.value?.toDoubleOrNull() ?: 0.0)
        Log.v("maxEnteredAmount", " total : ${totalPriceWithTax.value} , giftBalance ${giftCardViewModel.giftBaseAmount.value} min $maxEnteredAmount")
    }
    // Mirrors the loaded cart into local state, and does so only for CartListData; other cart
    // states leave the values as they are. A null amount payable becomes 0.0. A giftCardAmount of
    // 25.0 sets the applied text to "25.0" and locks the list, the code entry and the selection
    // display. A null or 0.0 amount sets it to "" and unlocks all three.
    LaunchedEffect(cartDetailsState) {
        if (cartDetailsState is SharedCartViewModel.CartListState.CartListData) {
            usedGiftCardCode.value = cartDetailsState.data.usedGiftCardId
            val reward = cartDetailsState.data.giftCardAmount?.value
            totalPriceWithTax.value = cartDetailsState.data.amountPayable?.value ?: 0.0

            if ((reward != null) && (reward != 0.0)) {
                giftCardDiscountApplied.value = reward.toString()
                isEnable.value = false
                isEnableGiftCodeTextField.value = false
                isShowSelectedItem.value = false
            } else {
                giftCardDiscountApplied.value = ""
                isEnable.value = true
                isEnableGiftCodeTextField.value = true
                isShowSelectedItem.value = true
            }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                stringResource(R.string.gift_card_str),
                color = primaryColor,
                style = MaterialTheme.typography.titleSmall
            )
        }

        Spacer(Modifier.padding(5.dp))
        // Saved-card list at 92% of the width, enabled only when no card is applied.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.92f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Picking a card locks manual code entry and copies the card's trimmed code and
            // balance into the view model. A null balance becomes "", which later fails the
            // base-amount check in GiftCardDiscountUi. Deleting a card re-enables manual code
            // entry.
            GiftCardList(
                isEnable.value,
                false,
                isShowSelectedItem = isShowSelectedItem.value,
                giftCardViewModel,
                userPreference,
                checkoutViewModel.imageLoader,
                giftCardsList = allGiftCardsResponse,
                onItemDeleted = {
                    isEnableGiftCodeTextField.value = true
                },
                onItemClicked = {
                    Log.v("giftCardData", "select from list $it")
                    isEnableGiftCodeTextField.value = false
                    giftCardViewModel.giftCode.value = it.code.toString().trim()
                    giftCardViewModel.giftBaseAmount.value = "${it.balanceAmount ?: ""}"
                },
            )
        }
        Spacer(Modifier.padding(7.dp))

        // "or" separator: two dividers and the label, weighted 4:1:4 across 80% of the width.
        Row(
            modifier = Modifier.fillMaxWidth(0.8f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {


            Divider(
                modifier = Modifier.weight(4f),
                color = popup,
                thickness = 1.dp
            )

            Spacer(Modifier.padding(4.dp))


            Text(
                stringResource(R.string.or), color = primaryColor,
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier
                    .wrapContentSize()
                    .weight(1f)
            )

            Spacer(Modifier.padding(4.dp))

            Divider(
                modifier = Modifier.weight(4f),
                color = popup,
                thickness = 1.dp
            )

        }
        Spacer(Modifier.padding(7.dp))


        // Manual code entry, enabled under the same flag as above. scanValue is cleared before the
        // scanner opens, so a repeated scan of the same code still produces a new value for the
        // scan effect in GiftCardDiscountUi. A typed or scanned result is trimmed into giftCode.
        AddGiftCardCodeText(
            isEnable = isEnableGiftCodeTextField.value,
            giftCardViewModel,
            walletViewModel,
            fromAddGiftDialog = false,
            backgroundColor = visitColor,
            openScannerOnPaymentScreen = {

                giftCardViewModel.scanValue.value = ""
                openScanner()
            },
            onResult = {
                giftCardViewModel.giftCode.value = it.trim()
                Log.v("giftCardData", "selectedScan code ${it}")
            }
        )
        Spacer(Modifier.padding(5.dp))

        // maxEnteredAmount is passed as text because it is only formatted into the amount error
        // message.
        GiftCardDiscountUi(isEnableGiftCodeTextField.value,
            userType = backendUserType,
            checkoutViewModel.cartId.value,
            isErrorFromDropDown,
            usedGiftCardCode.value,
            maxEnteredAmount.toString(),
            totalPrice = totalPriceWithTax.value,
            giftCardViewModel,
            analyticsManager,
            giftCardBalanceApplied = giftCardDiscountApplied.value,
            context = context,
            onRemove = {
                if ((cartDetailsState as? SharedCartViewModel.CartListState.CartListData)?.data?.amountPayable?.value == 0.0) {
                    // When the amount payable is 0.0, the payment modes are deleted first, and the
                    // cart is reloaded only after that deletion succeeds. Otherwise the cart is
                    // reloaded straight away. Either way the list is refreshed, the outer onRemove
                    // runs, all inputs unlock and isClearData is set.
                    paymentModesViewModel.deletePaymentModes(
                        cartId = paymentModesViewModel.cartId.value,
                        userType = paymentModesViewModel.userType.value,
                        onSuccess = {
                            sharedCartViewModel.getCartDetails(
                                cartId = checkoutViewModel.cartId.value,
                                userId = checkoutViewModel.userType.value,
                                onLoaded = {
                                    paymentModesViewModel.cartId.value
                                }
                            )
                        },
                    )
                } else {
                    sharedCartViewModel.getCartDetails(
                        cartId = checkoutViewModel.cartId.value,
                        userId = checkoutViewModel.userType.value
                    )
                }
                giftCardViewModel.getAllGiftCards()
                onRemove()
                isShowSelectedItem.value = true
                isEnable.value = true
                isEnableGiftCodeTextField.value = true
                giftCardViewModel.isClearData.value = true
            },
            onRedeem = {
                sharedCartViewModel.getCartDetails(
                    cartId = checkoutViewModel.cartId.value,
                    userId = checkoutViewModel.userType.value,
                    onLoaded = {
                        paymentModesViewModel.cartId.value
                    },
                    isDataEmpty = {
                    }
                )

                giftCardViewModel.getAllGiftCards()
                onRedeem()
                isShowSelectedItem.value = false
                isEnable.value = false
                isEnableGiftCodeTextField.value = false
                giftCardViewModel.isClearData.value = true
            })

        Spacer(Modifier.padding(10.dp))
    }
}
/**
 * Amount field with a trailing redeem arrow or cancel cross, plus a status line beneath it. Local
 * flags follow the redeem and cancel state flows, so the field is disabled while a balance is
 * applied or just redeemed. The success and removal callbacks are invoked from the response
 * effects below, never from the icon clicks directly.
 */
@Composable
fun GiftCardDiscountUi(
    isEnableGiftCodeTextField: Boolean,
    userType: String,
    cartId: String,
    isErrorFromDropDown: String,
    usedGiftCardCode: String,
    maxEnteredAmount: String,
    totalPrice: Double,
    giftCardViewModel: GiftCardViewModel,
    analyticsManager: AnalyticsManager,
    giftCardBalanceApplied: String,
    context: Context,
    onRemove: () -> Unit,
    onRedeem: () -> Unit
) {
    Log.v("giftCardData"," ------selectedGiftCardCode " + giftCardViewModel.giftCode.value.toString() + " ------ giftCardBalanceApplied " + giftCardBalanceApplied)
    val validationHelper = ValidationHelper()

    val redeemGiftCardState = giftCardViewModel.redeemGiftCardState.collectAsState().value
    val cancelGiftCardState = giftCardViewModel.cancelGiftCardState.collectAsState().value
    var isGiftCardBalanceApplied = remember { mutableStateOf(true) }
    var isRedeemGiftCardBalance = remember { mutableStateOf(false) }
    var showRemoveGiftCardView = remember { mutableStateOf(false) }
    var isremoveGiftCardBalance = remember { mutableStateOf(true) }
    // Field text seeded once from the view model's userInputAmount, so a value typed before
    // recomposition is restored. A null becomes "".
    var giftCardBalance = remember { mutableStateOf(giftCardViewModel.userInputAmount.value ?: "") }
    var isErrorDiscountcode = remember { mutableStateOf(false) }
    var isErrorDiscountMsg = remember { mutableStateOf("") }
    // Drives the field's visual state: NORMAL, ERROR or SUCCESS.
    val couponState = remember { mutableStateOf(STATE.NORMAL) } // To track input/focus state
    Log.v("arbahiDiscountValue amount ", giftCardBalanceApplied)

    // Starts each entry into composition with no error showing.
    LaunchedEffect(Unit) {
        isErrorDiscountMsg.value = ""
        isErrorDiscountcode.value = false
        couponState.value = STATE.NORMAL
    }

    // Scan the qrCode
    LaunchedEffect(giftCardViewModel.scanValue.value) {
        // A non-empty scan result becomes the gift code. An empty value, such as the reset done
        // before opening the scanner, is ignored.
        if (giftCardViewModel.scanValue.value.length > 0) {
            giftCardViewModel.giftCode.value = giftCardViewModel.scanValue.value
        }
    }

    // Validates whenever the entered amount changes. Non-numeric text parses to 0.0 and so fails
    // the amount <= 0 check. Amounts above totalPrice fail. For a saved card (manual entry
    // disabled), the card must also have a base amount, and the amount must not exceed it.
    // Example: balance "50", total 80.0, input "60" is within the total, but 60 > 50, so the field
    // shows the error. Blank input clears any error instead.
    LaunchedEffect(giftCardViewModel.userInputAmount.value) {
        val rawInput = giftCardViewModel.userInputAmount.value?.trim()
        val amount = rawInput?.toDoubleOrNull() ?: 0.0
        val baseAmount = giftCardViewModel.giftBaseAmount.value?.toDoubleOrNull() ?: 0.0

        Log.v("ValidationCheck", "rawInput=$rawInput, parsedAmount=$amount, baseAmount=$baseAmount, isEnableGiftCodeTextField=$isEnableGiftCodeTextField, totalPrice=$totalPrice")

        if (!rawInput.isNullOrEmpty()) {
            giftCardBalance.value = rawInput

            // A card picked from the list must come with a base amount
            val hasBaseAmount = isEnableGiftCodeTextField || !giftCardViewModel.giftBaseAmount.value.isNullOrEmpty()

            val validBalanceLimit = amount <= totalPrice

            val withinBaseAmount = isEnableGiftCodeTextField || amount <= baseAmount

            if (amount <= 0 || !hasBaseAmount || !validBalanceLimit || !withinBaseAmount) {
                couponState.value = STATE.ERROR
                isErrorDiscountcode.value = true
                isErrorDiscountMsg.value = context.getString(R.string.amount_zero_or_bigger, maxEnteredAmount)
            } else {
                couponState.value = STATE.NORMAL
                isErrorDiscountcode.value = false
                isErrorDiscountMsg.value = ""
            }
        } else {
            couponState.value = STATE.NORMAL
            isErrorDiscountcode.value = false
            isErrorDiscountMsg.value = ""
        }
    }

    // A non-empty value other than "0.0" shows the applied amount in the field and marks it
    // successful. "" or "0.0" clears the field and the gift code, so a removed card does not
    // linger in the view model.
    LaunchedEffect(giftCardBalanceApplied) {
        if (giftCardBalanceApplied.length > 0 && giftCardBalanceApplied != "0.0") {
            giftCardBalance.value = giftCardBalanceApplied
            isGiftCardBalanceApplied.value = true
            couponState.value = STATE.SUCCESS

            Log.v("giftCardData", "giftCardBalance " + giftCardBalance)
        } else {
            giftCardBalance.value = ""
            giftCardViewModel.giftCode.value = ""
            isGiftCardBalanceApplied.value = false
        }
    }

    // isClearData works as a one-shot signal: it is reset to false immediately, so the next time
    // it is set to true the change is seen again.
    LaunchedEffect(giftCardViewModel.isClearData.value) {
        if (giftCardViewModel.isClearData.value) {
            giftCardViewModel.isClearData.value = false
        }
    }
    // Handle error in reddem API
    LaunchedEffect(key1 = redeemGiftCardState.error?.errors) {
        // Keyed on the redeem errors list. The first message is shown inline, the field is put in
        // the error state, and the message is reported.
        if (redeemGiftCardState.error?.errors?.isNotEmpty() == true) {
            isErrorDiscountcode.value = true
            isErrorDiscountMsg.value = redeemGiftCardState.error?.errors?.firstOrNull()?.message ?: ""
            couponState.value = STATE.ERROR // Set error state
            analyticsManager.checkOutProgress(
                errorType = redeemGiftCardState.error?.errors?.firstOrNull()?.message ?: ""
            )
        }
    }

    // Keyed on the whole redeem state, so this runs on every new state object. The generic
    // connectivity snackbar is shown whenever errorsString is non-empty.
    LaunchedEffect(redeemGiftCardState) {
        if ((redeemGiftCardState.errorsString != null) && (redeemGiftCardState.errorsString?.length != 0)) {
            val message = context.getString(com.kr.components.R.string.IOException)
            val actionLabel = context.getString(com.kr.components.R.string.ok)
            SnackbarManager.showSnackbar(
                message = message,
                actionLabel = actionLabel,
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )


            analyticsManager.checkOutProgress(
                errorType = context.getString(com.kr.components.R.string.IOException)
            )
        }
    }


    // Handle error in remove API
    LaunchedEffect(key1 = cancelGiftCardState.error?.errors) {
        // Same handling as the redeem error above, but for cancel. The message is shown inline and
        // the field goes to the error state.
        if (cancelGiftCardState.error?.errors?.isNotEmpty() == true) {
            isErrorDiscountcode.value = true
            couponState.value = STATE.ERROR // Set error state
            isErrorDiscountMsg.value = cancelGiftCardState.error?.errors?.firstOrNull()?.message ?: ""

            analyticsManager.checkOutProgress(
                errorType = cancelGiftCardState.error?.errors?.firstOrNull()?.message ?: ""
            )
        }
    }

    // Connectivity failures during cancel are shown as the generic IOException snackbar and
    // reported.
    LaunchedEffect(cancelGiftCardState) {
        if ((cancelGiftCardState.errorsString != null) &&(cancelGiftCardState.errorsString?.length != 0)) {
            val message = context.getString(com.kr.components.R.string.IOException)
            val actionLabel = context.getString(com.kr.components.R.string.ok)
            SnackbarManager.showSnackbar(
                message = message,
                actionLabel = actionLabel,
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )


            analyticsManager.checkOutProgress(
                errorType = context.getString(com.kr.components.R.string.IOException)
            )
        }
    }

    // Handle success in redeem API
    LaunchedEffect(key1 = redeemGiftCardState.response) {
        // A non-null redeem response marks the field successful, disables editing and switches the
        // trailing icon to cancel. It then calls onRedeem, which reloads the cart in GiftCardView.
        if (redeemGiftCardState.response !=null) {
            isErrorDiscountcode.value = false
            couponState.value = STATE.SUCCESS
            isErrorDiscountMsg.value = ""

            isRedeemGiftCardBalance.value = true
            isremoveGiftCardBalance.value = false
            isGiftCardBalanceApplied.value = true

            onRedeem()
        }


    }

    // Handle success in remove API
    LaunchedEffect(key1 = cancelGiftCardState.response) {
        // A non-null cancel response returns the field to NORMAL and editable, clears the amount
        // and gift code, and calls onRemove, which reloads the cart and unlocks the inputs.
        if (cancelGiftCardState.response !=null) {
            isErrorDiscountcode.value = false
            couponState.value = STATE.NORMAL
            isErrorDiscountMsg.value = ""

            isremoveGiftCardBalance.value = true
            isRedeemGiftCardBalance.value = false
            isGiftCardBalanceApplied.value = false

            giftCardBalance.value = ""
            giftCardViewModel.giftCode.value = ""
            onRemove()
        }
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // isValid is the inverse of the local error flag, so the text field's validity and the
        // status line always agree.
        val data = TextFieldData(
            text = giftCardBalance.value,
            isValid = !isErrorDiscountcode.value,
            state = couponState.value
        )
        // Each edit writes both the local text and the view model. The view-model write re-runs
        // the validation effect keyed on userInputAmount.
        TextFieldComponent(
            data = data,
            _onValueChange = { newText ->
                Log.v("_onValueChange"," is value changes  "+ giftCardViewModel.userInputAmount.value + " "+ giftCardBalance.value)
                giftCardBalance.value = newText
                giftCardViewModel.userInputAmount.value = newText // update ViewModel

            },
            _placeholderText = stringResource(id = R.string.amount),
            styleType = TEXTFIELDSTYLE.DEFAULT,
            keyboardType = KeyboardType.Number,
            _modifier = Modifier.fillMaxWidth(),
            _enabled = !isRedeemGiftCardBalance.value && !isGiftCardBalanceApplied.value,
            _trailingIcon = {
                if (!isRedeemGiftCardBalance.value && !isGiftCardBalanceApplied.value) {
                    // The redeem arrow appears only when no balance is applied or redeemed. A
                    // click is ignored while the amount is in error. The arrow is tinted grey when
                    // there is an error or no gift code is set.
                    if (isremoveGiftCardBalance.value) {
                        // Redeem the entered amount on the selected gift card
                        IconButton(onClick = {
                            if (!isErrorDiscountcode.value) {
                                // Syncs the view model's input to the field text before sending
                                // the redeem request with the mapped user type and cart id.
                                giftCardViewModel.userInputAmount.value = giftCardBalance.value
                                giftCardViewModel.redeemGiftCard(userType, cartId, giftCardBalance.value)
                            }
                        }) {
                            Icon(
                                imageVector = Icons.Default.ArrowForward,
                                contentDescription = null,
                                tint = if (isErrorDiscountcode.value || giftCardViewModel.giftCode.value.isNullOrEmpty()) popup else primaryColor
                            )
                        }
                    }
                } else {
                    // Remove the applied gift card
                    Log.v("giftCardData", "onRequest " + giftCardBalance.value.toString())
                    // Cancel uses the gift card id reported by the cart, not the code in the entry
                    // field.
                    IconButton(onClick = {
                        giftCardViewModel.cancelGiftCard(usedGiftCardCode, cartId, userType)
                    }) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            tint = primaryColor
                        )
                    }
                }

                Spacer(Modifier.padding(20.dp))

            }
        )

        // With no inline or dropdown error, the success text appears only once a balance is
        // applied. With an error, the text chosen is the inline message first, then the dropdown
        // error, then a generic unknown_error. Each fallback is reported to analytics once, when
        // its branch enters composition or its key changes.
        if (!isErrorDiscountcode.value && isErrorFromDropDown.length <= 0) {
            if (isGiftCardBalanceApplied.value) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.padding(start = 30.dp),
                        text = stringResource(R.string.successfully_added_Gift_card),
                        color = giftCardCompleteColor,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        } else {
            if (isErrorDiscountMsg.value.isNotEmpty()) {
                ErrorMessage(string = isErrorDiscountMsg.value)
            } else if (isErrorFromDropDown.isNotEmpty()) {
                ErrorMessage(string = isErrorFromDropDown)
                LaunchedEffect(isErrorFromDropDown) {
                    analyticsManager.checkOutProgress(
                        errorType = isErrorFromDropDown
                    )
                }
            } else {
                ErrorMessage(
                    string = context.getString(R.string.unknown_error)
                )
                LaunchedEffect(Unit) {
                    analyticsManager.checkOutProgress(
                        errorType = context.getString(R.string.unknown_error)
                    )
                }
            }
        }
    }
}
