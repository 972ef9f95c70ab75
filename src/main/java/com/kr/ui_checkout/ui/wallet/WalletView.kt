/*
 * Shows the customer's wallet balance during checkout and lets them apply part of it to the cart
 * or take it back off. WalletView reads the balance from walletViewModel and the payable and
 * applied wallet amounts from the shared cart, then passes them to walletDiscountUi as plain
 * values. walletDiscountUi keeps the typed amount in walletViewModel.userInputWalletAmount and
 * checks it on each keystroke. It also watches the redeem and remove states of walletViewModel
 * and, on a successful response, calls back up so WalletView can refresh the cart and balance and
 * adjust payment modes. The applied amount flows back down through walletDiscountApplied, which
 * decides whether the field starts locked with a remove icon or open with a redeem icon.
 */
package com.kr.ui_checkout.ui.wallet

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.ErrorMessage
import com.kr.components.ui.theme.labeltextfield
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.ValidationHelper
import com.kr.core.BackendUserType
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_domain.model.wallet.WalletBalanceResponseModel
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.sharedmanager.SharedCartViewModel.CartListState
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesViewModel
import com.kr.ui_checkout.ui.qitaf.getTheMinValue
import com.kr.ui_wallet.WalletViewModel

/**
 * The callers' onRemove and onRedeem run after this view has started its own cart and balance
 * refreshes. They get no amount.
 */
