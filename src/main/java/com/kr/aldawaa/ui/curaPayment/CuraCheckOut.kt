/*
 * Runs the payment step for one consultation request as a Compose screen. It loads payment methods
 * from the view model, lets the user pick one, and asks for a checkout id when Next is pressed. It
 * then launches the external checkout activity and queries the payment status once that activity
 * returns. A successful status finishes the host activity with a result Intent that carries the
 * request id, method and price details. The composable's remembered state links these steps, and
 * the view-model states restart keyed effects, so the status query always reuses the checkout id
 * stored in the earlier step.
 */
package com.kr.aldawaa.ui.curaPayment

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.ImageLoader
import com.instabug.compose.ibgTrackingInfo
import com.kr.components.Loader
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Constants
import com.kr.core.Screens
import com.kr.core.SnackBarStatus
import com.kr.cura_domain.model.paymentMethods.CuraPaymentMethodModel.Data.PaymentInfo
import com.kr.cura_domain.model.paymentMethods.CuraPaymentMethodModel.Data.PaymentMethod
import com.kr.cura_hyperpay.R
import com.kr.cura_hyperpay.ui.HyperPayViewModel
import com.kr.cura_hyperpay.ui.PaymentMethodsItems
import com.kr.prefrencedatastore.UserPreference
import com.zentero.mobile.connect.checkout.dialog.CheckoutActivity
import com.zentero.mobile.connect.checkout.meta.CheckoutSettings
import com.zentero.mobile.connect.checkout.meta.CheckoutSkipCVVMode
import com.zentero.mobile.connect.checkout.meta.CheckoutStorePaymentDetailsMode
import com.zentero.mobile.connect.exception.PaymentError
import com.zentero.mobile.connect.provider.Connect

const val HYPERPAY_REQUEST_CODE = 1

/**
 * Reads the three view-model states on every recomposition. Each state drives its own
 * LaunchedEffect, and state held locally decides whether the checkout launcher is in the
 * composition.
 */
