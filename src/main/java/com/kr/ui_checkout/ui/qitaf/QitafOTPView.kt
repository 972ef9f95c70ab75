/*
 * Renders a Compose form where the user enters a Qitaf amount and a one-time code, checks both
 * locally, and asks QitafViewModel to redeem the amount or resend the code. The typed text lives
 * in the view model's userInputQitafAmount and userInputQitafOTP, while error flags and messages
 * are remembered inside the composable. Three LaunchedEffect blocks react to state changes: redeem
 * errors raise the code error, a redeem response clears errors and calls onRedeem, and new cart
 * details refresh the payable total that caps the amount. The Send button only calls
 * redeemQitafAmount when no local error is set and the code is not empty.
 */
package com.kr.ui_checkout.ui.qitaf

import android.content.Context
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.kr.checkout_domain.model.QitafResponseModel
import com.kr.components.GenericResponseState
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.ErrorMessage
import com.kr.components.ui.theme.ValidationHelper
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.CheckoutViewModel
import kotlin.math.min

/**
 * The phone argument is only used by the resend link, and onRedeem is called once a redeem
 * response arrives.
 */
@Composable
fun QitafOTPView(
    context: Context,
    phone: String,
    checkoutViewModel: CheckoutViewModel,
    cartDetailsViewModel: SharedCartViewModel,
    qitafViewModel: QitafViewModel,
    onRedeem: () -> Unit
) {
    // Holds the cart's Qitaf discount as text, set to an empty string when the cart reports null
    // or zero.
    val qitafDiscountApplied = remember { mutableStateOf("0.0") }
    // Payable total taken from the cart and used as the upper bound for the amount; it stays 0.0
    // until cart data arrives, so until then any amount above zero is rejected.
    var totalPriceWithTax = remember { mutableStateOf(0.0) }
    val cartState = cartDetailsViewModel.cartDetails.value
    // Together with isRemove, this gates the onRedeem call in the cart effect and is reset there
    // before that call.
    val isRedeem = remember { mutableStateOf(false) }
    val isRemove = remember { mutableStateOf(false) }

    val helper = ValidationHelper()

    // collectAsState makes the composable recompose each time the redeem state flow emits, which
    // in turn restarts the keyed effects below.
    val redeemQitafBalance: GenericResponseState<QitafResponseModel> =
        qitafViewModel.redeemQitafAmountState.collectAsState().value

    // These three flags are switched together when a redeem response arrives: applied and redeemed
    // become true, remove becomes false.
    var isQitafBalanceApplied by remember { mutableStateOf(true) }

    var isRedeemQitafBalance by remember {
        mutableStateOf(false)
    }
    var isRemoveQitafBalance by remember {
        mutableStateOf(true)
    }

    val qitafAmount by remember {
        mutableStateOf("")
    }

    val qitafOTP by remember {
        mutableStateOf("")
    }

    var isErrorQitafAmount by remember { mutableStateOf(false) }
    var errorQitafAmountMsg by remember { mutableStateOf("") }


    // The code field has two error sources: isErrorQitafOTP comes from the server response,
    // isErrorQitafOTPLocla from the local empty check, and both write the shared errorQitafOTPMsg,
    // so whichever wrote last is shown.
    var isErrorQitafOTP by remember { mutableStateOf(false) }
    var isErrorQitafOTPLocla by remember { mutableStateOf(false) }
    var errorQitafOTPMsg by remember { mutableStateOf("") }

    // Value inserted into the "zero or bigger" error text shown to the user.
    var maxEnteredAmount by remember { mutableStateOf(0.0) }

    // Keyed on the error list, so the block reruns only when that list changes; a repeated equal
    // list does not re-raise the error.
    LaunchedEffect(redeemQitafBalance.error?.errors) {
        if (redeemQitafBalance.error != null &&
            redeemQitafBalance.error?.errors != null &&
            redeemQitafBalance.error?.errors?.isNotEmpty() == true
        ) {
            isErrorQitafOTP = true
            // Only the first server error message is shown, falling back to an empty string when
            // it has none.
            errorQitafOTPMsg = redeemQitafBalance.error?.errors?.firstOrNull()?.message ?: ""
        }
    }

    // Keyed on the response object, so each new response clears the code error and calls onRedeem
    // once.
    LaunchedEffect(redeemQitafBalance.response) {
        if (redeemQitafBalance.response != null) {
            isErrorQitafOTP = false
            errorQitafOTPMsg = ""
            isRedeemQitafBalance = true
            isRemoveQitafBalance = false
            isQitafBalanceApplied = true
              onRedeem()
        }
    }

    // Runs whenever the cart state changes; states other than CartListData leave the total and
    // discount unchanged.
    LaunchedEffect(cartState) {
        when (cartState) {
            is SharedCartViewModel.CartListState.CartListData -> {
                val qitafDiscountAmount =
                    (cartState as SharedCartViewModel.CartListState.CartListData).data.qitafDiscountAmount?.value
                totalPriceWithTax.value = (cartState as SharedCartViewModel.CartListState.CartListData).data.amountPayable?.value ?: 0.0
                // With a balance of 0.0, getTheMinValue returns the total as is, e.g. 250.0 stays
                // 250.0.
                maxEnteredAmount = getTheMinValue(totalPriceWithTax.value, 0.0)
                // A discount of 15.0 becomes "15.0", while null or 0.0 becomes an empty string.
                qitafDiscountApplied.value =
                    if (qitafDiscountAmount == null || qitafDiscountAmount == 0.0) "" else qitafDiscountAmount.toString()

                if (isRedeem.value) {
                    isRedeem.value = false
                    isRemove.value = false
                    onRedeem()
                }
            }

            else -> {}
        }
    }
    Box(contentAlignment = Alignment.TopStart) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {


                            // The amount field reads its text from the view model, so the typed
                            // value survives recomposition and is visible to redeemQitafAmount.
                            TextFieldComponent(
                                data = TextFieldData(
                                    text = qitafViewModel.userInputQitafAmount.value ?: "",
                                    state = if (!isErrorQitafAmount) STATE.NORMAL
                                    else STATE.ERROR,
                                    isValid = !isErrorQitafAmount
                                ),
                                _onValueChange = {
                                    var value = it
                                    value = value.filter { char -> char.isDigit() }
                                    qitafViewModel.userInputQitafAmount.value = value.trim()
                                    if (!helper.emptyvalidation(qitafViewModel.userInputQitafAmount.value ?: "")) {
                                        // Reached when the input is empty after every non-digit
                                        // character is removed, e.g. "ab" becomes "", so the user
                                        // is asked to enter an amount.
                                        isErrorQitafAmount = true
                                        errorQitafAmountMsg =
                                            context.getString(R.string.enter_your_amount)
                                    } else if ("^0+\$".toRegex()
                                            .matches(qitafViewModel.userInputQitafAmount.value ?: "") || (qitafViewModel.userInputQitafAmount.value?.toDoubleOrNull() ?: 0.0) > totalPriceWithTax.value
                                    ) {
                                        // Reached for all-zero input such as "000" or an amount
                                        // above the payable total; with a total of 250.0, "300"
                                        // fails here while "250" passes.
                                        isErrorQitafAmount = true
                                        errorQitafAmountMsg =
                                            context.getString(
                                                R.string.amount_zero_or_bigger,
                                                maxEnteredAmount.toString()
                                            )
                                    } else {
                                        // Clearing the flag also re-enables the Send button,
                                        // provided the code field has no local error.
                                        isErrorQitafAmount = false
                                        errorQitafAmountMsg = ""
                                    }

                                },
                                _placeholderText = stringResource(id = R.string.amount),
                                styleType = TEXTFIELDSTYLE.DEFAULT,
                                _modifier = Modifier
                                    .fillMaxWidth(),
                                keyboardType = KeyboardType.Number,
                                _singleLine = true,

                                )
            // The amount message is only shown while the amount error flag is set, so a cleared
            // flag hides any old text.
            if (isErrorQitafAmount) {
                ErrorMessage(errorQitafAmountMsg)
            }
            Spacer(Modifier.padding(5.dp))
                            // Each keystroke clears the server error flag, so an earlier rejection
                            // disappears as soon as the user edits the code.
                            TextFieldComponent(
                                data = TextFieldData(
                                    text = qitafViewModel.userInputQitafOTP.value,
                                    state = if (!isErrorQitafOTP) STATE.NORMAL else STATE.ERROR,
                                    isValid = !isErrorQitafOTP
                                ),
                                _onValueChange = {
                                    qitafViewModel.userInputQitafOTP.value = it.trim()
                                    isErrorQitafOTP = false
                                    if (!helper.emptyvalidation(qitafViewModel.userInputQitafOTP.value)) {
                                        // An empty code after trimming sets only the local flag,
                                        // which blocks Send without touching the server error
                                        // flag.
                                        isErrorQitafOTPLocla = true
                                        errorQitafOTPMsg =
                                            context.getString(R.string.enter_your_amount)
                                    } else {
                                        isErrorQitafOTPLocla =
                                            false
                                        errorQitafOTPMsg = ""
                                    }
                                },
                                _placeholderText = stringResource(id = R.string.otp),
                                styleType = TEXTFIELDSTYLE.DEFAULT,
                                _modifier = Modifier
                                    .fillMaxWidth(),
                                keyboardType = KeyboardType.Number,
                                _singleLine = true,
                                isError = (isErrorQitafOTP || isErrorQitafOTPLocla),
                                _trailingIcon = {
                                    IconButton(onClick = {
                                        if (!isErrorQitafOTPLocla &&
                                            !isErrorQitafAmount &&
                                            qitafViewModel.userInputQitafOTP.value.isNotEmpty()
                                        ) {
                                            // Sends the redeem request with the checkout cart id;
                                            // the outcome comes back through
                                            // redeemQitafAmountState and is handled by the effects
                                            // above.
                                            qitafViewModel.redeemQitafAmount(
                                                checkoutViewModel.cartId.value
                                            )
                                        }
                                    },
                                        content = {
                                            Text(
                                                text = stringResource(id = R.string.send),
                                                modifier = Modifier.padding(
                                                    end = 5.dp
                                                ),
                                                color = if (!isErrorQitafOTPLocla &&
                                                    !isErrorQitafAmount &&
                                                    qitafViewModel.userInputQitafOTP.value.isNotEmpty())
                                                primaryColor else inputTextColor,
                                                style = MaterialTheme.typography.bodyMedium
                                            )
                                        })
                                    Spacer(Modifier.padding(20.dp))
                                },
                            )
            // Either error source shows the same message line under the code field.
            if (isErrorQitafOTP || isErrorQitafOTPLocla) {
                ErrorMessage(
                    errorQitafOTPMsg
                )
            }

            Spacer(modifier = Modifier.padding(3.dp))
                            Row(
                                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                Text(
                                    stringResource(id = R.string.dont_recive_otp),
                                    color = inputTextColor,
                                    style = MaterialTheme.typography.titleSmall
                                )
                                Spacer(Modifier.padding(5.dp))
                                // Tapping the resend link asks the view model to send a new code
                                // to the phone with a leading zero added, e.g. "512" becomes
                                // "0512".
                                Text(
                                    stringResource(id = R.string.resendcode),
                                    modifier = Modifier.clickable {
                                        qitafViewModel.sendQitafOtp(
                                            checkoutViewModel.cartId.value,
                                            "0$phone"
                                        )
                                    },
                                    color = primaryColor,
                                    style = MaterialTheme.typography.titleSmall
                                )
                            }
        }
    }
}

/**
 * Returns the smaller of total and balance, but treats a balance of exactly 0.0 as no limit:
 * (250.0, 100.0) gives 100.0 and (250.0, 0.0) gives 250.0.
 */
fun getTheMinValue(total: Double = 0.0, balance: Double = 0.0): Double {
    // Both inputs are written to the verbose log on every call.
    Log.v("getTheMinValue", " total $total , balance $balance")
    return if (balance != 0.0) {
        min(balance, total)
    } else {
        total
    }
}
