package com.kr.ui_checkout.ui.arbahi

import android.annotation.SuppressLint
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.kr.arbahi_domain.arbahi.ArbahiCustomerInfoModel
import com.kr.checkout_domain.model.PaymentMode
import com.kr.components.R
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.theme.primaryColor
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_arbahi.ui.arabhi_guest_user.ArabahiViewModel
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesViewModel
import com.kr.ui_checkout.ui.qitaf.getTheMinValue

@SuppressLint("UnrememberedMutableState", "CoroutineCreationDuringComposition")
@Composable
fun ArbahiView(
    sharedCartViewModel: SharedCartViewModel,
    userPreference: UserPreference,
    navController: NavController,
    checkoutViewModel: CheckoutViewModel,
    analyticsManager: AnalyticsManager,
    arbahiVM: ArabahiViewModel,
    paymentModesViewModel: PaymentModesViewModel,
    onRemove: () -> Unit,
    onRedeem: () -> Unit
) {
    // Starts as "0.0". It holds the applied amount as text, and becomes "" when nothing is applied
    // or the discount is removed.
    var arbahiDiscountApplied = remember { mutableStateOf("0.0") }
    val context = LocalContext.current
    var isShown = remember { mutableStateOf(false) }
    val query = arbahiVM.arbahiCustomerInfoState.collectAsState().value
    val cartState = sharedCartViewModel.cartDetails.value
    val arbahiBalance = remember {
        mutableStateOf("")
    }
    var maxAmount = remember {
        mutableStateOf(0.0)
    }
    var totalPriceWithTax = remember { mutableStateOf(0.0) }

    LaunchedEffect(totalPriceWithTax.value, arbahiBalance.value) {
        // Runs again whenever the payable total or the balance changes. A blank or "null" balance
        // counts as 0.0, so the limit is still computed before customer info arrives.
        maxAmount.value = getTheMinValue(totalPriceWithTax.value, arbahiBalance.value.toDoubleOrNull() ?: 0.0)

    }

    // Keyed on the response, so every fresh customer-info result, including the ones fetched after
    // a redeem or remove, updates the balance.
    LaunchedEffect(arbahiVM.arbahiCustomerInfoState.collectAsState().value.response) {
        val customerInfo: ArbahiCustomerInfoModel? = arbahiVM.arbahiCustomerInfoState.value.response
        // When the response is null this stores the text "null", not an empty string, so the join
        // prompt stays hidden and the balance row must filter that text out before parsing.
        arbahiBalance.value = customerInfo?.pointsBalanceAmount.toString()
    }

    // Runs on first composition and again each time the error text changes. The snackbar appears
    // only for a non-empty error.
    LaunchedEffect(query.errorsString) {
        if (!query.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                message = context.getString(R.string.IOException),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                status = SnackBarStatus.ERROR.type
            )
        }

        analyticsManager.checkOutProgress(status = context.getString(R.string.IOException))
    }



    // Re-runs whenever the cart state object changes. Any non-zero applied amount, e.g. 25.0,
    // switches to the success step with "25.0" shown. A null or 0.0 amount goes back to the amount
    // step and clears the shown discount.
    LaunchedEffect(cartState) {
        if (cartState is SharedCartViewModel.CartListState.CartListData) {
            Log.v(
                "arbahi",
                " cartState-> " + cartState.data?.arbahiAmount + " ," + cartState.data
            )
            // A missing payable amount counts as 0.0.
            totalPriceWithTax.value = cartState.data?.amountPayable?.value ?: 0.0
            val avArbahi = cartState.data.arbahiAmount?.value
            if (avArbahi != null && avArbahi != 0.0) {
                arbahiDiscountApplied.value = avArbahi.toString()
                arbahiVM.qitafCurrentView.value = ShowArbahiView.SUCCESS.viewName
            } else {
                arbahiVM.qitafCurrentView.value = ShowArbahiView.AMOUNT.viewName
                arbahiDiscountApplied.value = ""
            }
        }
    }

    // Fetches customer info once on entry; the balance stays blank until it answers.
    LaunchedEffect(Unit) {
        arbahiVM.arbahiCustomerInfo()
    }


    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // A blank balance means no customer info yet, so the join prompt is shown in place of the
        // redeem steps.
        if (arbahiBalance.value.isNullOrEmpty()) {
            Text(
                text = stringResource(id = com.kr.ui_arbahi.R.string.join_arbahi_and),
                modifier = Modifier.padding(vertical = 15.dp, horizontal = 20.dp),
                color = Color.Black,
                style = MaterialTheme.typography.bodyLarge
            )

        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Log.v("arbahi", " checkout arbahiView " + arbahiBalance.value)
                Row(
                    modifier =
                    Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(id = com.kr.ui_checkout.R.string.arbahi_balance),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )

                    Spacer(modifier = Modifier.padding(3.dp))
                    if (arbahiBalance.value.length > 0 && arbahiBalance.value != "null") {
                        TextPriceComponent(
                            price = arbahiBalance.value.toDouble(),
                            style = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }

                Spacer(modifier = Modifier.padding(5.dp))

                // The view name in the view model picks the step. The order is amount, then OTP
                // once requested, then success after redeeming, and back to amount after removal.
                if (arbahiVM.qitafCurrentView.value == ShowArbahiView.AMOUNT.viewName) {
                    val customerInfo = query.response
                        ?: ArbahiCustomerInfoModel()
                    // The limit goes in as text, e.g. 0.0 becomes "0.0".
                    arbahiAmountView(
                        context = context,
                        maxAmount = maxAmount.value.toString(),
                        navController = navController,
                        totalPrice = totalPriceWithTax.value,
                        customerInfo = customerInfo,
                        checkoutViewModel = checkoutViewModel,
                        arbahiVM = arbahiVM,
                        analyticsManager,
                        arbahiDiscountApplied.value,
                        onOtpRequested = {
                            arbahiVM.qitafCurrentView.value = ShowArbahiView.OTP.viewName
                        })
                } else if (arbahiVM.qitafCurrentView.value == ShowArbahiView.OTP.viewName) {
                    // After a redeem, the cart is reloaded and payment modes refresh only once
                    // that reload completes. Customer info is also fetched again so the shown
                    // balance reflects the points spent.
                    arbahiOtpView(
                        context = context,
                        checkoutViewModel,
                        arbahiVM,
                        arbahiDiscountApplied.value,
                        onAmountRedeemed = {
                            analyticsManager.useArbahi(it)
                            sharedCartViewModel.getCartDetails(
                                cartId = checkoutViewModel.cartId.value,
                                userType = checkoutViewModel.userType.value,
                                onComplete = { refreshPaymentModes(paymentModesViewModel) },
                                onError = { }
                            )
                            arbahiVM.arbahiCustomerInfo()
                            arbahiDiscountApplied.value = it
                            arbahiVM.showOtpField.value = false
                            onRedeem()
                            Toast.makeText(context, "arbahi amount after redeem " + it+" , "+ arbahiVM.showOtpField.value.toString(), Toast.LENGTH_SHORT).show()
                            arbahiVM.qitafCurrentView.value = ShowArbahiView.SUCCESS.viewName
                        },
                        analyticsManager,
                        onResendOtp = {
                            arbahiVM.otpArbahi(checkoutViewModel.cartId.value)
                        }

                    )
                } else if (arbahiVM.qitafCurrentView.value == ShowArbahiView.SUCCESS.viewName) {
                    arbahiSuccessView(
                        context = context,
                        checkoutViewModel = checkoutViewModel,
                        arbahiVM = arbahiVM,
                        arbahiBalance = arbahiDiscountApplied.value,
                        arbahiAmount = arbahiDiscountApplied.value,
                        onRemoveClick = {
                            if ((cartState as SharedCartViewModel.CartListState.CartListData).data?.amountPayable?.value == 0.0) {
                                // A payable total of exactly 0.0 marks a fully covered order.
                                // Removing the discount here first clears the chosen payment mode
                                // and deletes payment modes, then refreshes the cart from the
                                // delete callback.
                                Log.v(
                                    "freeOrder",
                                    " order free remove total: " + cartState.data?.amountPayable?.value
                                )
                                paymentModesViewModel.selectedPaymentMode.value = PaymentMode("")
                                paymentModesViewModel.deletePaymentModes(
                                    paymentModesViewModel.cartId.value,
                                    paymentModesViewModel.userType.value,
                                    onSuccess = {
                                        refreshCartAfterDelete(sharedCartViewModel, checkoutViewModel)
                                    }
                                )
                            } else {
                                Log.v(
                                    "freeOrder",
                                    " order free remove total: " + cartState.data?.amountPayable?.value
                                )
                                // When something is still payable, only the cart is reloaded to
                                // pick up the removed discount.
                                sharedCartViewModel.getCartDetails(
                                    cartId = checkoutViewModel.cartId.value,
                                    userType = checkoutViewModel.userType.value,
                                    onError = { }
                                )
                            }
                            arbahiVM.arbahiCustomerInfo()
                            arbahiDiscountApplied.value = ""
                            onRemove()
                            arbahiVM.qitafCurrentView.value = ShowArbahiView.AMOUNT.viewName
                        })
                }
            }
        }
    }

}
