/*
 * Renders the Qitaf part of checkout as one of three sub-views (phone entry, OTP entry or
 * success), chosen by the string held in qitafViewModel.qitafCurrentView. Cart data from
 * sharedCartViewModel drives that choice: each time the cart snapshot changes, a non-zero Qitaf
 * discount selects the success view and stores the amount, and a null or zero discount selects the
 * phone view. Redeeming from the OTP view asks for a cart refresh that also sets Qitaf as the
 * payment mode. Removing from the success view refreshes the cart, first deleting the payment mode
 * when nothing is left to pay, and then returns to the phone view.
 */
package com.kr.ui_checkout.ui.qitaf

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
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

/**
 * onRedeem and onRemove are called in the matching branch right after the cart refresh is
 * requested, not from its callbacks, and just before the sub-view switches.
 */
@Composable
fun QitafView(
    checkoutViewModel: CheckoutViewModel,
    qitafViewModel: QitafViewModel,
    navController: NavController,
    userPreference: UserPreference,
    analyticsManager: AnalyticsManager,
    paymentModesViewModel: PaymentModesViewModel,
    sharedCartViewModel: SharedCartViewModel,
    onRemove: () -> Unit,
    onRedeem: () -> Unit,
) {
    var context = LocalContext.current
    // Phone and ISD code start as empty strings until the preference flows emit, so QitafPhoneView
    // can first compose with blank values.
    val cacheMobileNumber = qitafViewModel.userPreference.phone().collectAsState(initial = "")
    val cacheCountryIsdCode = qitafViewModel.userPreference.countryIsdCode().collectAsState(initial = "")
    // Kept across recompositions and passed to the success view as the redeemed amount. The
    // starting "0.0" holds only until the effect below sees CartListData, which overwrites it.
    var qitafDiscountApplied = remember { mutableStateOf("0.0") }
    // This snapshot is the key of the effect below, so a new cart value reruns the view selection.
    val cartState = sharedCartViewModel.cartDetails.value


    // Runs on first composition and again whenever cartState changes. Any state other than
    // CartListData leaves both the amount and the current view unchanged.
    LaunchedEffect(cartState) {
        if(cartState is SharedCartViewModel.CartListState.CartListData){
            val arbahi = cartState.data.arbahiAmount
            Log.v("arbahi", " cartState-> ${arbahi} ,${cartState.data}")
            // takeIf treats null and 0.0 the same way. For example, 15.0 stores "15.0" and shows
            // SUCCESS, while 0.0 or null stores "" and shows PHONE.
            cartState.data.qitafDiscountAmount?.value.takeIf { it != null && it != 0.0 }?.let {
                qitafDiscountApplied.value = "$it"
                qitafViewModel.qitafCurrentView.value = ShowQitafView.SUCCESS.viewName
            } ?: run {
                qitafDiscountApplied.value = ""
                qitafViewModel.qitafCurrentView.value = ShowQitafView.PHONE.viewName
            }
        }
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.qitaf),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.Start),
                color = primaryColor,
                style = MaterialTheme.typography.titleSmall,
            )

            Spacer(
                modifier = Modifier.padding(5.dp)
            )
            // Compares plain strings, so any value other than the three known view names shows
            // only the title.
            if(qitafViewModel.qitafCurrentView.value == ShowQitafView.PHONE.viewName){

                // The phone view moves forward only through showOtpView, which switches the state
                // to OTP.
                QitafPhoneView(
                    context = context,
                    qitafViewModel = qitafViewModel,
                    checkoutViewModel = checkoutViewModel,
                    phone = cacheMobileNumber.value,
                    phoneCountryCode = cacheCountryIsdCode.value,
                    showOtpView = {
                        qitafViewModel.qitafCurrentView.value = ShowQitafView.OTP.viewName
                    }
                )

            }else if(qitafViewModel.qitafCurrentView.value == ShowQitafView.OTP.viewName){
                // After redeeming, the view switches to SUCCESS at once. When the refreshed cart
                // arrives, the effect above runs again and can send it back to PHONE if the
                // discount comes back null or zero.
                QitafOTPView(
                    context = context,
                    phone = cacheMobileNumber.value,
                    checkoutViewModel = checkoutViewModel,
                    cartDetailsViewModel = sharedCartViewModel,
                    qitafViewModel = qitafViewModel,
                    onRedeem = {
                        sharedCartViewModel.getCartDetails(
                            cartId = checkoutViewModel.cartId.value,
                            userId = checkoutViewModel.userType.value,
                            setPaymentMethod = {
                                paymentModesViewModel.setPaymentModes(
                                    paymentModesViewModel.cartId.value,
                                    paymentModesViewModel.userType.value,
                                    DigitalBalance.QITAF.code,
                                    onSuccess = {
                                        paymentModesViewModel.selectedPaymentMode.value = PaymentMode(DigitalBalance.QITAF.code)
                                    }
                                )
                            },
                            isDataEmpty = {

                            }
                        )
                        onRedeem()
                        qitafViewModel.qitafCurrentView.value = ShowQitafView.SUCCESS.viewName
                    }
                )
            }else if(qitafViewModel.qitafCurrentView.value == ShowQitafView.SUCCESS.viewName){
                // The amount shown is the string set by the effect, not a value returned from the
                // OTP step.
                QitafSuccessView(
                    context = context,
                    checkoutViewModel = checkoutViewModel,
                    qitafViewModel = qitafViewModel,
                    qitafRedeemedAmount = qitafDiscountApplied.value,
                    onRemove = {
                        if((cartState as? SharedCartViewModel.CartListState.CartListData)?.data?.amountPayable?.value == 0.0){
                            // Only when amountPayable is exactly 0.0 is the payment mode deleted
                            // and cleared first, with the cart refetched only inside that
                            // onSuccess. If cartState is not CartListData, the comparison is null
                            // == 0.0, which is false, so the else branch runs.
                            paymentModesViewModel.deletePaymentModes(
                                paymentModesViewModel.cartId.value,
                                paymentModesViewModel.userType.value,
                                onSuccess = {
                                    paymentModesViewModel.selectedPaymentMode.value = PaymentMode("")
                                    sharedCartViewModel.getCartDetails(
                                        cartId = checkoutViewModel.cartId.value,
                                        userId = checkoutViewModel.userType.value,
                                        isDataEmpty = {

                                        }
                                    )
                                }
                            )
                        }else{
                            // Here the cart is refetched without touching the selected payment
                            // mode.
                            sharedCartViewModel.getCartDetails(
                                cartId = checkoutViewModel.cartId.value,
                                userId = checkoutViewModel.userType.value,
                                isDataEmpty = {

                                }
                            )
                        }
                        onRemove()
                        qitafViewModel.qitafCurrentView.value = ShowQitafView.PHONE.viewName
                    }
                )
            }
        }
    }
}
