/*
 * Shows the receiver name and phone inputs for ordering on someone else's behalf, reading and
 * writing the receiver fields held in OrderForSomeoneViewModel rather than local state. Typing a
 * name trims and validates it at once and clears the view model's name error. The phone view
 * stores the trimmed number and validates through a separate callback. Choosing a country writes
 * both a local copy and the view model. Local error flags drive the name field's style, while the
 * view model's backend message is passed to it as well.
 */
package com.kr.ui_checkout.ui.deliverToAddress.orderForSomeone

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kr.checkout_datasource.network.dto.OrderForSomeoneRequest
import com.kr.components.countryCodeView.CustomCountryCodeWithPhoneView
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.theme.ValidationHelper
import com.kr.core_domain.model.CountryCodePhoneResponseModel
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_checkout.R

/**
 * All entered values are kept in viewModel, so the caller must pass the instance it later reads
 * from. When isEnable is false, both inputs are rendered disabled.
 */
@Composable
fun SomeoneDataScreen(
    viewModel: OrderForSomeoneViewModel,
    isEnable: Boolean = true,
    userPreference: UserPreference
) {
    // A new ValidationHelper is created on every recomposition and is used only inside the input
    // callbacks.
    val validationHelper = ValidationHelper()

    // This is held with remember, not rememberSaveable, so it resets to a default
    // PhoneCountryCodes on configuration change, unlike the error flags below.
    var selectedCountryCode by remember {
        mutableStateOf(
            OrderForSomeoneRequest.PhoneCountryCodes()
        )
    }

    // Logs the previously entered receiver details whenever the name switches between empty and filled
    LaunchedEffect(key1 = viewModel.receiverName.value.isNotEmpty()) {
        Log.v(
            "previousData",
            " for someone else dataScreen ${viewModel.receiverName.value} , ${viewModel.receiverMobileNumber.value} "
        )

        // The second log line is written only when both the name and the number are non-empty at
        // the moment the effect runs.
        if (viewModel.receiverName.value.isNotEmpty() && viewModel.receiverMobileNumber.value.isNotEmpty()) {
            Log.v(
                "previousData",
                " for someone else dataScreen vars  ${viewModel.receiverName.value} , ${viewModel.receiverMobileNumber.value} "
            )
        }
    }

    // rememberSaveable keeps the flags across configuration changes. isErrorName starts false, so
    // an untouched empty name shows no error until the user first types into it.
    var isErrorName by rememberSaveable { mutableStateOf(false) }
    // This flag changes only when the phone view invokes validatePhoneNumber, not on each
    // keystroke passed to phoneNumber.
    var isErrorPhone by rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current

    // Only start padding is applied here; the spacers below set the vertical gaps between the name
    // field, the phone view and whatever follows.
    Column(modifier = Modifier.padding(start = 16.dp)) {
        // Leading spaces are trimmed before storing, so a name of only spaces is stored empty and flagged
        // by emptyvalidation. Unlike the phone input, this callback does not check isEnable.
        TextFieldComponent(
            data = TextFieldData(
                text = viewModel.receiverName.value,
                isValid = !isErrorName,
                state = if (isErrorName) STATE.ERROR else STATE.NORMAL,
                errorMsg = stringResource(R.string.invalid_first_name),
                backEndError = viewModel.nameErrorMsg.value.trim()
            ),
            _onValueChange = { name ->
                viewModel.receiverName.value = name.trimStart()
                isErrorName = !validationHelper.emptyvalidation(viewModel.receiverName.value)
                viewModel.emptyFirstNameError()
            },
            _placeholderText = stringResource(R.string.first_name),
            styleType = TEXTFIELDSTYLE.DEFAULT,
            _enabled = isEnable
        )
        Spacer(Modifier.padding(5.dp))
        // The view model's stored number and country code are passed as the edited values, so the
        // view shows what is held there. validatePhoneNumber ignores its argument and checks the
        // stored, trimmed number: input " 555 " is stored as "555", and that is what
        // phonenumvalidation checks.
        CustomCountryCodeWithPhoneView(
            phoneValue = "",
            editedPhoneNumber = viewModel.receiverMobileNumber.value,
            editedCountryCode = CountryCodePhoneResponseModel.Country(
                isdcode = viewModel.receiverMobileCountryCode.value.isdcode,
                isocode = viewModel.receiverMobileCountryCode.value.isocode
            ),
            phoneNumber = { input ->
                if (isEnable) {
                    // Input is stored trimmed, so blank or whitespace-only input clears the stored
                    // number. When the view is disabled nothing is stored, but the
                    // phone error is still cleared.
                    viewModel.receiverMobileNumber.value = input.trim()
                }
                viewModel.emptyPhoneError()
            },

            validatePhoneNumber = { phone ->
                isErrorPhone = !validationHelper.phonenumvalidation(viewModel.receiverMobileNumber.value.trim())
                viewModel.emptyPhoneError()
            },

            countryCode = { countryModel ->
                selectedCountryCode = OrderForSomeoneRequest.PhoneCountryCodes(
                    countryModel.isdcode,
                    countryModel.isocode
                )
                viewModel.receiverMobileCountryCode.value = OrderForSomeoneRequest.PhoneCountryCodes(
                    countryModel.isdcode,
                    countryModel.isocode
                )
            },
            enabled = isEnable,
            userPreference = userPreference
        )

        // A trailing 12.dp gap separates the phone view from the content that follows in the
        // parent layout.
        Spacer(Modifier.padding(12.dp))
    }
}
