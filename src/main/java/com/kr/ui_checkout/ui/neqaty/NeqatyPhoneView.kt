/*
 * Shows the Neqaty phone number in a field that the user cannot edit, and reacts to the result of
 * the balance lookup. Tapping the field's trailing icon sends the cart id and the phone to
 * neqatyViewModel.neqatyBalance. The collected balance state then drives two effects. An error
 * marks the field invalid and shows a message. A response clears that error and passes the
 * redeem-option count and the model to showAmountView. Both effects act only while
 * neqatyCurrentView equals the PHONE view name, so results that arrive after the user has moved to
 * another view are ignored.
 */
package com.kr.ui_checkout.ui.neqaty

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.kr.checkout_datasource.network.dto.neqaty.NeqatyBalanceRequestBody
import com.kr.checkout_domain.model.neqaty.NeqatyBalanceResponseModel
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
fun NeqatyPhoneView(
    context: Context,
    checkoutViewModel: CheckoutViewModel,
    neqatyViewModel: NeqatyViewModel,
    phone: String,
    phoneCountry: NeqatyBalanceRequestBody.Country,
    showAmountView: (countAmount: Int, getBalance: NeqatyBalanceResponseModel) -> Unit
) {
    val validationHelper = ValidationHelper()
    // The initial empty GenericResponseState leaves error and response null until the flow emits,
    // so neither effect acts on first composition.
    val neqatyGetBalanceState = neqatyViewModel.neqatyBalanceState.collectAsState(GenericResponseState()).value
    // The error flag and message are remembered across recompositions, but they live only in this
    // composable and not in the view model.
    val isErrorNeqatyGetBalance = remember { mutableStateOf(false) }
    val errorNeqatyBalanceMsg = remember { mutableStateOf("") }


    // The Unit key makes this run once when the view enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit, block = {
        neqatyViewModel.resetOtpState()
    })
    // Keyed on the error value, so this effect reruns only when a different error arrives.
    LaunchedEffect(neqatyGetBalanceState.error, block = {
        Log.v("neqaty", " state: inside error ${neqatyGetBalanceState.error} ")
        neqatyGetBalanceState.error?.let {
            if (neqatyViewModel.neqatyCurrentView.value == ShowQitafView.PHONE.viewName) {
                isErrorNeqatyGetBalance.value = true
                // Uses the message of the first error if there is one. When errors is null or
                // empty, it falls back to the unknown_error string.
                errorNeqatyBalanceMsg.value = it.errors?.firstOrNull()?.message?:context.getString(R.string.unknown_error)
            }
        }
    })
    // Keyed on the response, so an equal response that arrives again does not reopen the amount
    // view.
    LaunchedEffect(neqatyGetBalanceState.response, block = {
        Log.v("neqaty", " state: inside success $neqatyGetBalanceState")
        neqatyGetBalanceState.response?.let {
            if (neqatyViewModel.neqatyCurrentView.value == ShowQitafView.PHONE.viewName) {
                isErrorNeqatyGetBalance.value = false
                errorNeqatyBalanceMsg.value = ""
                // The count is the size of redeemOptions, or 0 when it is null; three options pass
                // 3. Inside this let the response is non-null, so the default model is not used.
                showAmountView(
                    it.redeemOptions?.size?:0,
                    neqatyGetBalanceState.response?: NeqatyBalanceResponseModel()
                )
            }
        }
    })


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
            // The shown text is the isd code followed by the phone. Because _onValueChange
            // discards input, the text changes only when the phone or phoneCountry arguments
            // change.
            TextFieldComponent(
                data = TextFieldData(
                    phoneCountry.isdcode + phone,
                    isValid = !isErrorNeqatyGetBalance.value,
                    state = if (!isErrorNeqatyGetBalance.value) STATE.NORMAL else STATE.ERROR
                ),
                _onValueChange = {},
                _leadingIcon = null,
                _trailingIcon = {
                    IconButton(
                        onClick = {
                            if (validationHelper.emptyvalidation(phoneCountry.isdcode + phone)) {
                                // The request is sent only when the combined string passes
                                // emptyvalidation. The cart id is read at click time.
                                neqatyViewModel.neqatyBalance(
                                    checkoutViewModel.cartId.value,
                                    NeqatyBalanceRequestBody(phoneCountry, phone)
                                )
                            }
                        },
                        content = {})
                },
                styleType = TEXTFIELDSTYLE.DEFAULT,
                _placeholderText = "",
                _modifier = Modifier.fillMaxWidth(),
                keyboardType = KeyboardType.Phone
            )
            Spacer(modifier = Modifier.padding(vertical = 3.dp))
            // The message stays visible until a later successful response resets the flag.
            if (isErrorNeqatyGetBalance.value) {
                ErrorMessage(errorNeqatyBalanceMsg.value)
            }
        }
    }
}
