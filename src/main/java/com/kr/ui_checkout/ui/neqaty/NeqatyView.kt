/*
 * Runs the Neqaty redemption step of checkout as a small state machine. The string in
 * neqatyViewModel.neqatyCurrentView picks one of five child views: phone entry, amount choice,
 * empty balance, OTP entry or success. The user's phone and country codes come from preference
 * flows. The cart's applied redeem amount picks the starting view, and each child's callback moves
 * the state to the next view. Redeeming and removing both refresh the cart through
 * SharedCartViewModel and payment modes through PaymentModesViewModel, then call the matching
 * parent callback.
 */
package com.kr.ui_checkout.ui.neqaty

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
import com.kr.checkout_datasource.network.dto.neqaty.NeqatyBalanceRequestBody
import com.kr.checkout_datasource.network.dto.neqaty.NeqatyOTPRequestBody
import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.neqaty.NeqatyBalanceResponseModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.ui.theme.primaryColor
import com.kr.core.DigitalBalance
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesViewModel

@Composable
fun NeqatyView(
    navController: NavController,
    analyticsManager: AnalyticsManager,
    checkoutViewModel: CheckoutViewModel,
    neqatyViewModel: NeqatyViewModel,
    paymentModesViewModel: PaymentModesViewModel,
    sharedCartViewModel: SharedCartViewModel,
    onRemove: () -> Unit,
    onRedeem: () -> Unit

) {
    val context = LocalContext.current
    // These three flows start as empty strings until the preferences emit, so a child view
    // composed early can receive an empty phone or country code and will get the real value on a
    // later recomposition.
    val phoneValue = neqatyViewModel.userPreference.phone().collectAsState(initial = "")
    val isdCodeValue = neqatyViewModel.userPreference.countryIsdCode().collectAsState("")
    val countryIsoCode = neqatyViewModel.userPreference.countryIsoCode().collectAsState("")

    // Holds the balance response from the phone step for the amount view. It is kept across
    // recompositions only, so it resets to an empty model if this view leaves composition.
    val neqatyAmountList = remember {
        mutableStateOf(NeqatyBalanceResponseModel())
    }

    // This is the discount text handed to the success view. It starts as "0.0", and the effect
    // below overwrites it with the cart's redeem amount or an empty string; the OTP redeem path
    // does not set it directly.
    val neqatyDiscountApplied = remember {
        mutableStateOf("0.0")
    }

    // This is read during composition, so the effect and the remove callback both use the cart
    // state seen at the last recomposition, not a freshly fetched one.
    val cartState = sharedCartViewModel.cartDetails.value

    // Pick the initial view from the redeem amount already applied to the cart
    LaunchedEffect(cartState) {
        // Other CartListState variants leave neqatyCurrentView as it is.
        if (cartState is SharedCartViewModel.CartListState.CartListData) {
            Log.v("neqaty"," cartState-> ${cartState.data.neqatyRedeemAmount} ,${cartState.data}")
                // Null and 0.0 both count as nothing redeemed. For example, 12.5 gives discount
                // "12.5" and SUCCESS, while 0.0 gives "" and PHONE. The effect restarts whenever
                // cartState changes, so a new cart state without a redemption sends the user back
                // to PHONE even in the middle of the flow.
                if(cartState.data.neqatyRedeemAmount?.value != null && cartState.data.neqatyRedeemAmount?.value !=0.0){
                    neqatyDiscountApplied.value =  (cartState.data.neqatyRedeemAmount?.value.toString())
                    neqatyViewModel.neqatyCurrentView.value = ShowNeqatyView.SUCCESS.viewName
                }else{
                    neqatyDiscountApplied.value =  ""
                    neqatyViewModel.neqatyCurrentView.value = ShowNeqatyView.PHONE.viewName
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
                text = stringResource(id = R.string.neqaty),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.Start)
                ,
                color = primaryColor,
                style = MaterialTheme.typography.titleSmall
            )

            Spacer(modifier = Modifier.padding(5.dp))

            // The match is on plain strings, so a value that equals no viewName shows only the
            // title and spacer.
            when (neqatyViewModel.neqatyCurrentView.value) {
                ShowNeqatyView.PHONE.viewName -> {
                    // The phone step reports the remaining balance. A value of 0 or less, such as
                    // 0, switches to EMPTYAMOUNT and discards the list; a positive value, such as
                    // 50, stores the list first and then shows AMOUNT, so the amount view never
                    // reads a stale list.
                    NeqatyPhoneView(
                        context = context,
                        checkoutViewModel = checkoutViewModel,
                        neqatyViewModel = neqatyViewModel,
                        phone = phoneValue.value,
                        phoneCountry = NeqatyBalanceRequestBody.Country(
                            isdcode = isdCodeValue.value,
                            isocode = countryIsoCode.value
                        ),
                        showAmountView = { isRemaining, neqatyList: NeqatyBalanceResponseModel ->
                            Log.v("neqaty", " list from Neqaty View " + neqatyList)
                            if (isRemaining <= 0) {
                                neqatyViewModel.neqatyCurrentView.value =
                                    ShowNeqatyView.EMPTYAMOUNT.viewName
                            } else {
                                neqatyAmountList.value = neqatyList
                                neqatyViewModel.neqatyCurrentView.value =
                                    ShowNeqatyView.AMOUNT.viewName
                            }
                        })
                }
                ShowNeqatyView.AMOUNT.viewName -> {
                    // The same preference values are wrapped in the OTP request body's Country
                    // type here, not the balance request's. Its onGetOtp callback only moves the
                    // state to OTP.
                    NeqatyAmountView(
                        context = context,
                        checkoutViewModel = checkoutViewModel,
                        neqatyViewModel = neqatyViewModel,
                        cartDetailsViewModel = sharedCartViewModel,
                        phone = phoneValue.value,
                        phoneCountry = NeqatyOTPRequestBody.Country(
                            isdcode = isdCodeValue.value,
                            isocode = countryIsoCode.value
                        ),
                        amountList =neqatyAmountList.value,
                        onGetOtp = {
                            neqatyViewModel.neqatyCurrentView.value = ShowNeqatyView.OTP.viewName
                        })
                }
                ShowNeqatyView.EMPTYAMOUNT.viewName -> {
                    // EmptyNeqatyView gets no callbacks, so this state is left only when the cart
                    // effect resets the view.
                    EmptyNeqatyView()
                }
                ShowNeqatyView.OTP.viewName -> {
                    // On redeem, the cart is refreshed with a setPaymentMethod callback that sets
                    // NEQATY as the payment mode and marks it selected once the update succeeds.
                    // Cart errors passed to isDataEmpty are ignored. The parent onRedeem and the
                    // switch to SUCCESS happen right after the refresh starts, without waiting for
                    // it to finish. The cart is fetched with checkoutViewModel's cartId and
                    // userType, but the payment mode uses paymentModesViewModel's own copies.
                    NeqatyOtpView(
                        context = context,
                        checkoutViewModel = checkoutViewModel,
                        neqatyViewModel = neqatyViewModel,
                        phone = phoneValue.value,
                        phoneCountry =  NeqatyOTPRequestBody.Country(
                            isdcode = isdCodeValue.value,
                            isocode = countryIsoCode.value
                        ),
                        onRedeem = {
                            sharedCartViewModel.getCartDetails(
                                cartId = checkoutViewModel.cartId.value,
                                userId = checkoutViewModel.userType.value,
                                setPaymentMethod = {
                                        paymentModesViewModel.setPaymentModes(
                                        cartId = paymentModesViewModel.cartId.value,
                                        userType = paymentModesViewModel.userType.value,
                                        paymentModeCode = DigitalBalance.NEQATY.code ,
                                        onSuccess ={
                                            paymentModesViewModel.selectedPaymentMode.value = PaymentMode(code = DigitalBalance.NEQATY.code)

                                    })
                                            },
                                isDataEmpty = { errorMessage ->

                                },
                            )
                            onRedeem()
                            neqatyViewModel.neqatyCurrentView.value = ShowNeqatyView.SUCCESS.viewName
                        })
                }
                // The remove callback reads the payable amount only when cartState holds
                // CartListData; otherwise it only refreshes the cart.
                ShowNeqatyView.SUCCESS.viewName -> {
                    // The discount string is passed by position, so it must stay in the fourth
                    // parameter slot of NeqatySuccessView.
                    NeqatySuccessView(
                        context = context,
                        checkoutViewModel = checkoutViewModel,
                        neqatyViewModel = neqatyViewModel,
                        neqatyDiscountApplied.value,
                        onRemove = {

                            Log.v("removeNeqaty"," from the sucess callback-> call onRemove")

                            if((cartState as? SharedCartViewModel.CartListState.CartListData)?.data?.amountPayable?.value == 0.0) {
                                // A payable amount of exactly 0.0 means Neqaty covered the whole
                                // total, so its payment mode is deleted first, the selection is
                                // cleared to an empty code, and the cart is refreshed only after
                                // the delete succeeds. With a payable amount such as 20.0, only
                                // the cart is refreshed. In both cases onRemove and the switch to
                                // PHONE run at once, before these network calls finish.
                                paymentModesViewModel.deletePaymentModes(
                                    cartId = paymentModesViewModel.cartId.value,
                                    userType = paymentModesViewModel.userType.value,
                                    onSuccess = {
                                        paymentModesViewModel.selectedPaymentMode.value = PaymentMode(code = "")
                                        sharedCartViewModel.getCartDetails(
                                            cartId = checkoutViewModel.cartId.value,
                                            userId = checkoutViewModel.userType.value,
                                            isDataEmpty = { errorMessage -> }
                                        )
                                    }
                                )
                            }else{
                                // Refresh errors are ignored here as well.
                                sharedCartViewModel.getCartDetails(
                                    cartId = checkoutViewModel.cartId.value,
                                    userId = checkoutViewModel.userType.value,
                                    isDataEmpty = { errorMessage -> }
                                )
                            }
                            onRemove()
                            neqatyViewModel.neqatyCurrentView.value = ShowNeqatyView.PHONE.viewName
                        })
                }
            }
        }
    }

}