@Composable
fun CuracheckOut(
    navController: NavController,
    userPreference: UserPreference,
    curaRequestId: String,
    curaAmount: Double,
    imageLoader: ImageLoader,
    viewModel: HyperPayViewModel
) {
    val context = LocalContext.current

    // `remember` has no key, so only the first values passed in are kept. Later recompositions
    // with a different curaRequestId or curaAmount do not change these values.
    val requestId by remember { mutableStateOf(curaRequestId) }
    val amount by remember { mutableStateOf(curaAmount) }
    // Reading `.value` here subscribes this composable to the states. A new, unequal state object
    // recomposes the screen and restarts the LaunchedEffect that is keyed on it.
    val paymentMethodsState = viewModel.paymentMethodState.value
    val checkOutIdState = viewModel.checkOutIdState.value
    val paymentStatusState = viewModel.curaPaymentStatusState.value
    // This starts as "" rather than null. Until a method is picked, Next sends "" to
    // getCheckOutId, and a true status passes "" to startTheConsultation.
    var paymentMethodCode by remember { mutableStateOf<String?>("") }
    var paymentMethodName by remember { mutableStateOf<String?>("") }
    var checkOutId by remember { mutableStateOf("") }
    // While this is true, OpenHyperPay is in the composition. Setting it to false removes
    // OpenHyperPay, so the next true value launches checkout again.
    var openHyperPayFlag by remember { mutableStateOf(false) }
    // retry counter for payment status checks
    var paymentStatus by remember { mutableStateOf(0) }
    // Holds one default PaymentMethod until data arrives. The MutableState itself goes to
    // PaymentMethodsItems, so that list updates when the value changes.
    var paymentMethods = remember { mutableStateOf(listOf(PaymentMethod())) }
    var paymentInfo = remember { mutableStateOf(PaymentInfo()) }


    Log.v("curaDataCheckOut", " requestId: $requestId" + " , amount $amount")

    // Data takes priority over error. When neither is present, as while loading, the effect does
    // nothing.
    LaunchedEffect(paymentMethodsState) {
        paymentMethodsState.data?.let {
            paymentMethods.value = it.data.paymentMethods
            paymentInfo.value = it.data.paymentInfo
            Log.v("paymentMethods", "${paymentMethods}")
            Log.v("paymentInfo", "${paymentInfo}")
        } ?: run {
            if (paymentMethodsState.error != null) {
                val message = paymentMethodsState.error?.message
                    ?: context.getString(R.string.unknown_error)
                SnackbarManager.showSnackbar(
                    message = message,
                    actionLabel = context.getString(R.string.ok),
                    duration = SnackbarDuration.Short,
                    snackBarStatus = SnackBarStatus.ERROR.type
                )
            }
        }
    }

    // Only a non-empty checkout id stores the id and opens checkout. An empty id with no error is
    // ignored.
    LaunchedEffect(checkOutIdState) {
        val newCheckOutId = checkOutIdState.data?.data?.checkOutId
        if (!newCheckOutId.isNullOrEmpty()) {
            checkOutId = newCheckOutId
            Log.v("checkoutid1", checkOutId)
            openHyperPayFlag = true
        } else if (checkOutIdState.error != null) {
            val message = checkOutIdState.error?.message
                ?: context.getString(R.string.unknown_error)
            SnackbarManager.showSnackbar(
                message = message,
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // A status response with data resets the retry counter. A true statusCode then starts the
    // consultation. Errors are retried twice before the snackbar shows: the counter goes from 0 to
    // 1 to 2 over two new queries, and the third error shows the message.
    LaunchedEffect(paymentStatusState) {
        val status = paymentStatusState.data?.data?.statusCode
        if (paymentStatusState.data?.data != null) {
            if (status == true) {
                paymentMethodCode?.let {
                    startTheConsultation(it, requestId, paymentInfo.value, viewModel, context)
                }
            }
            // The reset lets a later payment attempt get its full two retries again.
            paymentStatus = 0
        } else if (paymentStatusState.error != null) {
            if (paymentStatus < 2) {
                // Uses the checkOutId stored by the checkout-id effect, so a retry queries the
                // same transaction.
                viewModel.getCuraPaymentStatues(checkOutId)
                paymentStatus++
            } else {
                val message = paymentStatusState.error?.message
                    ?: context.getString(R.string.unknown_error)
                SnackbarManager.showSnackbar(
                    message = message,
                    actionLabel = context.getString(R.string.ok),
                    duration = SnackbarDuration.Short,
                    snackBarStatus = SnackBarStatus.ERROR.type
                )
            }
        }
    }

    // Composing OpenHyperPay is what launches checkout. The launch happens inside its own effect,
    // not here.
    if (openHyperPayFlag) {
        Log.v("launcherFlagcheckoutId", checkOutId)
        OpenHyperPay(context, viewModel, checkOutId)
    }


    Box(Modifier.ibgTrackingInfo( "Box", "CuracheckOut").fillMaxSize()) {
        Column(modifier = Modifier.ibgTrackingInfo( "Column", "CuracheckOut").fillMaxSize()) {

            //topBar
            Column(modifier = Modifier.ibgTrackingInfo( "Column", "CuracheckOut").padding(bottom = 16.dp).fillMaxWidth().background(primaryColor)) {
                Text(
                    modifier = Modifier.ibgTrackingInfo( "Text", "CuracheckOut", stringResource(id = R.string.payment)).align(Alignment.CenterHorizontally).padding(8.dp),
                    text = stringResource(id = R.string.payment),
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }

            //description
            Column(modifier = Modifier.ibgTrackingInfo( "Column", "CuracheckOut").fillMaxWidth()) {
                Text(
                    text = stringResource(id = R.string.please_select_paymenttype),
                    modifier = Modifier.ibgTrackingInfo( "Text", "CuracheckOut", stringResource(id = R.string.please_select_paymenttype)).fillMaxWidth().height(30.dp).padding(start = 18.dp),
                    color = inputTextColor,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Start,
                )
                // Picking a method clears the flag, so any launcher already open leaves the
                // composition and the next Next starts fresh.
                PaymentMethodsItems(paymentMethods) { item ->
                    paymentMethodCode = item.code
                    paymentMethodName = item.name
                    openHyperPayFlag = false
                }
            }

            // The weighted Spacer fills the rest of the column. The total and button column is
            // aligned to the Box bottom on its own, so it overlays this area.
            Spacer(modifier = Modifier.ibgTrackingInfo( "Spacer", "CuracheckOut").weight(1f))
        }

        //totalColumn
        Column(modifier = Modifier.ibgTrackingInfo( "Column", "CuracheckOut").align(Alignment.BottomCenter).fillMaxWidth().padding(bottom = 16.dp)) {
            Row(
                modifier = Modifier.ibgTrackingInfo( "Row", "CuracheckOut").padding(start = 6.dp, top = 18.dp, end = 20.dp),
            ) {
                Text(
                    text = stringResource(id = R.string.total),
                    modifier = Modifier.ibgTrackingInfo( "Text", "CuracheckOut", stringResource(id = R.string.total)).padding(end = 8.dp),
                    color = inputTextColor,
                    fontSize = 14.sp,
                )
                // Shows the amount using Double's default text, so 150.0 appears as "150.0"
                // followed by the currency string.
                Text(
                    text = "$amount ${stringResource(id = R.string.RS)}",
                    modifier = Modifier.ibgTrackingInfo( "Text", "CuracheckOut", "$amount ${stringResource(id = R.string.RS)}"),
                    color = primaryColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                )

                Column(modifier = Modifier.ibgTrackingInfo( "Column", "CuracheckOut").fillMaxWidth()) {
                    // This button has no content. Tapping its 27dp area navigates to the payment
                    // details screen.
                    IconButton(
                        modifier = Modifier.ibgTrackingInfo( "IconButton", "CuracheckOut").height(27.dp).width(27.dp).align(Alignment.End),
                        onClick = { navController.navigate(Screens.PAYMENT_DETAILS_SCREEN.name) }) {
                    }
                }
            }


            //payButton

            Button(
                modifier = Modifier.ibgTrackingInfo( "Button", "CuracheckOut").padding(start = 10.dp, top = 16.dp, end = 10.dp).clip(RoundedCornerShape(50.dp))
                    .background(primaryColor).fillMaxWidth(),
                onClick = {
                    viewModel.getCheckOutId(paymentMethodCode, requestId)
                    openHyperPayFlag = false
                },
            ) {
                Text(
                    text = stringResource(id = R.string.next),
                    modifier = Modifier.ibgTrackingInfo( "Text", "CuracheckOut", stringResource(id = R.string.next)).padding(8.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // Shows the loader while any of the three requests is loading.
        Loader(
            context,
            viewModel.imageLoader,
            paymentMethodsState.isLoading || checkOutIdState.isLoading || paymentStatusState.isLoading
        )
    }
}

/**
 * Builds the Intent for CheckoutActivity with the checkout settings as an extra. The allowed
 * brands are the method codes from the view model's current state. A null code becomes "",
 * duplicates collapse because a set is used, and missing data gives an empty set.
 */
fun getPendingIntent(
    context: Context, checkOutId: String, viewModel: HyperPayViewModel,
): Intent {
    Log.v("checkoutidOpenHyperPay", checkOutId)

    // get list of payment methods
    val listPaymentMethods =
        viewModel.paymentMethodState.value.data?.data?.paymentMethods?.map { it.code ?: "" }
            ?.toSet()
                ?: setOf()


    // Uses live provider mode, prompts before storing card details, never skips CVV and hides the
    // STC QR code. The component name points at CuraPaymentActivity. Locale is "en_US" only when
    // Constants.CURRENT_LANG is exactly "en", and "ar_AR" otherwise.
    val checkoutSettings = CheckoutSettings(
        checkOutId, listPaymentMethods, Connect.ProviderMode.LIVE
    ).setStorePaymentDetailsMode(CheckoutStorePaymentDetailsMode.PROMPT)
        .setSkipCVVMode(CheckoutSkipCVVMode.NEVER).setSTCPayQrCodeRequired(false)
        .setComponentName(
            ComponentName(context.packageName, CuraPaymentActivity::class.java.getName())
        )
        .setLocale(
            if (Constants.CURRENT_LANG == "en") "en_US"
            else "ar_AR"
        )
    val intentCheckoutActivity = Intent(context, CheckoutActivity::class.java)
    intentCheckoutActivity.putExtra(
        "com.zentero.mobile.connect.checkout.dialog.EXTRA_CHECKOUT_SETTINGS", checkoutSettings
    )
    intentCheckoutActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    val intent = Intent(context, CheckoutActivity::class.java)
    intent.putExtra(
        "com.zentero.mobile.connect.checkout.dialog.EXTRA_CHECKOUT_SETTINGS", checkoutSettings
    )

    return intent
}

@Composable
fun OpenHyperPay(
    context: Context,
    viewModel: HyperPayViewModel,
    checkOutId: String
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // Every handled result code ends with a status query for the same checkout id. The server
    // status, not the result code, decides whether the consultation starts. Result codes other
    // than the three below are ignored.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data?.extras
        Log.v("hyperpayActivityResult", "${result.resultCode} , $data")
        when (result.resultCode) {
            // checkout succeeded
            100 -> {
                Log.v("hyperpayActivityResult", "$data")
                Toast.makeText(
                    context,
                    context.getString(R.string.thePaymeSuccess),
                    Toast.LENGTH_LONG
                ).show()
                //check payment status
                viewModel.getCuraPaymentStatues(checkOutId)
            }

            // checkout cancelled
            101 -> {
                Toast.makeText(
                    context,
                    context.getString(R.string.thePaymentCancelled),
                    Toast.LENGTH_LONG
                ).show()
                //check payment status
                viewModel.getCuraPaymentStatues(checkOutId)
            }

            // checkout failed
            102 -> {
                // Reads the error Parcelable from the result extras. When it or the extras are
                // missing, a generic error message is shown instead.
                val error: PaymentError? =
                    data?.getParcelable("com.zentero.mobile.connect.checkout.dialog.CHECKOUT_RESULT_ERROR")
                if (error != null) {
                    Toast.makeText(
                        context, error.errorMessage, Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.thePaymentError),
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Perform transaction error handling
                viewModel.getCuraPaymentStatues(checkOutId)
            }
        }

    }
    // The Unit key makes this run once each time OpenHyperPay enters the composition.
    // Recompositions while the flag stays true do not launch a second checkout.
    LaunchedEffect(Unit) {
        val intent = getPendingIntent(context, checkOutId, viewModel)
        launcher.launch(intent)
    }

    return launcher
}


/**
 * Returns a comma-and-space separated label list. For example, coupon type "Stc" plus Qitaf points
 * gives "STCPromoCode, QitafPoints", and no coupon or points gives "". Matching is case-sensitive,
 * so a null or differently cased coupon type adds no label.
 */
private fun checkDiscountsType(paymentInfo: PaymentInfo): String {
    val discountsTypes = mutableListOf<String>()
    if (paymentInfo.coupon != null) {
        if(paymentInfo.coupon?.couponType.equals("Stc")){
            discountsTypes.add("STCPromoCode")
        }
        if(paymentInfo.coupon?.couponType.equals("Normal")){
            discountsTypes.add("PromoCode")
        }
    }
    if (paymentInfo.qitaf != null) {
        discountsTypes.add("QitafPoints")
    }
    //seperate the discountsTypes with comma
    return discountsTypes.joinToString(", ")
}

/**
 * Returns the payment details to the activity that started this screen and closes it. An exception
 * anywhere in the try block is logged and printed, no result is set and the activity stays open.
 */
private fun startTheConsultation(
    _paymentMethodCode: String,
    curaRequestId: String,
    paymentInfo: PaymentInfo,
    viewModel: HyperPayViewModel,
    context: Context
) {
    var paymentMethodCode = _paymentMethodCode
    try {
        val arbahi = paymentInfo.arbhy
        val discountsType = checkDiscountsType(paymentInfo)
        val discountPercentage = paymentInfo.curaTotalDiscountValue?.toFloat() ?: null
        val finalPrice = paymentInfo.curaTotal?.toFloat() ?: null
        val vatValue = paymentInfo.vatValue?.toFloat()
        Log.v(
            "consultationnn",
            "_paymentMethodCode:  " + _paymentMethodCode + " , curaRequestId: " + curaRequestId + " , arbahi: " + arbahi + ", discountsType: " + discountsType + " discountPercentage:" + discountPercentage + ", finalPrice: " + finalPrice + " , vatValue: " + vatValue
        )

        val dataIntent = Intent()
        dataIntent.putExtra("requestId", curaRequestId)

        // Any non-null arbhy value appends the points label to the method code. For example,
        // "VISA" becomes "VISA,ArbahiPoints".
        if (paymentInfo.arbhy != null) {
            paymentMethodCode += ",ArbahiPoints"
        }
        dataIntent.putExtra("paymentMethodName", paymentMethodCode)

        // Discount extras are added only when at least one discount label exists. Otherwise the
        // caller receives neither discountTypeName nor discountPercentage.
        if ((checkDiscountsType(paymentInfo)).length > 0) {
            dataIntent.putExtra("discountTypeName", checkDiscountsType(paymentInfo))
            dataIntent.putExtra(
                "discountPercentage", paymentInfo.curaTotalDiscountValue?.toFloat()
            )
        }
        // These floats may be null when the source values are null.
        dataIntent.putExtra("finalPrice", paymentInfo.curaTotal?.toFloat())
        dataIntent.putExtra("vatValue", paymentInfo.vatValue?.toFloat())
        Log.v(
            "payment_test_",
            "curaData is:paymentMethodName " + paymentMethodCode + "  ,discountPercentage " + paymentInfo.curaTotalDiscountValue?.toFloat() + " , "
        )
        // If the context is not an Activity, the safe cast yields null and nothing is returned or
        // finished.
        val activity = context as? Activity
        activity?.apply {
            // setResult must come before finish so that the caller receives RESULT_OK together
            // with the extras.
            setResult(Activity.RESULT_OK, dataIntent)
            finish()
        }

    } catch (e: Exception) {
        val vatValue = paymentInfo.vatValue?.toFloat()
        Log.v(
            "payment_test_",
            "curaData from the exception is:paymentMethodName " + paymentMethodCode + "  ,vatValue " + vatValue + " , "
        )
        e.printStackTrace()
    }
}
