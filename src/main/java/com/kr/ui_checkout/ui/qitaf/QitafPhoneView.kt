/*
 * Renders the Qitaf phone step of checkout: a field showing the customer's number, with a button
 * that asks the Qitaf view model to send an OTP. Three effects react to the send-OTP state that
 * this screen shares with the view model. One clears that state on entry, one turns a new error
 * into an inline message, and one moves on to the OTP step once a response arrives. Both reactions
 * act only while the view model's current view is the phone view.
 */
package com.kr.ui_checkout.ui.qitaf

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.kr.components.GenericResponseState
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.ErrorMessage
import com.kr.components.ui.theme.ValidationHelper
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.CheckoutViewModel

@Composable
fun QitafPhoneView(
    context: Context,
    checkoutViewModel: CheckoutViewModel,
    qitafViewModel: QitafViewModel,
    phone: String,
    phoneCountryCode: String,
    showOtpView: (Boolean) -> Unit
) {

    val helper = ValidationHelper()
    // The current value is read once per composition and captured by the effects below
    val sendOtpState = qitafViewModel.sendQitafOtpState.collectAsState(initial = GenericResponseState()).value
    // The flag and the message are always set together by the effects below, and are read by the
    // text field's state and by the error row.
    var isErrorQitafOTP: Boolean by remember { mutableStateOf(false) }
    var errorQitafOTPMsg: String by remember { mutableStateOf("") }

    val owner = LocalLifecycleOwner.current
    // The error held when this view enters composition belongs to an earlier visit.
    val staleOtpError = remember { qitafViewModel.sendQitafOtpState.value.error }

    Log.v("qitaf", " state: open screen" + " $sendOtpState")

    // Keyed on Unit, so this runs once each time the view enters composition, clearing the shared
    // OTP state and the local error fields.
    LaunchedEffect(key1 = Unit) {
        qitafViewModel.resetOtpState()
        isErrorQitafOTP = false
        errorQitafOTPMsg = ""

        Log.v("qitaf", " state: inside Unit" + " $isErrorQitafOTP" + "  $sendOtpState")
    }


    // Reruns whenever the error object in the state changes, including when it becomes null after
    // a reset.
    LaunchedEffect(key1 = sendOtpState.error) {
        Log.v("qitaf", " state: inside error" + " $isErrorQitafOTP" + "  $sendOtpState")

        // The reference check against staleOtpError keeps an error that was already present on
        // entry from showing, even before the reset reaches this composition.
        if (sendOtpState.error != null && sendOtpState.error !== staleOtpError && qitafViewModel.qitafCurrentView.value == ShowQitafView.PHONE.viewName) {
            isErrorQitafOTP = true
            // Takes the first server message. If the error list is empty or missing, it falls back
            // to the localized unknown_error string.
            errorQitafOTPMsg = sendOtpState.error?.errors?.firstOrNull()?.message ?: context.getString(R.string.unknown_error)
            Log.v("qitaf", " state: inside error if condition" + " $errorQitafOTPMsg" + "  $sendOtpState")
        }
    }

    LaunchedEffect(key1 = sendOtpState.response) {
        Log.v("qitaf", " state: inside success" + " $sendOtpState")

        // A null response, such as the one seen right after a reset, is skipped.
        if (sendOtpState.response != null && qitafViewModel.qitafCurrentView.value == ShowQitafView.PHONE.viewName) {

            isErrorQitafOTP = false
            errorQitafOTPMsg = ""
            // The shared state is reset before the callback switches to the OTP view, so the
            // response is consumed here exactly once per arrival.
            qitafViewModel.resetOtpState()
            showOtpView(true)
        }
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 15.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Log.v("qitaf", " state: inside compose UI" + " $sendOtpState")
            // The field's own text is empty and its value changes are dropped, so the number only
            // appears through the placeholder. The placeholder joins the country code and the
            // phone with no separator.
            TextFieldComponent(
                data = TextFieldData(
                    text = "",
                    isValid = !isErrorQitafOTP,
                    state = if (!isErrorQitafOTP) STATE.NORMAL else STATE.ERROR
                ),
                _onValueChange = {},
                _placeholderText = phoneCountryCode + phone,
                null,
                _trailingIcon = {
                    IconButton(
                        onClick = {
                            if (helper.emptyvalidation(phoneCountryCode + phone)) {
                                // Sends the cart id and the local number with a leading zero but
                                // no country code, so a phone of "501234567" goes out as
                                // "0501234567".
                                qitafViewModel.sendQitafOtp(
                                    checkoutViewModel.cartId.value,
                                    "0" + phone,
                                )
                            }
                        },
                        content = {
                        }
                    )
                },
                TEXTFIELDSTYLE.DEFAULT,
                null,
                _modifier = Modifier.fillMaxWidth(),
                keyboardType = KeyboardType.Phone
            )
            Spacer(modifier = Modifier.padding(vertical = 3.dp))
            // Shown only while the error effect's flag is true; a later success or a re-entry
            // clears it.
            if (isErrorQitafOTP) {
                ErrorMessage(string = errorQitafOTPMsg)
            }
        }
    }
}
