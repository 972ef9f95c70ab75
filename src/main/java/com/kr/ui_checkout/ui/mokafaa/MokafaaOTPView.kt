/*
 * Renders the Mokafaa redeem form: an amount field, an OTP field with a send action, and a
 * resend-code link, with the typed text held in MokafaaViewModel. Each amount edit is checked
 * against the cart's payable amount, which a LaunchedEffect copies out of SharedCartViewModel's
 * cart details. Tapping send calls redeemMokafaaAmount with the checkout cart id. The collected
 * redeem state then drives the screen: its errors fill the OTP error line, and a non-null response
 * clears them and calls onRedeem. getTheMinValue returns the total unchanged when the balance is
 * zero, otherwise the smaller of the two.
 */
package com.kr.ui_checkout.ui.mokafaa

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
import com.kr.checkout_domain.model.moqafaa.MokafaaRedeemResponseModel
import com.kr.components.GenericResponseState
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.ErrorMessage
import com.kr.components.ui.theme.ValidationHelper
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.CheckoutViewModel

/**
 * The local flags below sit in remember, so they survive recomposition but start over when the
 * view re-enters composition. The typed amount and OTP live in mokafaaViewModel, so they outlast
 * this view.
 */
@Composable
fun MokafaaOTPView(context: Context,
                   phone: String,
                   phoneCountryCode: String,
                   checkoutViewModel: CheckoutViewModel,
                   cartDetailsViewModel: SharedCartViewModel,
                   mokafaaViewModel: MokafaaViewModel,
                   onRedeem: () -> Unit
) {

    // Set from the cart's qitafDiscountAmount as text, or to an empty string when that amount is
    // null or 0.0.
    val MokafaaDiscountApplied = remember { mutableStateOf("0.0") }
    // Upper bound for the amount check. It stays 0.0 until cart data arrives, so until then any
    // positive amount is rejected as too large.
    val totalPriceWithTax = remember { mutableStateOf(0.0) }
    // Keying the cart LaunchedEffect on this value restarts it whenever recomposition reads a
    // different cart state.
    val state = cartDetailsViewModel.cartDetails.value

    // Only read in the cart effect: while true, the next cart data resets it and isRemove, then
    // calls onRedeem.
    val isRedeem = remember { mutableStateOf(false) }
    val isRemove = remember { mutableStateOf(false) }
    var helper = ValidationHelper()

    // Each new emission of the redeem state recomposes the view, and its error list and response
    // key the two effects below.
    val respones: GenericResponseState<MokafaaRedeemResponseModel> =
        mokafaaViewModel.redeemMokafaaAmountState.collectAsState().value
    var isMokafaaBalanceApplied by remember { mutableStateOf(true) }
    var isRedeemMokafaaBalance by remember { mutableStateOf(false) }
    var isremoveMokafaaBalance by remember { mutableStateOf(true) }
    var isErrorMokafaaAmount by remember { mutableStateOf(false) }
    var errorMokafaaAmountMsg by remember { mutableStateOf("") }
    var isErrorMokafaaOTP by remember { mutableStateOf(false) }
    // Empty-field error for the OTP, kept apart from the server error so typing can clear the
    // server error without losing this check.
    var isErrorMokafaaOTPLocla by remember { mutableStateOf(false) }
    var errorMokafaaOTPMsg by remember { mutableStateOf("") }
    // Shown in the too-large message. It is computed with a 0.0 balance, so it always equals the
    // payable total.
    var maxEnteredAmount by remember { mutableStateOf(0.0) }

    //Handle Server Error in UI
    LaunchedEffect(respones.error?.errors) {
        // Runs when the error list changes. Only a non-empty list flags the OTP field, showing the
        // first message or an empty string.
        respones.error?.errors?.let {
            if (it.isNotEmpty()) {
                isErrorMokafaaOTP = true
                errorMokafaaOTPMsg = respones.error?.errors?.firstOrNull()?.message ?: ""
            }
        }
    }

    // On each distinct non-null response, errors are cleared, the redeem flags are set and
    // onRedeem is called once.
    LaunchedEffect(respones.response) {
        if (respones.response != null) {
            isErrorMokafaaOTP = false
            errorMokafaaOTPMsg = ""
            isRedeemMokafaaBalance = true
            isremoveMokafaaBalance = false
            isMokafaaBalanceApplied = true
            onRedeem()

        }
    }

    //get the applied discount and the payable amount from the cart
    LaunchedEffect(state) {
        if (state is SharedCartViewModel.CartListState.CartListData) {
            var MofekAppliedAmount=state.data.qitafDiscountAmount?.value
            // A missing payable amount becomes 0.0, which blocks every positive amount.
            totalPriceWithTax.value = state.data.amountPayable?.value?:0.0
             // With balance 0.0, getTheMinValue returns the total, e.g. 150.0 gives 150.0.
             maxEnteredAmount = getTheMinValue(
                totalPriceWithTax.value,
                0.0
            )
            MokafaaDiscountApplied.value = if ((MofekAppliedAmount != null && MofekAppliedAmount != 0.0)) MofekAppliedAmount.toString() else ""
            if (isRedeem.value) {
                isRedeem.value = false
                isRemove.value = false
                onRedeem()
            }
        }
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            TextFieldComponent(
                data = TextFieldData(
                    text = mokafaaViewModel.userInputMokafaaAmount.value ?: "",
                    isValid = !isErrorMokafaaAmount,
                    state = if (!isErrorMokafaaAmount) STATE.NORMAL else STATE.ERROR
                ),
                _onValueChange = {
                    mokafaaViewModel.userInputMokafaaAmount.value = it.trim()
                    if (!helper.emptyvalidation(mokafaaViewModel.userInputMokafaaAmount.value ?: "")) {
                        isErrorMokafaaAmount = true
                        errorMokafaaAmountMsg = context.getString(R.string.enter_your_amount)
                    } else if (Regex("^(0+\\.?0*|\\.0+)$").matches(mokafaaViewModel.userInputMokafaaAmount.value ?: "") || ((mokafaaViewModel.userInputMokafaaAmount.value?.toDoubleOrNull() ?: 0.0) > totalPriceWithTax.value)) {
                        isErrorMokafaaAmount = true
                        errorMokafaaAmountMsg = context.getString(R.string.amount_zero_or_bigger, maxEnteredAmount.toString())
                    } else {
                        isErrorMokafaaAmount = false
                        errorMokafaaAmountMsg = ""
                    }
                },
                _placeholderText = stringResource(R.string.amount),
                _modifier = Modifier.fillMaxWidth(),
                isError = false,
                keyboardType = KeyboardType.Number,
                _singleLine = true
            )

            if (isErrorMokafaaAmount) {

                ErrorMessage(
                    string = errorMokafaaAmountMsg)

            }
            Spacer(modifier = Modifier.padding(5.dp))

            TextFieldComponent(
                data = TextFieldData(
                    text = mokafaaViewModel.userInputMokafaaOTP.value,
                    isValid = !isErrorMokafaaOTP,
                    state = if (!isErrorMokafaaOTP) STATE.NORMAL else STATE.ERROR
                ),
                _onValueChange = {
                    mokafaaViewModel.userInputMokafaaOTP.value = it.trim()
                    isErrorMokafaaOTP = false
                    if (!helper.emptyvalidation(mokafaaViewModel.userInputMokafaaOTP.value)) {
                        // A false emptyvalidation result sets the local flag and reuses the
                        // enter_your_amount string as the OTP message.
                        isErrorMokafaaOTPLocla = true
                        errorMokafaaOTPMsg = context.getString(R.string.enter_your_amount)
                    } else {
                        isErrorMokafaaOTPLocla = false
                        errorMokafaaOTPMsg = ""
                    }

                },
                _placeholderText = stringResource(R.string.otp),
                _trailingIcon = {
                    IconButton(onClick = {
                        if (!isErrorMokafaaOTPLocla && !isErrorMokafaaAmount && mokafaaViewModel.userInputMokafaaOTP.value.length > 0
                        ) {

                            // Runs only when neither local error is set and the OTP is non-empty.
                            // Only the cart id is passed here.
                            mokafaaViewModel.redeemMokafaaAmount(checkoutViewModel.cartId.value)
                        }
                    }) {
                        // The label colour uses the same condition as onClick, so it shows
                        // primaryColor exactly when a tap would send.
                        Text(
                            text = stringResource(R.string.send),
                            modifier = Modifier.padding(end = 5.dp),
                            color = if (!isErrorMokafaaOTPLocla && !isErrorMokafaaAmount && mokafaaViewModel.userInputMokafaaOTP.value.length != 0
                            ) primaryColor else inputTextColor,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    Spacer(modifier = Modifier.padding(20.dp))
                },
                _modifier = Modifier.fillMaxWidth(),
                isError = isErrorMokafaaOTP || isErrorMokafaaOTPLocla,
                keyboardType = KeyboardType.Number,
                _singleLine = true
            )
            // Server and local errors share errorMokafaaOTPMsg, so whichever was written last is
            // the one shown.
            if (isErrorMokafaaOTP || isErrorMokafaaOTPLocla) {

                ErrorMessage(string =  errorMokafaaOTPMsg)
            }

            Spacer(modifier = Modifier.padding(3.dp))
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.dont_recive_otp),
                    color = inputTextColor,
                    style = MaterialTheme.typography.titleSmall
                )
                Spacer(modifier = Modifier.padding(5.dp))

                Text(
                    text = stringResource(R.string.resendcode),
                    modifier = Modifier.clickable {
                        // Country code and phone are joined with no separator before the OTP is
                        // requested again for the same cart.
                        mokafaaViewModel.sendMokafaaOtp(
                            checkoutViewModel.cartId.value,
                            phoneCountryCode + phone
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
 * A nonzero balance gives the smaller of balance and total, e.g. (200.0, 50.0) gives 50.0; a zero
 * balance returns total.
 */
fun getTheMinValue(total: Double=0.0, balance: Double=0.0): Double {
    // Logs both inputs at verbose level on every call.
    Log.v("getTheMinValue", " total "+total +" , balance "+balance )
    return if(balance != 0.0){
         Math.min(balance, total)
    }else{
        total
    }
}