@Composable
fun WalletView(checkoutViewModel: CheckoutViewModel,
               sharedCartViewModel: SharedCartViewModel,
               navController: NavController,
               userPreference: UserPreference,
               walletViewModel: WalletViewModel,
               paymentModesViewModel: PaymentModesViewModel,
               analyticsManager: AnalyticsManager,
               onRemove : () -> Unit,
               onRedeem : () -> Unit
                ){

    // Holds the applied wallet amount as text. walletDiscountUi treats both "" and the initial
    // "0.0" as nothing applied, so the field starts open until cart data says otherwise.
    val walletDiscountApplied = remember {  mutableStateOf("0.0") }
    val context =  LocalContext.current
    // The flow starts as "", which falls into the else branch below and maps to the CURRENT
    // backend type until the real auth type arrives.
    val userType = checkoutViewModel.userPreference.authType().collectAsState("")
    val wallletDataState = walletViewModel.getWalletBalancesState.collectAsState()

    // Derived so the mapped type only changes when the collected auth type changes. USER and any
    // unknown value map to CURRENT, and CLIENT maps to ANONYMOUS.
    val userTypestate = remember {
        derivedStateOf {
            when(userType.value) {
                PreferencesDataStore.Types.USER.name->{
                    BackendUserType.CURRENT.backendUserType
                }
                PreferencesDataStore.Types.CLIENT.name->{
                    BackendUserType.ANONYMOUS.backendUserType
                }
                else->{
                    BackendUserType.CURRENT.backendUserType
                }
            }
        }
    }
    // Read during composition, so a new cart value recomposes this view and restarts the cart
    // effect below, which is keyed on it.
    val cartState = sharedCartViewModel.getCartDetails().value

    val totalPriceWithTax = remember {  mutableStateOf(0.0) }
    // Computed by getTheMinValue from the payable total and the wallet balance. It is used only as
    // text inside the amount error message.
    val maxEnteredAmount =  remember{mutableStateOf(0.0)}

    // The balance shown in the header row. It stays 0.0 until a balance response arrives.
    val walletBalanceValue = remember{ mutableStateOf(0.0)}
    val walletFlag1 = remember{ mutableStateOf(false)}
    val walletFlag2 = remember{ mutableStateOf(false)}

    // Runs once when the view enters composition: clears any earlier OTP state, then asks for a
    // fresh balance.
    LaunchedEffect(Unit) {
        walletViewModel.resetOtpState()
        walletViewModel.getwalletBalance()
        Log.v("waller", "reset fun..." )
    }

    // Keyed on the whole balance state, so any new loading, error or response value copies the
    // balance across. A null response sets 0.0.
    LaunchedEffect(wallletDataState.value) {
        walletViewModel.getWalletBalancesState.value.response.let {
            Log.v("wallet", " balance value "  + it?.walletBalance.toString())
            walletBalanceValue.value = it?.walletBalance ?: 0.0
        }
    }

    // Keyed on the error text, so the snackbar shows once per distinct error string and not on
    // every recomposition.
    LaunchedEffect(wallletDataState.value.errorsString) {
        if( walletViewModel.getWalletBalancesState.value.errorsString?.isNotEmpty() == true) {
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }


    // Re-runs when either the payable total or the balance response changes. For example, a total
    // of 80.0 and a balance of 50.0 are both passed to getTheMinValue.
    LaunchedEffect(totalPriceWithTax.value, wallletDataState.value.response) {
        maxEnteredAmount.value = getTheMinValue(totalPriceWithTax.value,  wallletDataState.value.response?.walletBalance ?: 0.0)
    }



    // Only cart data is handled here; other cart states leave the totals and the applied amount
    // unchanged.
    LaunchedEffect(cartState) {
        if (cartState is CartListState.CartListData) {
            Log.v("wallet", "amount is "+ cartState.data.walletAmount?.value.toString() )
            var walletAmt = cartState.data.walletAmount?.value
            // A missing payable amount becomes 0.0. That makes every positive entered amount fail
            // the "bigger than total" check in the field.
            totalPriceWithTax.value = cartState.data.amountPayable?.value ?: 0.0

            Log.v("wallet", " applied amount from checkout calling "+ cartState.data.walletAmount + " ,,,,"+ cartState.data.amountPayable?.value + " "+ cartState.data.walletDiscountAmount)
            // Turns the cart's wallet amount into the applied text. For example, 25.0 becomes
            // "25.0", while null or 0.0 become "", which the child reads as nothing applied.
            walletDiscountApplied.value = if( walletAmt != null && walletAmt != 0.0) {
                walletAmt.toString()
            }   else ""

            // Pre-fills the shared input with the applied amount so the field shows it even before
            // the child's effect runs.
            walletViewModel.userInputWalletAmount.value = ""+walletDiscountApplied.value

            Log.v("wallet", "amount is "+ cartState.data.walletAmount?.value + " , "+ walletDiscountApplied.value + "}" )
        }
    }
    Box (modifier = Modifier, contentAlignment = Alignment.TopStart){
        Column (modifier= Modifier.fillMaxWidth(), verticalArrangement= Arrangement.Top, horizontalAlignment= Alignment.Start){
            Row(modifier= Modifier.fillMaxWidth().padding(horizontal = 16.dp),horizontalArrangement= Arrangement.Start, verticalAlignment= Alignment.Top){
                Text( text= stringResource( id = R.string.wallet_balance_view ),  color= primaryColor, style = MaterialTheme.typography.titleSmall)
                Spacer(modifier= Modifier.padding(3.dp))
                // Shows the Double as Kotlin prints it, so 120.5 appears as "120.5" with no
                // currency formatting.
                Text( text= walletBalanceValue.value.toString(), color= primaryColor, style = MaterialTheme.typography.titleSmall)
            }

            Spacer(modifier= Modifier.padding(5.dp))

            // Everything passed here is a snapshot value. The child sees changes only through
            // recomposition and its own keyed effects.
            walletDiscountUi(
                context,
                checkoutViewModel= checkoutViewModel,
                walletViewModel = walletViewModel,
                walletCustomerInfoState= wallletDataState.value.response ?: WalletBalanceResponseModel(),
                totalPriceWithTax = totalPriceWithTax.value,
                walletBalanceApplied = walletDiscountApplied.value,
                maxEnteredAmount = maxEnteredAmount.value.toString(),
                userType = userTypestate.value,
                analyticsManager = analyticsManager,
                onRemove = {
                    // Nothing left to pay: payment modes are dropped before the cart is refreshed
                    if((cartState as? CartListState.CartListData)?.data?.amountPayable?.value == 0.0){
                        // Runs when the cart already had nothing left to pay. Payment modes are
                        // deleted first, and the cart is refreshed only in the completion
                        // callback, after deletion finishes.
                        paymentModesViewModel.deletePaymentModes(paymentModesViewModel.cartId.value, paymentModesViewModel.userType.value, {
                            sharedCartViewModel.getCartDetails( cartId = paymentModesViewModel.cartId.value, userId = checkoutViewModel.userType.value)
                        })
                    }else{
                        // In any other case the cart is refreshed directly, with an empty onLoaded
                        // callback.
                        sharedCartViewModel.getCartDetails( cartId = checkoutViewModel.cartId.value, userId = checkoutViewModel.userType.value, onLoaded = { })
                    }
                    walletViewModel.getwalletBalance()
                    walletDiscountApplied.value= ""
                    Log.v("wallet", "wallet inside remove "+ walletDiscountApplied.value.toString())
                    onRemove()
                },
                onRedeem = {walletDiscountValue->
                    sharedCartViewModel.getCartDetails( cartId = checkoutViewModel.cartId.value, userId = checkoutViewModel.userType.value, setPaymentMethod = {
                        Log.v("wallet", "wallet applied for cart " + paymentModesViewModel.cartId.value)
                        SetWalletPaymentModes(paymentModesViewModel).invoke()
                    })
                    walletViewModel.getwalletBalance()
                    onRedeem()
                    walletDiscountApplied.value= walletDiscountValue
                        Log.v("wallet", "wallet inside redeem "+ walletDiscountApplied.value.toString())

                }
            )
        }
    }
}


/**
 * Amount field with redeem and remove actions. Error and success flags are driven by the redeem
 * and remove states of walletViewModel. The entered amount lives in
 * walletViewModel.userInputWalletAmount, shared with the parent.
 */
@Composable
fun walletDiscountUi(
    context: Context,
    checkoutViewModel: CheckoutViewModel,
    walletViewModel: WalletViewModel,
    walletCustomerInfoState:  WalletBalanceResponseModel,
    totalPriceWithTax: Double,
    walletBalanceApplied: String,
    maxEnteredAmount: String,
    userType: String,
    analyticsManager: AnalyticsManager,
    onRemove : () -> Unit,
    onRedeem : ( String)-> Unit
    ) {

    // A new helper on each recomposition. It is used for the empty check on input and passed into
    // RedeemWalletDiscount.
    val validationHelper = ValidationHelper()

    // Redeem and remove states are collected separately. Each has its own error, errorsString and
    // response effects below.
    val reedemWalletDiscountState = walletViewModel.redeemWalletBalanceState
        .collectAsState()
    val removeWalletDiscountState = walletViewModel.removeWalletBalanceState
        .collectAsState()

    // Starts true, so on the first frame the field is disabled and shows the close icon. The
    // walletBalanceApplied effect then corrects this after composition.
    val isWalletBalanceApplied = remember { mutableStateOf(true) }
    val isReedemWalletBalance = remember { mutableStateOf(false) }
    // Together with the two flags above, this picks the trailing icon. Redeem or applied shows
    // close, otherwise this flag shows the check icon.
    val isRemoveWalletBalance = remember { mutableStateOf(true) }

    val isErrorAmount = remember { mutableStateOf(false) }
    val isErrorAmountMsg = remember { mutableStateOf("") }
    // Visual state of the field: ERROR for failed input or a failed request, SUCCESS after an
    // applied or redeemed amount, NORMAL otherwise.
    val couponTextFieldState = remember { mutableStateOf(STATE.NORMAL) }

    // Syncs the field with the parent's applied amount. For example, "25.0" fills the input, locks
    // the field and marks SUCCESS. "" or "0.0" clears the input and unlocks it, but leaves the
    // field state as it was.
    LaunchedEffect(walletBalanceApplied) {
        Log.v("walletDiscountValue amount ", walletBalanceApplied)
        if (walletBalanceApplied.isNotEmpty() && walletBalanceApplied != "0.0") {
                walletViewModel.userInputWalletAmount.value = walletBalanceApplied
                isWalletBalanceApplied.value = true
                couponTextFieldState.value= STATE.SUCCESS

        } else {
            walletViewModel.userInputWalletAmount.value = ""
            isWalletBalanceApplied.value = false
        }
    }

   // Server-side redeem errors show inline: the first error's message becomes the field error. A
   // missing message leaves "", which the error block below shows as the unknown error text.
   LaunchedEffect(reedemWalletDiscountState.value.error?.errors) {
       reedemWalletDiscountState.value?.error?.let { reedemResponse->
            if( reedemResponse.errors?.isNotEmpty() == true){
                isErrorAmount.value = true
                couponTextFieldState.value= STATE.ERROR
                isErrorAmountMsg.value= reedemResponse.errors?.firstOrNull()?.message ?: ""
                analyticsManager.checkOutProgress(errorType = isErrorAmountMsg.value)
            }
        }
    }

   // Transport-style failures go to a snackbar and analytics only. The field state and flags stay
   // as they were.
   LaunchedEffect(reedemWalletDiscountState.value.errorsString)  {
        if(  reedemWalletDiscountState.value.errorsString?.isNotEmpty()==true) {
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            analyticsManager.checkOutProgress(errorType = context.getString(com.kr.components.R.string.IOException))
        }
    }

    // Same inline handling as redeem errors, but for a failed remove.
    LaunchedEffect(removeWalletDiscountState.value.error?.errors) {
       removeWalletDiscountState.value?.error?.let { deleteResponse->
            if( deleteResponse.errors?.isNotEmpty() == true){
                isErrorAmount.value = true
                couponTextFieldState.value= STATE.ERROR
                isErrorAmountMsg.value= deleteResponse.errors?.firstOrNull()?.message ?: ""
                analyticsManager.checkOutProgress(errorType = isErrorAmountMsg.value)

            }
        }
    }

    // Same snackbar and analytics path as for redeem, but for remove failures.
    LaunchedEffect(removeWalletDiscountState.value.errorsString)  {
        if(removeWalletDiscountState.value.errorsString?.isNotEmpty()==true) {
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            analyticsManager.checkOutProgress(errorType = context.getString(com.kr.components.R.string.IOException))
        }

    }

    // Keyed on the response, so a non-null response already held in the state when this composable
    // enters also runs this block and calls onRedeem.
    LaunchedEffect(reedemWalletDiscountState.value.response) {
        if( reedemWalletDiscountState.value?.response != null){
            isErrorAmount.value = false
            couponTextFieldState.value= STATE.SUCCESS
            isErrorAmountMsg.value=""
            isReedemWalletBalance.value = true
            isRemoveWalletBalance.value = false
            isWalletBalanceApplied.value= true
            // Passes the text the user typed up to the parent, which stores it as the applied
            // amount.
            onRedeem(walletViewModel.userInputWalletAmount.value ?: "" )
        }
    }

    // A successful remove unlocks the field, clears the input and shows the check icon again
    // before telling the parent.
    LaunchedEffect(removeWalletDiscountState.value.response) {
       if(removeWalletDiscountState.value?.response != null){
            isErrorAmount.value = false
            couponTextFieldState.value= STATE.NORMAL
            isErrorAmountMsg.value=""
            isRemoveWalletBalance.value = true
            isReedemWalletBalance.value = false
            isWalletBalanceApplied.value = false
            walletViewModel.userInputWalletAmount.value= ""
            onRemove()

        }
    }



    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two positional nulls fill parameters of TextFieldComponent that are not set by name
        // here.
        TextFieldComponent(
            data = TextFieldData(
                text = walletViewModel.userInputWalletAmount.value ?: "" ,
                isValid = !isErrorAmount.value,
                state= couponTextFieldState.value
            ),
            _onValueChange =  {
                Log.v("wallet" , " totalPriceWithTax "+ totalPriceWithTax + " is valid "+ ((it.toIntOrNull() ?: 0 ) >= totalPriceWithTax  ))
                walletViewModel.userInputWalletAmount.value = it.trim().toString()

                if( !validationHelper.emptyvalidation(walletViewModel.userInputWalletAmount.value ?: "") ) {
                    // Reached when validationHelper.emptyvalidation returns false for the trimmed
                    // input.
                    isErrorAmount.value = true
                    isErrorAmountMsg.value = context.getString(R.string.enter_your_amount)
                    couponTextFieldState.value=STATE.ERROR
                }else if( Regex("^(0+\\.?0*|\\.0+)$").matches(walletViewModel.userInputWalletAmount.value ?: "")  || walletViewModel.userInputWalletAmount.value?.toDoubleOrNull() ?: 0.0 > totalPriceWithTax  || walletViewModel.userInputWalletAmount.value.let { itt->
                        itt?.toDoubleOrNull() ?:0.0
                        } > walletCustomerInfoState.walletBalance ) {
                    // Rejects zero-like text such as "0", "0.00" or ".0", and any amount above the
                    // payable total or the wallet balance. For example, with a total of 80.0 and a
                    // balance of 50.0, "60" fails. Text that does not parse counts as 0.0 in both
                    // comparisons.
                    couponTextFieldState.value=STATE.ERROR
                    isErrorAmount.value = true
                    isErrorAmountMsg.value = context.getString(R.string.amount_zero_or_bigger, maxEnteredAmount )
                } else {
                    // Passing input clears the error and returns the field to NORMAL, not SUCCESS.
                    isErrorAmount.value = false
                    isErrorAmountMsg.value=""
                    couponTextFieldState.value= STATE.NORMAL
                }
            },
            _placeholderText = stringResource(id = R.string.amount),
            null,
            _trailingIcon = {
                // An applied amount can be removed; otherwise the entered amount can be redeemed
                if(isReedemWalletBalance.value || isWalletBalanceApplied.value){
                    // Removing an applied amount goes through the click handler that
                    // RemoveWalletDiscount builds. The result arrives later through the remove
                    // state effects.
                    IconButton(
                        onClick = RemoveWalletDiscount(checkoutViewModel, walletViewModel, userType)) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }else if(isRemoveWalletBalance.value) {
                    // The check button is built from the current balance model and input. A gray
                    // tint only signals an empty or invalid entry; the button stays clickable.
                    IconButton(
                        onClick = RedeemWalletDiscount(walletCustomerInfoState, validationHelper, walletViewModel, checkoutViewModel, userType)) {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            tint = if (isErrorAmount.value || walletViewModel.userInputWalletAmount.value.isNullOrEmpty()) Color.Gray else primaryColor
                        )
                    }
                }
                Spacer(modifier = Modifier.padding(20.dp))
            },
            styleType = TEXTFIELDSTYLE.DEFAULT,
            null,
            _modifier= Modifier.fillMaxWidth(),
            _enabled = !isReedemWalletBalance.value && !isWalletBalanceApplied.value,
            keyboardType = KeyboardType.Number,
            _singleLine = true
        )

        Spacer(modifier = Modifier.padding(vertical = 3.dp))


        // These analytics calls run in effects keyed on the message. They fire once per shown
        // message, not on every recomposition.
        if(isErrorAmount.value ){
            // The inline message has priority over the success text. The keyed effect below sends
            // analytics once per distinct message.
            if( isErrorAmountMsg.value.isNotEmpty()){
                ErrorMessage(string = isErrorAmountMsg.value)
                LaunchedEffect(isErrorAmountMsg.value) {
                    analyticsManager.checkOutProgress(errorType = isErrorAmountMsg.value)
                }
            }else{
                // Covers an error flag with an empty message, for example a server error with no
                // message text.
                ErrorMessage(string = context.getString(R.string.unknown_error))
                LaunchedEffect(isErrorAmountMsg.value) {
                    analyticsManager.checkOutProgress(errorType = context.getString(R.string.unknown_error))
                }

            }

        }else if(isWalletBalanceApplied.value ){
            // Shown only while an amount is applied and no error is flagged.
            Text(
                text = stringResource( id=  R.string.successfully_added_amount ),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .padding(start = 20.dp),
                color = labeltextfield,
            )
        }
    }


}
