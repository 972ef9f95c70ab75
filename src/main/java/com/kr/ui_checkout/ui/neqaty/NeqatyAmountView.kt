/*
 * Renders the Neqaty redemption step of checkout: a dropdown of redeem amounts taken from the
 * balance response, and a button that requests an OTP for the chosen amount. The cart's payable
 * total comes from the shared cart state. It is combined with the currently selected amount
 * through getTheMinValue to give a cap, and a picked option is accepted only when it does not
 * exceed that cap. The selection lives in NeqatyViewModel rather than local state, so it drives
 * both the dropdown title and the button style across recompositions. Pressing the button calls
 * otpNeqaty, and the view watches sendNeqatyOtpState to invoke onGetOtp once a response arrives.
 */
package com.kr.ui_checkout.ui.neqaty

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.checkout_datasource.network.dto.neqaty.NeqatyOTPRequestBody
import com.kr.checkout_domain.model.neqaty.NeqatyBalanceResponseModel
import com.kr.components.CustomOutlinedButton
import com.kr.components.GenericResponseState
import com.kr.components.text_drop_down.DROPDOWNSTATE
import com.kr.components.text_drop_down.TextDropDownComponent
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.ErrorMessage
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.qitaf.getTheMinValue

/**
 * phone and phoneCountry are passed unchanged into the OTP request body; amountList supplies both
 * the dropdown options and the token sent with the request.
 */
