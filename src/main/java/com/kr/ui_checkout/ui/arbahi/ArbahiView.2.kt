package com.kr.ui_checkout.ui.arbahi

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.kr.arbahi_domain.arbahi.ArbahiCustomerInfoModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.ErrorMessage
import com.kr.components.ui.theme.ValidationHelper
import com.kr.core.SnackBarStatus
import com.kr.ui_arbahi.ui.arabhi_guest_user.ArabahiViewModel
import com.kr.ui_arbahi.ui.arabhi_guest_user.components.ArbahiUpdateDialog
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.CheckoutViewModel

@Composable
fun arbahiAmountView(
    context: Context,
    maxEnteredAmount: String,
    navController: NavController,
    totalPriceWithTax: Double,
    arbahiCustomerInfoState: ArbahiCustomerInfoModel,
    checkoutViewModel: CheckoutViewModel,
    arabahiViewModel: ArabahiViewModel,
    analyticsManager: AnalyticsManager,
    arbahiBalanceApplied: String,
    showOtpView: () -> Unit,
) {

    val arbahiPortalTokenState = arabahiViewModel.arbahPortalTokenState.collectAsState().value
    val arbahiOtpState = arabahiViewModel.otpArbahiBalanceState.collectAsState().value
    var showUpdateDialog by remember { mutableStateOf(false) }
    var openWebView by remember { mutableStateOf(false) }
    var shouldReload by remember { mutableStateOf(false) }
    var errorMsg by remember { mutableStateOf("") }
    val phoneNumber =
        arabahiViewModel.userPreference.phone()
            .collectAsState(initial = "")
            .value
    val countryCode = arabahiViewModel.userPreference.countryIsdCode()
        .collectAsState(initial = "")
        .value
    val validationHelper: ValidationHelper = ValidationHelper()
    var phoneNumberError by remember { mutableStateOf(false) }
    var onUpdatePersonalInfo by remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    Log.v("arbahiDiscountValue amount ", arbahiBalanceApplied)
    // Amount errors left over from an earlier visit are cleared once, when this view enters
    // composition.
    LaunchedEffect(Unit) {
        arabahiViewModel.isErrorAmountMsg().value = ""
        arabahiViewModel.isErrorAmount().value = false
    }

    // The OTP view is opened only while the AMOUNT view is current. A response that arrives while
    // another view is showing does not switch screens.
    LaunchedEffect(arbahiOtpState.response) {
        if (arbahiOtpState.response != null && arabahiViewModel.qitafCurrentView.value.equals(
                ShowArbahiView.AMOUNT.viewName
            )
        ) {
            showOtpView()
        }

    }

    // Keyed on errorsString, the same error text does not show the snackbar again on
    // recomposition.
    LaunchedEffect(arbahiOtpState.errorsString) {
        if (arbahiOtpState.errorsString?.isNotEmpty() == true) {
            // Handle errors
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short,
                type = SnackBarStatus.ERROR.type
            )
        }
    }

    // This runs during composition. It only acts once the portal URL has been stored, and it arms
    // shouldReload so the next ON_RESUME fetches the customer info again.
    if(openWebView && arabahiViewModel.arbahiUpdatePersonalInfo.value?.isNotEmpty() == true ) {
        Log.v("arbahi", "ArabahiScreenUser open webView: " + arabahiViewModel.arbahiUserUrlBase.value.toString())
        showUpdateDialog = false
        openWebView = false
        shouldReload = true
    }


    LaunchedEffect(arbahiPortalTokenState.errorsString) {
        if (arbahiPortalTokenState.errorsString?.isNotEmpty() == true) {
            // Handle errors
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short,
                type = SnackBarStatus.ERROR.type
            )
        }
    }

    // The effect is keyed on lifecycleOwner, so the observer is registered again if the owner
    // changes. It is removed on dispose so it does not outlive this composable.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            Log.v("lifecycleOwner", " lifecycle: $event , shouldreload $shouldReload")
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Reload the customer info after returning from the web view
                    if(shouldReload) {
                        arabahiViewModel.arbahiCustomerInfo()
                        shouldReload = false
                    }
                }

                else -> Unit
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }


    if(showUpdateDialog) {
        ArbahiUpdateDialog(
            onDismissRequest = {showUpdateDialog = false},
            onContinueRequest = {
                Log.v("arbahi", " ArabahiScreenUser open webView")
                onUpdatePersonalInfo = true
                arabahiViewModel.arbahiPortalToken(true, { portalUrl ->
                    if (onUpdatePersonalInfo) {
                        arabahiViewModel.arbahiUpdatePersonalInfo.value = portalUrl.toString()
                    }
                })
                // open webView
                openWebView = true
                showUpdateDialog = false
            })
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .fillMaxWidth()
    ) {
        TextFieldComponent(
            data = TextFieldData(arabahiViewModel.userInputArbahiAmount.value ?: "",
                                    !arabahiViewModel.isErrorAmount().value,
                                    if(!arabahiViewModel.isErrorAmount().value) STATE.NORMAL else STATE.ERROR),
            onValueChange = {
                 arabahiViewModel.userInputArbahiAmount.value = it.trim().replace(',','.')
                 if(!validationHelper.emptyvalidation(arabahiViewModel.userInputArbahiAmount.value ?: "")) {
                     arabahiViewModel.isErrorAmount().value = true
                     arabahiViewModel.isErrorAmountMsg().value = context.getString(R.string.enter_your_amount)
                 }
                else {
                     // Text that does not parse as a number counts as 0.0 here and in the next
                     // check, so it is never over the balance or the order total.
                     if ((arabahiViewModel.userInputArbahiAmount.value?.toDoubleOrNull()?:0.0) > arbahiCustomerInfoState.pointsBalanceAmount) {
                         arabahiViewModel.isErrorAmount().value = true
                         arabahiViewModel.isErrorAmountMsg().value =
                             context.getString(R.string.you_dont_have_enough_balance)
                     }
                     else if ((arabahiViewModel.userInputArbahiAmount.value ?: "").matches(Regex("^0+$")) || (arabahiViewModel.userInputArbahiAmount.value?.toDoubleOrNull()?:0.0) > totalPriceWithTax) {
                         Log.v("arbahi_amount",
                             " pointsBalanceAmount: " + arbahiCustomerInfoState.pointsBalanceAmount +
                                     " , userInputArbahiAmount: " + arabahiViewModel.userInputArbahiAmount.value
                         )
                         arabahiViewModel.isErrorAmount().value = true
                         arabahiViewModel.isErrorAmountMsg().value =
                             context.getString(R.string.amount_zero_or_bigger,maxEnteredAmount)
                     }
                     else {
                         arabahiViewModel.isErrorAmount().value = false
                         arabahiViewModel.isErrorAmountMsg().value = ""
                     }
                }
            },
            label = stringResource(id = R.string.amount),
            textFieldStyle = TEXTFIELDSTYLE.DEFAULT,
            modifier = Modifier.fillMaxWidth(),
            keyboardType = KeyboardType.Number
        )
        // The message is empty when the flag was set without one. The fallback text keeps the
        // field from showing an error state with nothing under it. The analytics call runs during
        // composition, so it fires on every recomposition while the error is shown.
        if(arabahiViewModel.isErrorAmount().value) {
            if(arabahiViewModel.isErrorAmountMsg().value.isNotEmpty()) {
                ErrorMessage(arabahiViewModel.isErrorAmountMsg().value)
                analyticsManager.checkOutProgress(errorDesc =
                arabahiViewModel.isErrorAmountMsg().value)
            }
            else { ErrorMessage(context.getString(R.string.unknown_error))
                analyticsManager.checkOutProgress(errorDesc =
                context.getString(R.string.unknown_error))
            }
        }
        Spacer(modifier = Modifier.padding(5.dp))
        // The field's value is always empty and edits are ignored. The phone number appears only
        // as the label, and the trailing icon acts as the send button.
        TextFieldComponent(
            data = TextFieldData("", enabled = !phoneNumberError, if(!phoneNumberError) STATE.NORMAL else STATE.ERROR),
            onValueChange = {},
            label = countryCode+phoneNumber,
            textFieldStyle = TEXTFIELDSTYLE.DEFAULT,
            trailingIcon = {
                IconButton(onClick = {
                    val maxLimit: Double = maxOf(arbahiCustomerInfoState.allocatedAmount,arbahiCustomerInfoState.pointsBalanceAmount)
                    if(!validationHelper.emptyvalidation(arabahiViewModel.userInputArbahiAmount.value ?: "") || ((arabahiViewModel.userInputArbahiAmount.value?.toDoubleOrNull()?:0.0) > maxLimit) || (arabahiViewModel.userInputArbahiAmount.value ?: "").matches(Regex("^0+$"))) {
                        // Only the flag is set here, with no message. The error block below then
                        // shows the unknown-error text.
                        arabahiViewModel.isErrorAmount().value = true
                    }
                    else {
                        // If no portal token response has arrived yet, an empty token is sent.
                        arabahiViewModel.arbahiBalanceRedemption(token = arabahiViewModel.arbahPortalTokenState.value.response?.custToken ?: "")
                    } },
                    content = {
                        if(arabahiViewModel.otpArbahiBalanceState.value.isLoading)
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .size(30.dp),
                                strokeWidth = 2.dp
                            )
                        else Icon(Icons.AutoMirrored.Outlined.Send, "Send OTP",)
                    })
                Spacer(modifier = Modifier.padding(20.dp))
            },
            modifier = Modifier.fillMaxWidth()
        )
    }

}
