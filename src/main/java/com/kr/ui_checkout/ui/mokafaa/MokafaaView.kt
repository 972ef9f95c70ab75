/*
 * Renders the Mokafaa section of checkout as a three-step flow of phone entry, OTP entry and
 * success. The current step is the string held in mokafaaViewModel.mokafaaCurrentView and reuses
 * ShowQitafView names. Cart state from SharedCartViewModel decides the step whenever the cart
 * changes: a non-zero Mokafaa amount shows success, and anything else shows phone. Finishing the
 * OTP step refreshes the cart, asks for Mokafaa as the payment mode and moves to success. Removing
 * from the success step either deletes the payment mode when nothing is left to pay or only
 * refreshes the cart, then returns to phone.
 */
package com.kr.ui_checkout.ui.mokafaa

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.checkout_domain.model.PaymentMode
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.ui.theme.primaryColor
import com.kr.core.DigitalBalance
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesViewModel
import com.kr.ui_checkout.ui.qitaf.ShowQitafView

@Composable
fun MokafaaView(
    checkoutViewModel: CheckoutViewModel,
    mokafaaViewModel: MokafaaViewModel,
    navController: NavController,
    userPreference: UserPreference,
    analyticsManager: AnalyticsManager,
    paymentModesViewModel: PaymentModesViewModel,
    sharedCartViewModel: SharedCartViewModel,
    onRemove: () -> Unit,
    onRedeem: () -> Unit,
) {
    val context = LocalContext.current
    // Both preference flows start as empty strings until the first stored value arrives, so the
    // phone and OTP views can first receive "".
    val phone = mokafaaViewModel.userPreference.phone().collectAsState(initial = "")
    val countryCode = mokafaaViewModel.userPreference.countryIsdCode().collectAsState(initial = "")
    // Kept as a String that starts as "0.0" and is overwritten by the cart effect below. For
    // example, an amount of 25.0 becomes "25.0", while zero or a missing amount becomes "".
    val mokafaaDiscountApplied = remember { mutableStateOf("0.0") }

    // Reading .value here makes this composable recompose on cart state changes, which hands the
    // keyed effect below a new key.
    val cartDetails = sharedCartViewModel.cartDetails.value

    LaunchedEffect(Unit) {

    }

    // Restarts whenever the cart state object changes, so a refreshed cart after a redeem or
    // removal resyncs the step. States other than CartListData leave the step and the amount
    // untouched.
    LaunchedEffect(key1 = cartDetails) {
        if (cartDetails is SharedCartViewModel.CartListState.CartListData){
            Log.v("mokafaa"," cartState-> ${cartDetails.data.moqafaaAmount} ,${cartDetails.data}")
            val moqafaaAmount = cartDetails
                .data.moqafaaAmount?.value
            // Null and exactly 0.0 both count as no discount. For example, 10.5 selects SUCCESS
            // and shows "10.5".
            if(moqafaaAmount != 0.0 && moqafaaAmount!= null){
                mokafaaDiscountApplied.value = moqafaaAmount.toString()
                mokafaaViewModel.mokafaaCurrentView.value = ShowQitafView.SUCCESS.viewName
            }
            else{
                mokafaaDiscountApplied.value = ""
                mokafaaViewModel.mokafaaCurrentView.value = ShowQitafView.PHONE.viewName
            }
        }
    }

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(id = R.string.mokafaa),
                style = MaterialTheme.typography.titleSmall,
                color = primaryColor,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(alignment = Alignment.Start)
            )
            Spacer(modifier = Modifier.padding(5.dp))


            // A step value matching none of the three names renders nothing under the title.
            when (mokafaaViewModel.mokafaaCurrentView.value) {
                ShowQitafView.PHONE.viewName -> {
                    MokafaaPhoneView(
                        context,
                        checkoutViewModel,
                        mokafaaViewModel,
                        phone.value,
                        countryCode.value
                    ) {
                        // The phone view's callback only advances the step to OTP.
                        mokafaaViewModel.mokafaaCurrentView.value = ShowQitafView.OTP.viewName
                    }
                }
                ShowQitafView.OTP.viewName -> {
                    MokafaaOTPView(
                        context,
                        phone.value,
                        countryCode.value,
                        checkoutViewModel,
                        sharedCartViewModel,
                        mokafaaViewModel
                    ) {
                        // Mokafaa is requested as the payment mode through the setPaymentMethod
                        // lambda. The local selectedPaymentMode is set only inside the completion
                        // callback of setPaymentModes.
                        sharedCartViewModel.getCartDetails(
                            cartId = checkoutViewModel.cartId.value ,
                            userId = checkoutViewModel.userType.value,
                            setPaymentMethod = {
                                paymentModesViewModel.setPaymentModes(
                                    cartId =  paymentModesViewModel.cartId.value,
                                    userType = paymentModesViewModel.userType.value ,
                                    paymentModeCode = DigitalBalance.MOKAFAA.code
                                ){
                                    // mokafaa selected
                                    paymentModesViewModel.selectedPaymentMode.value= PaymentMode(
                                        code = DigitalBalance.MOKAFAA.code)
                                }
                            },
                            onLoaded = {}
                        )
                        // onRedeem and the switch to SUCCESS run right after getCartDetails is
                        // called, without waiting on onLoaded. The amount shown on the success
                        // step is then updated by the cart effect when the new cart state arrives.
                        onRedeem()
                        mokafaaViewModel.mokafaaCurrentView.value =
                            ShowQitafView.SUCCESS.viewName
                    }
                }
                ShowQitafView.SUCCESS.viewName -> {
                    MokafaaSuccessView(
                        checkoutViewModel,
                        mokafaaViewModel,
                        mokafaaDiscountApplied.value
                    ) {
                        // Uses the cart state captured at this composition. If that state is not
                        // CartListData, or the amount is null, the code takes the partial-redeem
                        // branch.
                        val amountPayable = (cartDetails
                            as? SharedCartViewModel.CartListState.CartListData)?.data?.amountPayable?.value
                        // Once all amount redeemed need to remove from selected payment method.
                        if (amountPayable == 0.0){
                            // The payment mode is deleted only when the amount payable is exactly
                            // 0.0. Its callback clears the local selection to an empty code and
                            // then refetches the cart.
                            paymentModesViewModel.deletePaymentModes(
                                cartId =  paymentModesViewModel.cartId.value,
                                userType = paymentModesViewModel.userType.value ,
                            ){
                                //remove mokafaa selected
                                paymentModesViewModel.selectedPaymentMode.value= PaymentMode(code = "")
                                //get cart details again to refresh  amount
                                sharedCartViewModel.getCartDetails(
                                    cartId = checkoutViewModel.cartId.value  ,
                                    userId = checkoutViewModel.userType.value  ,
                                    onLoaded = {}
                                )
                            }
                        }else{
                            //get cart details again to refresh  amount when partially redeem
                            sharedCartViewModel.getCartDetails(
                                cartId = checkoutViewModel.cartId.value  ,
                                userId = checkoutViewModel.userType.value  ,
                                onLoaded = {}
                            )
                        }

                        // onRemove and the return to PHONE run at once, whichever branch ran and
                        // without waiting for the delete or refresh to finish.
                        onRemove()
                        mokafaaViewModel.mokafaaCurrentView.value =
                            ShowQitafView.PHONE.viewName
                    }
                }
            }
        }
    }
}
