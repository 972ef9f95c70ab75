/*
 * Runs the Arbahi points step of checkout, from showing the balance through redeeming points to
 * removing them again. ArbahiView fetches customer info and shows a join prompt while no balance
 * string is held. Otherwise it shows the balance and one of three steps, picked by
 * arbahiVM.qitafCurrentView: amount entry, OTP entry or success. Cart data sets the first step: a
 * non-zero arbahiAmount opens SUCCESS, anything else opens AMOUNT. The steps share the typed
 * amount, OTP, error flags and current step through ArabahiViewModel fields, so one step reads
 * what another wrote. Redeem and remove both reload the cart and the customer info before moving
 * to the next step.
 */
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
import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.kr.components.textFieldComponent.STATE
import com.kr.components.textFieldComponent.TEXTFIELDSTYLE
import com.kr.components.textFieldComponent.TextFieldComponent
import com.kr.components.textFieldComponent.TextFieldData
import com.kr.components.ui.ErrorMessage
import com.kr.components.ui.theme.ValidationHelper
import com.kr.ui_arbahi.ui.arabhi_guest_user.components.ArbahiUpdateDialog
import com.kr.ui_checkout.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextDecoration
import com.kr.components.GenericResponseState
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.opacityGrayColor
import androidx.compose.runtime.MutableState

