/*
 * Shows a read-only phone field for Mokafaa and requests an OTP for that number when the field's
 * trailing button is tapped. The composable collects the view model's send-OTP state and clears it
 * once on entry. After that it reacts to each new error or response: an error sets a local flag
 * and message shown under the field, and a response clears them and calls showOtpView(true). Both
 * reactions first check that mokafaaCurrentView is the phone view, so only the phone step acts on
 * this shared state.
 */
package com.kr.ui_checkout.ui.mokafaa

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
import com.kr.checkout_domain.model.moqafaa.SendMoqafaaOtpResponseModel
import com.kr.components.GenericResponseState
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.ErrorMessage
import com.kr.components.ui.theme.ValidationHelper
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.qitaf.ShowQitafView

@Composable
fun MokafaaPhoneView(
    context: Context,
    checkoutViewModel: CheckoutViewModel,
    mokafaaViewModel : MokafaaViewModel,
    phone: String,
    phoneCountryCode:String,
    showOtpView: (Boolean) -> Unit)
{
    val helper = ValidationHelper()

    // Starts from an empty GenericResponseState until the flow emits, and each emission recomposes
    // this view with the latest error or response.
    val sendOtpState: GenericResponseState<SendMoqafaaOtpResponseModel> =
        mokafaaViewModel.sendMokafaaOtpState.collectAsState(GenericResponseState()).value
    // This local flag drives both the field's ERROR/NORMAL state and whether ErrorMessage is
    // drawn, and errorMokafaaOTPMsg holds the text it shows.
    var isErrorMokafaafOTP by remember { mutableStateOf(false) }
    var errorMokafaaOTPMsg by remember { mutableStateOf("") }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The error held when this view enters composition belongs to an earlier visit.
    val staleOtpError = remember { mokafaaViewModel.sendMokafaaOtpState.value.error }
    Log.v("mokafaa", " state: open screen ${sendOtpState}")
    // Keyed on Unit, so it runs once each time the view enters composition, resetting the shared
    // OTP state and the local error.
    LaunchedEffect(Unit) {
        mokafaaViewModel.resetOtpState()
        isErrorMokafaafOTP = false
        errorMokafaaOTPMsg = ""
        Log.v("mokafaa", " state: inside Unit ${isErrorMokafaafOTP} "+" ${sendOtpState}")
    }

    // Re-runs whenever the error object changes. The identity check against staleOtpError skips
    // the error captured at entry, so only an error produced during this visit is shown. If the
    // error has no messages, the localized unknown_error string is used instead.
    LaunchedEffect(sendOtpState.error) {
        Log.v("mokafaa", " state: inside error ${isErrorMokafaafOTP}  ${sendOtpState}")
        if (sendOtpState.error != null && sendOtpState.error !== staleOtpError &&mokafaaViewModel.mokafaaCurrentView.value == ShowQitafView.PHONE.viewName) {
             isErrorMokafaafOTP = true
             errorMokafaaOTPMsg =
                 sendOtpState.error?.errors?.firstOrNull()?.message ?: context.getString(R.string.unknown_error)
            Log.v("mokafaa", " state: inside error if condition ${errorMokafaaOTPMsg}  ${sendOtpState}")
        }
    }
    // Re-runs whenever the response changes; a non-null response while the phone view is current
    // clears any error and switches to the OTP view.
    LaunchedEffect(sendOtpState.response) {
        Log.v("mokafaa", " state: inside success ${sendOtpState}")
        if (sendOtpState.response != null &&mokafaaViewModel.mokafaaCurrentView.value == ShowQitafView.PHONE.viewName) {
            isErrorMokafaafOTP = false
            errorMokafaaOTPMsg = ""
            showOtpView(true)
        }
    }
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Log.v("mokafaa", " state: inside compose UI ${sendOtpState}")

            // The field shows the country code and phone joined as one string, for example "966"
            // and "500000000" become "966500000000". Typed input is ignored because _onValueChange
            // does nothing.
            TextFieldComponent(
                data = TextFieldData(
                    text = phoneCountryCode + phone,
                    errorMsg = "",
                    isValid = !isErrorMokafaafOTP,
                    state = if(isErrorMokafaafOTP) STATE.ERROR else STATE.NORMAL
                ),
                _onValueChange = { },
                _placeholderText = "",
                _trailingIcon = {
                    IconButton(onClick = {
                        if (helper.emptyvalidation(phoneCountryCode + phone)) {
                            // Runs only when emptyvalidation accepts the combined number, and
                            // sends the current cart id with that same combined string.
                            mokafaaViewModel.sendMokafaaOtp(checkoutViewModel.cartId.value,phoneCountryCode + phone)
                        }
                    }) { }
                },
                styleType = TEXTFIELDSTYLE.DEFAULT,
                _modifier = Modifier.fillMaxWidth(),
                keyboardType = KeyboardType.Phone
            )
            Spacer(Modifier.padding(vertical = 3.dp))
            // The message appears only while the flag is set, so a later successful response hides
            // it again.
            if (isErrorMokafaafOTP) {
                ErrorMessage(
                    string = errorMokafaaOTPMsg
                )
            }
        }
    }
}
