/*
 * Shows the one-time code field for a Neqaty redemption, with a send button and a resend link.
 * Typed input is trimmed into the view model's OTP value. A local empty check and server redeem
 * errors each set their own flag, and either flag puts the field into error and shows one shared
 * message. Send calls redeemNeqaty with the cart id, and a non-null response clears the errors and
 * calls onRedeem. Resend builds a new NeqatyOTPRequestBody from the phone, the country and the
 * selected amount item, then calls otpNeqaty.
 */
package com.kr.ui_checkout.ui.neqaty

import android.content.Context
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.kr.checkout_datasource.network.dto.neqaty.NeqatyOTPRequestBody
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.ErrorMessage
import com.kr.components.ui.theme.ValidationHelper
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.CheckoutViewModel

@Composable
fun NeqatyOtpView(
    context: Context,
    checkoutViewModel: CheckoutViewModel,
    neqatyViewModel: NeqatyViewModel,
    phone: String,
    phoneCountry: NeqatyOTPRequestBody.Country,
    onRedeem: () -> Unit
) {
    // Created anew on each recomposition rather than remembered; only its emptyvalidation check is
    // used, inside the value-change handler.
    val validationHelper = ValidationHelper()
    // Server-side error flag. It is set only by a redeem error, and is cleared by an accepted edit
    // or a successful response.
    var isErrorNeqatyOTP by remember { mutableStateOf(false) }
    // Local error flag, set while the trimmed input fails the empty check.
    var isErrorNeqatyOTPLocal by remember { mutableStateOf(false) }
    // One message is shared by both error sources, so whichever source wrote last is what
    // ErrorMessage shows.
    var errorNeqatyOTPMsg by remember { mutableStateOf("") }

    // Reading the collected value here makes this composable recompose, and re-key the effects
    // below, whenever the redeem state changes.
    val redeemNeqatyResult = neqatyViewModel.redeemNeqatyState.collectAsState().value
    // Keyed on the redeem state, so this runs again whenever that state changes. An error whose
    // list is null or empty leaves the server error flag unchanged.
    LaunchedEffect(redeemNeqatyResult) {
        if (redeemNeqatyResult.error != null) {
            // The error list may be null; comparing with true treats null as not empty.
            if ((redeemNeqatyResult.error!!.errors?.isNotEmpty() == true)) {
                isErrorNeqatyOTP = true
                // Falls back to an empty message when the first error or its message is null.
                errorNeqatyOTPMsg =
                    redeemNeqatyResult.error?.errors?.firstOrNull()?.message ?: ""
            }
        }
    }

    // Keyed only on the response, so this runs when the response value changes, not when only the
    // error changes.
    LaunchedEffect(redeemNeqatyResult.response) {
        if (redeemNeqatyResult.response != null) {
            // Errors are cleared before onRedeem runs, so no stale message stays visible if this
            // view is still shown afterwards.
            isErrorNeqatyOTP = false
            errorNeqatyOTPMsg = ""
            onRedeem()
        }
    }

    Box() {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 15.dp,
                )
        ) {
            // The field counts as valid and uses the NORMAL state only when neither error flag is
            // set.
            TextFieldComponent(
                data = TextFieldData(
                    text = neqatyViewModel.userInputNeqatyOTP.value,
                    isValid = !isErrorNeqatyOTP && !isErrorNeqatyOTPLocal,
                    state = if (!isErrorNeqatyOTP && !isErrorNeqatyOTPLocal) STATE.NORMAL else STATE.ERROR
                ),
                _onValueChange = {
                    neqatyViewModel.userInputNeqatyOTP.value = it.trim()
                    if (!validationHelper.emptyvalidation(neqatyViewModel.userInputNeqatyOTP.value)) {
                        // Trimming first means input made only of spaces is checked as an empty
                        // string.
                        isErrorNeqatyOTPLocal = true
                        errorNeqatyOTPMsg = context.getString(R.string.enter_your_amount)
                    } else {
                        isErrorNeqatyOTPLocal = false
                        // An accepted edit also clears the server error, so an old server message
                        // disappears once the user types again.
                        isErrorNeqatyOTP = false
                        errorNeqatyOTPMsg = ""
                    }
                },
                _placeholderText = stringResource(R.string.otp),
                styleType = TEXTFIELDSTYLE.DEFAULT,
                _modifier = Modifier.fillMaxWidth(),
                isError = isErrorNeqatyOTP || isErrorNeqatyOTPLocal,
                keyboardType = KeyboardType.Number,
                _trailingIcon = {
                    IconButton(onClick = {
                        if (!isErrorNeqatyOTPLocal && neqatyViewModel.userInputNeqatyOTP.value.length > 0)
                            neqatyViewModel.redeemNeqaty(checkoutViewModel.cartId.value)
                    }) {
                        // The label turns primary coloured under the same conditions that let the
                        // click call redeemNeqaty: no local error and a non-empty OTP.
                        Text(stringResource(R.string.send),
                            modifier = Modifier.padding(end = 5.dp),
                            color = if (!isErrorNeqatyOTPLocal && neqatyViewModel.userInputNeqatyOTP.value.length != 0) primaryColor else inputTextColor,
                            style = MaterialTheme.typography.bodyMedium)
                    }
                    Spacer(Modifier.padding(20.dp))
                }
            )

            // Shown for either error source, using the message from the most recent write.
            if (isErrorNeqatyOTP || isErrorNeqatyOTPLocal) {
                ErrorMessage(errorNeqatyOTPMsg)
            }

            // Adds a small vertical gap between the field or error and the resend row.
            Spacer(modifier = Modifier.padding(3.dp))

            Row(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp
                    )
                    .fillMaxWidth()
            ) {
                // Prompt text that sits before the resend link in the same row.
                Text(stringResource(R.string.dont_recive_otp),
                    color = inputTextColor,
                    style = MaterialTheme.typography.titleSmall)
                Spacer(Modifier.padding(5.dp))
                Text(stringResource(R.string.resendcode),
                    modifier = Modifier.clickable {
                        // All values are read when the link is clicked, so the request reflects
                        // the current cart and the current amount selection.
                        val cartId = checkoutViewModel.cartId.value
                        // The selected token's int value is passed as the request's balance
                        // argument.
                        val balance = neqatyViewModel.selectedToken.intValue
                        val redeemCode =
                            neqatyViewModel.selectedAmountItem.value.redeemCode
                        val redeemAmount =
                            neqatyViewModel.selectedAmountItem.value.redeemAmount
                        val redeemPoints =
                            neqatyViewModel.selectedAmountItem.value.redeemPoints
                        // The result of this call is not observed in this view; only
                        // redeemNeqatyState is collected above.
                        neqatyViewModel.otpNeqaty(
                            cartId, NeqatyOTPRequestBody(
                                phoneCountry,
                                phone,
                                redeemCode,
                                redeemAmount,
                                redeemPoints,
                                balance,
                            )
                        )
                    },
                    color = primaryColor,
                    style = MaterialTheme.typography.titleSmall)
            }
            // Bottom spacing below the resend row.
            Spacer(modifier = Modifier.padding(3.dp))
        }
    }
}