/**
 * Keeps the panel's local state (applied amount, balance text, payable total, amount limit) and
 * moves between steps by writing arbahiVM.qitafCurrentView. The caller's onRedeem and onRemove run
 * after this view has already reloaded the cart and refetched customer info, and before the step
 * is switched.
 */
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
    // Applied Arbahi amount as text, with "" meaning nothing applied. The cart effect replaces the
    // first "0.0" as soon as cart data arrives. arbahiOtpView treats both "" and "0.0" as nothing
    // applied.
    var arbahiDiscountApplied = remember { mutableStateOf("0.0") }
    val context = LocalContext.current
    var isShown = remember { mutableStateOf(false) }
    // Collected customer info state, so a new response or error recomposes this view.
    val query = arbahiVM.arbahiCustomerInfoState.collectAsState().value
    // Read during composition and used as the key of the cart effect below, so each new cart state
    // object runs that effect again.
    val cartState = sharedCartViewModel.cartDetails.value
    // Balance in text form. It is empty until a response holds pointsBalanceAmount, and while it
    // is empty the join prompt takes the place of the redeem steps.
    val arbahiBalance = remember {
        mutableStateOf("")
    }
    // Limit shown in the amount_zero_or_bigger message. It is set only by the effect below, from
    // getTheMinValue of the payable total and the parsed balance.
    var maxAmount = remember {
        mutableStateOf(0.0)
    }
    // Payable amount from the cart. It stays 0.0 until cart data arrives, or when the cart has no
    // amountPayable.
    var totalPriceWithTax = remember { mutableStateOf(0.0) }

    LaunchedEffect(totalPriceWithTax.value, arbahiBalance.value) {
        // Runs again whenever the payable total or the balance changes. A blank balance
        // counts as 0.0, so the limit is still computed before customer info arrives.
        maxAmount.value = getTheMinValue(totalPriceWithTax.value, arbahiBalance.value.toDoubleOrNull() ?: 0.0)

    }

    // The key collects the flow again in this call. The effect restarts each time the response
    // object changes, including when it changes to null.
    LaunchedEffect(arbahiVM.arbahiCustomerInfoState.collectAsState().value.response) {
        val customerInfo: ArbahiCustomerInfoModel? = arbahiVM.arbahiCustomerInfoState.value.response
        // When the response is null this stores an empty string, so the join prompt is shown in
        // place of the redeem steps. A refetch in progress keeps the balance already shown.
        if (customerInfo == null && arbahiVM.arbahiCustomerInfoState.value.isLoading) return@LaunchedEffect
        arbahiBalance.value = customerInfo?.pointsBalanceAmount?.toString() ?: ""
    }

    // Shows a generic error snackbar and records the error in analytics. Keying on the string
    // means the same error text does not fire twice in a row.
    LaunchedEffect(query.errorsString) {
        if (!query.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                message = context.getString(R.string.IOException),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            analyticsManager.checkOutProgress(errorType = context.getString(R.string.IOException))
        }
    }



    // Only CartListData carries amounts; any other cart state leaves the step and the totals as
    // they are.
    LaunchedEffect(cartState) {
        if (cartState is SharedCartViewModel.CartListState.CartListData) {
            Log.v(
                "arbahi",
                " cartState-> " + cartState.data?.arbahiAmount + " ," + cartState.data
            )
            // After a redeem the reloaded cart reports what is still payable, so the limit effect
            // recomputes from the reduced total.
            totalPriceWithTax.value = cartState.data?.amountPayable?.value ?: 0.0
            val avArbahi = cartState.data.arbahiAmount?.value
            // For example, arbahiAmount 25.0 sets the applied text to "25.0" and opens SUCCESS. A
            // null or 0.0 arbahiAmount clears the text and opens AMOUNT.
            if (avArbahi != null && avArbahi != 0.0) {
                arbahiDiscountApplied.value = avArbahi.toString()
                arbahiVM.qitafCurrentView.value = ShowArbahiView.SUCCESS.viewName
            } else {
                arbahiVM.qitafCurrentView.value = ShowArbahiView.AMOUNT.viewName
                arbahiDiscountApplied.value = ""
            }
        }
    }

    // Fetches customer info once when ArbahiView enters composition. The redeem and remove paths
    // fetch it again.
    LaunchedEffect(Unit) {
        arbahiVM.arbahiCustomerInfo()
    }


    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // arbahiBalance is never null, so this only tests for the empty string set when there is
        // no response.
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
                // Logs on every recomposition of this column.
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
                    TextPriceComponent(
                        amount = arbahiBalance.value.toDouble(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                Spacer(modifier = Modifier.padding(5.dp))

                // Any step name other than these three leaves only the balance row on screen.
                if (arbahiVM.qitafCurrentView.value == ShowArbahiView.AMOUNT.viewName) {
                    // When there is no response yet, a default model is passed in, so the amount
                    // view always has a balance to check against.
                    val customerInfo = query.response
                        ?: ArbahiCustomerInfoModel()
                    // The limit is passed as text, so 150.0 reaches the error message as "150.0".
                    arbahiAmountView(
                        context = context,
                        maxEnteredAmount = maxAmount.value.toString(),
                        navController = navController,
                        totalPriceWithTax = totalPriceWithTax.value,
                        arbahiCustomerInfoState = customerInfo,
                        checkoutViewModel = checkoutViewModel,
                        arabahiViewModel = arbahiVM,
                        analyticsManager,
                        arbahiDiscountApplied.value,
                        showOtpView = {
                            arbahiVM.qitafCurrentView.value = ShowArbahiView.OTP.viewName
                        })
                } else if (arbahiVM.qitafCurrentView.value == ShowArbahiView.OTP.viewName) {
                    // After a redeem, the cart is reloaded; Arbahi becomes the payment mode only
                    // when the reload shows nothing left to pay. Customer info is also fetched
                    // again so the shown balance reflects the points spent.
                    arbahiOtpView(
                        context = context,
                        checkoutViewModel,
                        arbahiVM,
                        arbahiDiscountApplied.value,
                        onRedeem = {
                            analyticsManager.useArbahi(it)
                            sharedCartViewModel.getCartDetails(
                                cartId = checkoutViewModel.cartId.value,
                                userId = checkoutViewModel.userType.value,
                                setPaymentMethod = { ArbahiPaymentModeRequest(paymentModesViewModel).invoke() },
                                isDataEmpty = { }
                            )
                            arbahiVM.arbahiCustomerInfo()
                            arbahiDiscountApplied.value = it
                            arbahiVM.showOtpField.value = false
                            onRedeem()
                            Toast.makeText(context, "arbahi amount after redeem " + it+" , "+ arbahiVM.showOtpField.value.toString(), Toast.LENGTH_SHORT).show()
                            arbahiVM.qitafCurrentView.value = ShowArbahiView.SUCCESS.viewName
                        },
                        analyticsManager,
                        resendOtp = {
                            arbahiVM.otpArbahi(checkoutViewModel.cartId.value)
                        }

                    )
                } else if (arbahiVM.qitafCurrentView.value == ShowArbahiView.SUCCESS.viewName) {
                    // The same applied text is passed as both the applied and the redeemed amount.
                    arbahiSuccessView(
                        context = context,
                        checkoutViewModel = checkoutViewModel,
                        arabahiViewModel = arbahiVM,
                        arbahiBalanceApplied = arbahiDiscountApplied.value,
                        arbahiRedeemedAmount = arbahiDiscountApplied.value,
                        onRemove = {
                            if (cartState is SharedCartViewModel.CartListState.CartListData && cartState.data?.amountPayable?.value == 0.0) {
                                // This branch runs when the cart captured at the last
                                // recomposition has nothing left to pay. It clears the selected
                                // payment mode and deletes the cart's payment modes, and the cart
                                // refresh waits for that delete to succeed.
                                Log.v(
                                    "freeOrder",
                                    " order free remove total: " + cartState.data?.amountPayable?.value
                                )
                                // An empty PaymentMode leaves the selection cleared in the local
                                // view model before the server call returns.
                                paymentModesViewModel.selectedPaymentMode.value = PaymentMode("")
                                paymentModesViewModel.deletePaymentModes(
                                    paymentModesViewModel.cartId.value,
                                    paymentModesViewModel.userType.value,
                                    onSuccess = {
                                        ArbahiCartRefreshAction(sharedCartViewModel, checkoutViewModel).invoke()
                                    }
                                )
                            } else {
                                Log.v(
                                    "freeOrder",
                                    " order free remove total: " + (cartState as? SharedCartViewModel.CartListState.CartListData)?.data?.amountPayable?.value
                                )
                                // A plain reload when something is still payable: no payment mode
                                // callback, and an empty isDataEmpty handler. In both branches the
                                // code then refetches customer info, clears the applied text,
                                // calls onRemove and returns to AMOUNT.
                                sharedCartViewModel.getCartDetails(
                                    cartId = checkoutViewModel.cartId.value,
                                    userId = checkoutViewModel.userType.value,
                                    isDataEmpty = { }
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

/**
 * Amount step. It checks each edit of the typed amount against the balance and the payable total,
 * writing the result into the view model's error flag and message. The send button hands off to
 * ArbahiAmountSendAction. When an OTP response arrives while the step is still AMOUNT, showOtpView
 * switches to the OTP step. The update dialog also lives here: it requests a portal URL and
 * refetches customer info on the next resume.
 */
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

    // Portal token state; only its errors are handled in this view.
    val arbahiPortalTokenState = arabahiViewModel.arbahPortalTokenState.collectAsState().value
    // OTP send state. A new response moves to the OTP step, and an error shows a snackbar.
    val arbahiOtpState = arabahiViewModel.otpArbahiBalanceState.collectAsState().value
    // Shared with ArbahiAmountSendAction as a MutableState; while it is true the update dialog is
    // composed.
    val showUpdateDialog = remember { mutableStateOf(false) }
    // goWebView sets openWebView to true. Once the portal URL is also stored, the check below
    // clears it and sets shouldReload, so the next ON_RESUME refetches customer info exactly once.
    var openWebView by remember { mutableStateOf(false) }
    var shouldReload by remember { mutableStateOf(false) }
    var errorMsg by remember { mutableStateOf("") }
    // Both flows start as "" until they emit, so the placeholder can be blank at first. The
    // country code and phone are joined without a separator.
    val phoneNumber =
        arabahiViewModel.userPreference.phone()
            .collectAsState(initial = "")
            .value
    val countryCode = arabahiViewModel.userPreference.countryIsdCode()
        .collectAsState(initial = "")
        .value
    // Created on each composition; used for the empty check here and passed to the send action.
    val validationHelper: ValidationHelper = ValidationHelper()
    var phoneNumberError by remember { mutableStateOf(false) }
    // Set to true before the portal request. The request callback stores the URL only while this
    // is true.
    var onUpdatePersonalInfo by remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    Log.v("arbahiDiscountValue amount ", arbahiBalanceApplied)
    // Clears the amount error each time this step enters composition, so an error from an earlier
    // visit is not shown.
    LaunchedEffect(Unit) {
        arabahiViewModel.isErrorAmountMsg.value = ""
        arabahiViewModel.isErrorAmount.value = false
    }

    // Moves to the OTP step only while the current step is still AMOUNT. Keying on the response
    // means the same response does not switch the step again.
    LaunchedEffect(arbahiOtpState.response) {
        if (arbahiOtpState.response != null && arabahiViewModel.qitafCurrentView.value.equals(
                ShowArbahiView.AMOUNT.viewName
            )
        ) {
            showOtpView()
        }

    }

    // Errors from the OTP send request appear only as a snackbar; the amount field keeps its own
    // error state.
    LaunchedEffect(arbahiOtpState.errorsString) {
        if (arbahiOtpState.errorsString?.isNotEmpty() == true) {
            // Handle errors
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // Checked during composition, not in an effect. It acts on the first recomposition where the
    // web view was requested and a non-empty URL is stored.
    if(openWebView && arabahiViewModel.arbahiUpdatePersonalInfo.value?.isNotEmpty() == true ) {
        Log.v("arbahi", "ArabahiScreenUser open webView: " + arabahiViewModel.arbahiUserUrlBase.value.toString())
        showUpdateDialog.value = false
        openWebView = false
        shouldReload = true
    }


    // Portal token errors show the same generic snackbar as OTP send errors.
    LaunchedEffect(arbahiPortalTokenState.errorsString) {
        if (arbahiPortalTokenState.errorsString?.isNotEmpty() == true) {
            // Handle errors
            SnackbarManager.showSnackbar(
                context.getString(com.kr.components.R.string.IOException),
                context.getString(com.kr.components.R.string.ok),
                SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // The observer is built once per lifecycle owner. It reads shouldReload through its state
    // holder when each event fires, so it sees the current value.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            Log.v("lifecycleOwner", " lifecycle: $event , shouldreload $shouldReload")
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Reload the customer info after returning from the web view
                    if(shouldReload) {
                        arabahiViewModel.arbahiCustomerInfo()
                        // Clearing the flag makes later resumes skip the refetch until the dialog
                        // path sets it again.
                        shouldReload = false
                    }
                }

                else -> Unit
            }
        }

        // The observer is added at this point, so only events from now on can trigger the refetch.
        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing the observer stops resume refetches once this step leaves composition or the
        // lifecycle owner changes.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }


    // Shown while the shared flag is true. goWebView closes it right after starting the portal
    // token request, without waiting for the result.
    if(showUpdateDialog.value) {
        ArbahiUpdateDialog(
            dismiss = {showUpdateDialog.value = false},
            goWebView = {
                Log.v("arbahi", " ArabahiScreenUser open webView")
                onUpdatePersonalInfo = true
                arabahiViewModel.arbahiPortalToken(true, { portalUrl ->
                    if (onUpdatePersonalInfo) {
                        // The URL is stored only if onUpdatePersonalInfo is still true; the check
                        // at 348 then acts on it.
                        arabahiViewModel.arbahiUpdatePersonalInfo.value = portalUrl.toString()
                    }
                })
                // open webView
                openWebView = true
                showUpdateDialog.value = false
            })
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .fillMaxWidth()
    ) {
        // Validity and visual state both mirror the view model's isErrorAmount, so whatever the
        // send action or this handler writes shows up here.
        TextFieldComponent(
            data = TextFieldData(arabahiViewModel.userInputArbahiAmount.value ?: "",
                                    !arabahiViewModel.isErrorAmount.value,
                                    if(!arabahiViewModel.isErrorAmount.value) STATE.NORMAL else STATE.ERROR),
            _onValueChange = {
                 arabahiViewModel.userInputArbahiAmount.value = it.trim().replace(',','.')
                 if(!validationHelper.emptyvalidation(arabahiViewModel.userInputArbahiAmount.value ?: "")) {
                     // Input that is blank after trimming fails the empty check and asks for an
                     // amount.
                     arabahiViewModel.isErrorAmount.value = true
                     arabahiViewModel.isErrorAmountMsg.value = context.getString(R.string.enter_your_amount)
                 }
                else {
                     // Text that does not parse as a number counts as 0.0, so it is never over the
                     // balance and the next check rejects it as zero.
                     if ((arabahiViewModel.userInputArbahiAmount.value?.toDoubleOrNull()?:0.0) > arbahiCustomerInfoState.pointsBalanceAmount) {
                         // The balance check comes first. With balance 100 and total 80, typing
                         // 120 gives this message, 90 gives the limit message, and 50 clears the
                         // error. Input "1,5" is checked as 1.5 because commas become dots.
                         arabahiViewModel.isErrorAmount.value = true
                         arabahiViewModel.isErrorAmountMsg.value =
                             context.getString(R.string.you_dont_have_enough_balance)
                     }
                     else if (!((arabahiViewModel.userInputArbahiAmount.value?.toDoubleOrNull() ?: 0.0) > 0.0) || (arabahiViewModel.userInputArbahiAmount.value?.toDoubleOrNull()?:0.0) > totalPriceWithTax) {
                         Log.v("arbahi_amount",
                             " pointsBalanceAmount: " + arbahiCustomerInfoState.pointsBalanceAmount +
                                     " , userInputArbahiAmount: " + arabahiViewModel.userInputArbahiAmount.value
                         )
                         // Covers zero, negatives, unparsable text and anything above the payable
                         // total. The message fills in the limit text passed from ArbahiView.
                         arabahiViewModel.isErrorAmount.value = true
                         arabahiViewModel.isErrorAmountMsg.value =
                             context.getString(R.string.amount_zero_or_bigger,maxEnteredAmount)
                     }
                     else {
                         // Only a positive amount within both the balance and the total reaches
                         // this point and clears the error.
                         arabahiViewModel.isErrorAmount.value = false
                         arabahiViewModel.isErrorAmountMsg.value = ""
                     }
                }
            },
            _placeholderText = stringResource(id = R.string.amount),
            styleType = TEXTFIELDSTYLE.DEFAULT,
            _modifier = Modifier.fillMaxWidth(),
            keyboardType = KeyboardType.Number
        )
        // The message is empty when the flag was set without one. The fallback text keeps the
        // field from showing an error state with nothing under it. The analytics call runs once
        // each time a message is shown, not on every recomposition.
        if(arabahiViewModel.isErrorAmount.value) {
            if(arabahiViewModel.isErrorAmountMsg.value.isNotEmpty()) {
                ErrorMessage(arabahiViewModel.isErrorAmountMsg.value)
                val amountErrorMsg = arabahiViewModel.isErrorAmountMsg.value
                LaunchedEffect(amountErrorMsg) {
                    analyticsManager.checkOutProgress(errorType =
                    amountErrorMsg)
                }
            }
            else { ErrorMessage(context.getString(R.string.unknown_error))
                // Keyed on Unit, so the unknown-error event is sent again only after this branch
                // leaves composition and comes back.
                LaunchedEffect(Unit) {
                    analyticsManager.checkOutProgress(errorType =
                    context.getString(R.string.unknown_error))
                }
            }
        }
        // The field below is for display only: its text is always "", edits are ignored, and the
        // stored country code and phone appear only as its placeholder.
        Spacer(modifier = Modifier.padding(5.dp))
        // The trailing button sends the OTP through ArbahiAmountSendAction. It shows a spinner in
        // place of the send icon while the OTP request state reports loading.
        TextFieldComponent(
            data = TextFieldData("", isValid = !phoneNumberError, if(!phoneNumberError) STATE.NORMAL else STATE.ERROR),
            _onValueChange = {},
            _placeholderText = countryCode+phoneNumber,
            styleType = TEXTFIELDSTYLE.DEFAULT,
            _trailingIcon = {
                IconButton(onClick = ArbahiAmountSendAction(arabahiViewModel, arbahiCustomerInfoState, validationHelper, checkoutViewModel, showUpdateDialog),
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
            _modifier = Modifier.fillMaxWidth()
        )
    }

}

/**
 * OTP step. The typed OTP is stored in the view model, and the redeem request is sent through
 * ArbahiOtpRedeemAction. When redeemArbahiBalanceState gets a response, onRedeem receives the
 * typed amount. A countdown held by the view model keeps "resend code" disabled until its flag
 * turns on, and each resend restarts that countdown.
 */
@Composable
fun arbahiOtpView(
    context: Context,
    checkoutViewModel: CheckoutViewModel,
    arabahiViewModel : ArabahiViewModel,
    arbahiBalanceApplied:String,
    onRedeem: (String) -> Unit,
    analyticsManager: AnalyticsManager,
    resendOtp :() -> Unit
){
    // Redeem state as a delegated value; the effects below are keyed on its response, its errors
    // and its error string.
    val redeemArbahiState by arabahiViewModel.redeemArbahiBalanceState.collectAsState()
    // Remove state is read only for its error list, which is shown when there are no redeem
    // errors.
    val removeArbahiBalanceState = arabahiViewModel.removeArbahiBalanceState.collectAsState().value

    var isArbahiBalanceApplied by remember { mutableStateOf(true) }
    var isRedeemArbahiBalance by remember { mutableStateOf(false) }
    var isRemoveArbahiBalance  by remember { mutableStateOf(true) }
    // Both copies follow the applied text set by the effect below. Only armountBalance is read
    // later, in the error condition.
    val arbahiBalanceAmount = remember { mutableStateOf("") }
    val armountBalance = remember { mutableStateOf("") }
    Log.v("arbahiDiscountValue amount ", arbahiBalanceApplied)

    var isOtpFieldError by remember { mutableStateOf(false) }
    // The backing state is kept separately so that ArbahiOtpRedeemAction and ArbahiOtpSendLabel
    // read and write the same flag as the delegated isErrordiscountcode.
    val isErrordiscountcodeState = remember { mutableStateOf(false) }
    var isErrordiscountcode by isErrordiscountcodeState
    var isErrordiscountcodePMsg by remember { mutableStateOf("") }
    val resetOtpVisible = remember { mutableStateOf(false) }
    val resendColor = remember { mutableStateOf(primaryColor) }
    // time and timeFlag are view model states written by handleCountDownTimer; reading them here
    // recomposes the view on each change.
    val time by arabahiViewModel.time
    val timeFlag by arabahiViewModel.timeFlag
    // Overwritten from time on every composition, so the saved value is replaced right away.
    var timeText = rememberSaveable { mutableStateOf("") }

    // Clears the redeem state and the OTP error when this step opens.
    LaunchedEffect(Unit) {
        arabahiViewModel.resetredeemState()
        isErrordiscountcode = false
        isErrordiscountcodePMsg = ""
    }

    // For example, "25.0" fills both copies and sets the applied flag. Both "" and "0.0" clear
    // them.
    LaunchedEffect(arbahiBalanceApplied) {
        if (arbahiBalanceApplied.isNotEmpty() && arbahiBalanceApplied != "0.0") {
            arbahiBalanceAmount.value = arbahiBalanceApplied
            armountBalance.value = arbahiBalanceApplied
            isArbahiBalanceApplied = true
        } else {
            arbahiBalanceAmount.value = ""
            armountBalance.value = ""
            isArbahiBalanceApplied = false
        }
    }


    // Only the first server error message is shown and sent to analytics. An empty message becomes
    // "".
    LaunchedEffect(redeemArbahiState.error?.errors) {
        if (redeemArbahiState.error != null) {
            if (redeemArbahiState.error?.errors != null && !redeemArbahiState.error?.errors.isNullOrEmpty()) {
                isErrordiscountcode = true
                isErrordiscountcodePMsg = redeemArbahiState.error?.errors?.firstOrNull()?.message ?: ""
                analyticsManager.checkOutProgress(errorType = redeemArbahiState.error?.errors?.firstOrNull()?.message ?: "")
            }
        }
    }

    // A redeem response clears the OTP error and hands the typed amount, or "" if there is none,
    // to onRedeem. ArbahiView then stores that text as the applied amount.
    LaunchedEffect(redeemArbahiState.response) {
        if (redeemArbahiState.response != null ) {
            isErrordiscountcode = false
            isErrordiscountcodePMsg = ""
            isRedeemArbahiBalance = true
            isRemoveArbahiBalance = false
            isArbahiBalanceApplied = true
            onRedeem(arabahiViewModel.userInputArbahiAmount.value?:"")
        }
    }

    // Failures with no structured errors get the generic snackbar rather than a field error.
    LaunchedEffect(redeemArbahiState.errorsString) {
        if (!redeemArbahiState.errorsString.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(context.getString(com.kr.components.R.string.IOException), context.getString(com.kr.components.R.string.ok), SnackbarDuration.Short,SnackBarStatus.ERROR.type)
        }
    }

    // Copied during composition. The timeFlag block below blanks it again, so no countdown text
    // shows once the flag is on.
    timeText.value = time
    // Starts the countdown when the step opens. Resend stays disabled and greyed until timeFlag
    // turns on.
    LaunchedEffect(Unit) {
        resetOtpVisible.value = false
        arabahiViewModel.handleCountDownTimer()
        resendColor.value = opacityGrayColor
    }

    // Reactive state changes based on timer
    if (timeFlag) {
        // These writes happen during composition whenever timeFlag is on, enabling resend in its
        // primary colour.
        resetOtpVisible.value = true
        resendColor.value = primaryColor
        timeText.value = ""
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shows an error state when the OTP is blank or the redeem call returned errors.
        // isOtpFieldError is never set in this view.
        TextFieldComponent(
            data = TextFieldData(
                text = arabahiViewModel.userInputArbahiOTP.value,
                isValid = isErrordiscountcode.not(),
                if (isErrordiscountcode.not()) STATE.NORMAL else STATE.ERROR
            ),
            _placeholderText = stringResource(R.string.otp),
            styleType = TEXTFIELDSTYLE.DEFAULT,
            isError = isErrordiscountcode || isOtpFieldError,
            _modifier = Modifier.fillMaxWidth(),
            _onValueChange = {
                arabahiViewModel.userInputArbahiOTP.value = it.trim()
                if (arabahiViewModel.userInputArbahiOTP.value.isEmpty()) {
                    // A blank OTP sets the error, using the enter_your_amount text as its message.
                    isErrordiscountcode = true
                    isErrordiscountcodePMsg = context.getString(R.string.enter_your_amount)
                } else {
                    isErrordiscountcode = false
                    isErrordiscountcodePMsg = ""
                }
            },
            keyboardType = KeyboardType.Number,
            _trailingIcon = {
                IconButton(onClick = ArbahiOtpRedeemAction(arabahiViewModel, checkoutViewModel, isErrordiscountcodeState)) {
                    ArbahiOtpSendLabel(arabahiViewModel, isErrordiscountcodeState)
                }
                Spacer(modifier = Modifier.padding(20.dp))
            }
        )
        // Shows the message set by the edit handler or by the redeem error effect; it can be
        // empty.
        if (isErrordiscountcode) {
            ErrorMessage(isErrordiscountcodePMsg)
        }
        if (isErrordiscountcode && (armountBalance.value.isNotEmpty() || armountBalance.value.isEmpty() ||
                    redeemArbahiState.error?.errors.isNullOrEmpty() || !removeArbahiBalanceState.error?.errors.isNullOrEmpty())
        ) {
            // Redeem errors take precedence over remove errors
            when {
                !redeemArbahiState.error?.errors.isNullOrEmpty() -> {
                    ErrorMessage(redeemArbahiState.error?.errors?.first()?.message.toString())
                }

                !removeArbahiBalanceState.error?.errors.isNullOrEmpty() -> {
                    ErrorMessage(removeArbahiBalanceState.error?.errors?.first()?.message.toString())
                }

                else -> {}
            }
        }
        Spacer(modifier = Modifier.padding(3.dp))

        // Resend row: a fixed prompt, the resend link, and the remaining countdown text.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.dont_recive_otp),
                color = inputTextColor,
                style = MaterialTheme.typography.titleSmall,
            )
            Spacer(modifier = Modifier.padding(3.dp))
            // Fades to half opacity and ignores clicks while resend is disabled. A click disables
            // it again, restarts the countdown and calls resendOtp, which in ArbahiView asks for a
            // new OTP for the current cart.
            Text(
                text = stringResource(R.string.resendcode),
                color = resendColor.value,
                style = MaterialTheme.typography.titleSmall,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .alpha(if (resetOtpVisible.value) 1f else 0.5f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = resetOtpVisible.value,
                        onClick = {
                            resetOtpVisible.value = false
                            arabahiViewModel.handleCountDownTimer()
                            resendColor.value = opacityGrayColor
                            resendOtp()
                        }
                    )
            )
            Spacer(modifier = Modifier.padding(5.dp))
            // Blank once timeFlag is on; otherwise it shows the view model's time text as it is.
            Text(
                text = timeText.value,
                color = primaryColor,
                modifier = Modifier.padding(top = 2.dp),
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }

}

// Readers and writers for the Compose state holders used by the Arbahi success, amount and OTP views.

private fun successFirstFlag(state: MutableState<Boolean>): Boolean = state.value

/**
 * Each setter assigns the value through the MutableState, so any composable that reads that state
 * recomposes.
 */
private fun setSuccessFirstFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun successSecondFlag(state: MutableState<Boolean>): Boolean = state.value

private fun setSuccessSecondFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun successThirdFlag(state: MutableState<Boolean>): Boolean = state.value

private fun setSuccessThirdFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Reads the current text, and inside a composable this read also subscribes to changes.
 */
private fun successText(state: MutableState<String>): String = state.value

private fun setAmountText(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setOtpFirstText(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setOtpSecondText(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setSuccessText(state: MutableState<String>, value: String) {
    state.value = value
}