@Composable
fun NeqatyAmountView(
    context: Context,
    checkoutViewModel: CheckoutViewModel,
    neqatyViewModel: NeqatyViewModel,
    cartDetailsViewModel : SharedCartViewModel,
    phone :String,
    phoneCountry: NeqatyOTPRequestBody.Country,
    amountList : NeqatyBalanceResponseModel,
    onGetOtp: () -> Unit
) {


    // Read on each composition; the first LaunchedEffect below is keyed on this value, so a new
    // cart state restarts it.
    val amountCart: SharedCartViewModel.CartListState = cartDetailsViewModel.cartDetails.value
    // Stays 0.0 until the cart state is CartListData, and also when amountPayable or its value is
    // null.
    val totalPrice = remember { mutableStateOf(0.0) }
    val maxEnteredAmount = remember { mutableStateOf(0.0) }
    val amountText = remember { mutableStateOf("") }
    val expanded = remember { mutableStateOf(false) }
    val isErrorAmountMsg = remember { mutableStateOf("") }
    // Set only by onItemSelected; while true, the dropdown shows ERROR and the message below the
    // dropdown is shown.
    val isErrorAmoundCode = remember { mutableStateOf(false) }

    val neqatySendOtpState = neqatyViewModel.sendNeqatyOtpState.collectAsState(GenericResponseState()).value

    // A redeemCode of 0 means nothing is selected, which is also the state the rejection path
    // resets to; the title then falls back to the amount label string.
    if (neqatyViewModel.selectedAmountItem.value.redeemCode != 0) {
        amountText.value = neqatyViewModel.selectedAmountItem.value.redeemAmount.toString()
    } else {
        amountText.value = stringResource(com.kr.ui_checkout.R.string.amount)
    }

    Log.v("neqaty"," list from NeqatyAmount "+amountList.redeemOptions.toString())

    LaunchedEffect(amountCart) {
        if (amountCart is SharedCartViewModel.CartListState.CartListData) {
            val responseCart = (amountCart as SharedCartViewModel.CartListState.CartListData).data
            totalPrice.value = responseCart.amountPayable?.value ?: 0.0
        }
    }


    // Keyed on both the total and the selected amount, so the cap is recomputed when the cart
    // total arrives and again whenever the selection changes.
    LaunchedEffect(totalPrice.value ,neqatyViewModel.selectedAmountItem.value.redeemAmount) {
        maxEnteredAmount.value = getTheMinValue(totalPrice.value,neqatyViewModel.selectedAmountItem.value.redeemAmount)


        Log.v("maxEnteredAmount"," Total : "+totalPrice.value+" , selected Amount: "+neqatyViewModel.selectedAmountItem.value.redeemAmount+" Max: "+maxEnteredAmount.value)
    }




    // Keyed on response, so onGetOtp fires once for each new non-null response and not on every
    // recomposition.
    LaunchedEffect(neqatySendOtpState.response) {
        neqatySendOtpState.response?.let {
            // On SUCCESS
            onGetOtp()
        }
    }



    LaunchedEffect(neqatySendOtpState.error) {
    }
    LaunchedEffect(neqatySendOtpState.errorsString) {
    }


    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // An error takes precedence. Otherwise a non-empty option list gives NORMAL, and an
            // empty list with no error gives DISABLED.
            TextDropDownComponent(
                currentState = if(amountList.redeemOptions.isNotEmpty() && !isErrorAmoundCode.value){
                    DROPDOWNSTATE.NORMAL
                }else if(isErrorAmoundCode.value){
                    DROPDOWNSTATE.ERROR
                }else{
                    DROPDOWNSTATE.DISABLED
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                dropDownTitle = amountText.value,
                items = amountList.redeemOptions?: emptyList() ,
                selectedItem = neqatyViewModel.selectedAmountItem.value,
        onItemSelected = { selectedItem ->
            expanded.value = false
            // Only accept an amount that does not exceed the allowed maximum
            if(selectedItem.redeemAmount <= maxEnteredAmount.value) {
                // valid → update state

                neqatyViewModel.selectedAmountItem.value = selectedItem
                // The token from the same balance response is stored with the selection, so the
                // two stay paired.
                neqatyViewModel.selectedToken.intValue = amountList.token
                isErrorAmoundCode.value = false
                isErrorAmountMsg.value = ""
            } else {
                // invalid → reset the selection and show an error
                neqatyViewModel.selectedAmountItem.value = NeqatyBalanceResponseModel.RedeemOption()
                // With a cap of 50.0, picking 100 lands here: the selection and token go back to
                // their no-selection values and the error is raised. Picking 30 takes the branch
                // above instead.
                neqatyViewModel.selectedToken.intValue = 0
                isErrorAmoundCode.value= true
                // The cap is formatted with Double.toString, so a cap of 50 appears in the message
                // as "50.0".
                isErrorAmountMsg.value= context.getString(com.kr.ui_checkout.R.string.amount_zero_or_bigger,maxEnteredAmount.value.toString())
            }
        },
                itemLabel = { selectedItem ->
                    Text(text = selectedItem.redeemAmount.toString())
                },
                expanded = expanded.value,
                onExpandedChange = {
                    expanded.value = it
                },
            )

            Spacer(modifier = Modifier.padding(3.dp))
            // The message is shown only when the flag is set and the message is non-empty.
            if (isErrorAmoundCode.value && isErrorAmountMsg.value.length>0) {
                ErrorMessage(isErrorAmountMsg.value)
            }

            Spacer(modifier = Modifier.padding(10.dp))

            // The request is built from the stored selection (code, amount, points), the token
            // from amountList and the cart id. A redeemCode of 0 only switches the button to the
            // inactive bordered style.
            CustomOutlinedButton(
                onClick = {


                    neqatyViewModel.otpNeqaty(checkoutViewModel.cartId.value, NeqatyOTPRequestBody(phoneCountry,phone,neqatyViewModel.selectedAmountItem.value.redeemCode,neqatyViewModel.selectedAmountItem.value.redeemAmount,
                        neqatyViewModel.selectedAmountItem.value.redeemPoints,amountList.token))
                              },

                statue = if(neqatyViewModel.selectedAmountItem.value.redeemCode==0){BTNSTATE.INACTIVEWITHBORDER}else{BTNSTATE.ACTIVEWITHBORDER},
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                contentText = stringResource(com.kr.ui_checkout.R.string.send_otp),
                style =  MaterialTheme.typography.titleSmall
            )
            Spacer(modifier = Modifier.padding(3.dp))

        }
    }

}
