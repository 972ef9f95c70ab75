/*
 * Renders a tappable "share payment link" row that drives a multi-step checkout through local
 * flags and LaunchedEffect blocks. A tap selects the "hyperbill" payment mode on the view model
 * and opens a confirmation dialog. Confirming it, once a payment-mode response exists, requests a
 * shareable link, and the link's arrival places the order and opens the share sheet. The flags
 * addressAndPlaceOrderClicked, getSharePaymentLink and openShareActivity pass control from one
 * effect to the next, and the step that consumes each flag clears it. A failure of either request
 * shows an error snackbar and clears the pending flag for that step.
 */
package com.kr.ui_checkout.ui.payment.paymentmodes.sharepaymentlink

import android.os.Build
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.checkout_domain.model.PaymentMode
import com.kr.components.calendar.clickable
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.primaryColor
import com.kr.core.SnackBarStatus
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesViewModel

@Composable
fun SharePaymentLinkScreen(
    paymentModesViewModel: PaymentModesViewModel,
    checkoutViewModel: CheckoutViewModel
) {
    val context = LocalContext.current
    // Reading both view model states through .value subscribes this composable, so each new
    // response or error restarts the effects keyed on it.
    val getPaymentModesState = paymentModesViewModel.setPaymentModesState.value
    val getSharePaymentLinkState = paymentModesViewModel.sharedPaymentLinkState.value
    // Holds the latest link for the share sheet; it starts as an empty string and becomes null if
    // the response carries no link.
    val shareLinkState = remember { mutableStateOf<String?>("") }
    val addressAndPlaceOrderClicked = remember { mutableStateOf(false) }
    val openShareLinkDialog = remember { mutableStateOf(false) }
    val getSharePaymentLink = remember { mutableStateOf(false) }
    val openShareActivity = remember { mutableStateOf(false) }

    // Keyed on both values, so the link request fires whichever comes last: the payment-mode
    // response or the dialog confirmation.
    LaunchedEffect(key1 = getPaymentModesState.response, key2 = addressAndPlaceOrderClicked.value) {
        if (getPaymentModesState.response != null && addressAndPlaceOrderClicked.value) {
            Log.v("sharePaymentLink->enterTocall", "getSharedPaymentLink")
            paymentModesViewModel.getSharedPaymentLink(
                cartId = paymentModesViewModel.cartId.value,
                userType = paymentModesViewModel.userType.value,
            )
            // Clearing the confirmation means a later payment-mode response alone cannot trigger
            // another link request; the dialog must be confirmed again.
            addressAndPlaceOrderClicked.value = false
            // Marks the coming link response as requested by this screen; the link-response effect
            // ignores responses while this is false.
            getSharePaymentLink.value = true
            openShareActivity.value = false
        }
    }

    LaunchedEffect(key1 = getPaymentModesState.error) {
        // Only a non-empty error list triggers the snackbar; it shows the first entry's message,
        // or the unknown-error text when that message is null.
        if (getPaymentModesState.error != null && !getPaymentModesState.error?.errors.isNullOrEmpty()
        ) {
            // Dropping a pending confirmation means a failed mode selection cannot lead to a link
            // request.
            addressAndPlaceOrderClicked.value = false
            val generalError = getPaymentModesState.error?.errors?.first()?.message
                ?: context.getString(R.string.unknown_error)

            SnackbarManager.showSnackbar(
                message = generalError,
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    LaunchedEffect(key1 = getPaymentModesState.errorsString) {
        // Any non-empty errorsString shows the same generic IOException text rather than the
        // string's own content.
        if (getPaymentModesState.errorsString != null && getPaymentModesState.errorsString?.isNotEmpty() == true) {
            addressAndPlaceOrderClicked.value = false
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    LaunchedEffect(key1 = getSharePaymentLinkState.response) {
        if (getSharePaymentLinkState.response != null) {
            // A response already held in the view model, for example one left from an earlier
            // visit, is ignored, because only the link request in the first effect sets this flag.
            if (getSharePaymentLink.value) {
                shareLinkState.value = getSharePaymentLinkState.response?.paymentShareLink
                Log.v("sharePaymentLink->sharelink", shareLinkState.value.toString())
                // The link is also written to the view model's sharePaymentLink state, with an
                // empty string when the response has none.
                paymentModesViewModel.sharePaymentLink.value =
                    getSharePaymentLinkState.response?.paymentShareLink ?: ""
                getSharePaymentLink.value = false
                // Setting this flag composes the share sheet and starts order placement below.
                openShareActivity.value = true
            }
        }
    }

    LaunchedEffect(key1 = getSharePaymentLinkState.error) {
        if (getSharePaymentLinkState.error != null && !getSharePaymentLinkState.error?.errors.isNullOrEmpty()
        ) {
            // Clearing the flag also makes any link response that still arrives after the error be
            // ignored.
            getSharePaymentLink.value = false
            val generalError = getSharePaymentLinkState.error?.errors?.first()?.message
                ?: context.getString(R.string.unknown_error)
            SnackbarManager.showSnackbar(
                message = generalError,
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    LaunchedEffect(key1 = getSharePaymentLinkState.errorsString) {
        // As with the payment-mode request, a non-empty errorsString shows the generic IOException
        // message.
        if (getSharePaymentLinkState.errorsString != null && getSharePaymentLinkState.errorsString?.isNotEmpty() == true) {
            getSharePaymentLink.value = false
            SnackbarManager.showSnackbar(
                message = context.getString(com.kr.components.R.string.IOException),
                actionLabel = context.getString(R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }

    // The dialog only sets flags: confirming closes it and marks the confirmation, and closeDialog
    // stores whatever value the dialog passes back.
    if (openShareLinkDialog.value) {
        OpenShareLinkDialog(
            context = context,
            placeOrderClicked = {
                openShareLinkDialog.value = false
                addressAndPlaceOrderClicked.value = true
            },
            closeDialog =  { openShareLinkDialog.value = it }
        )
   }
   // The order is placed from an effect, and the share sheet stays composed until the next link
   // request clears the flag, so each runs once per link received.
   if(openShareActivity.value) {
       LaunchedEffect(Unit) {
           // Huawei devices are reported with their own device type
           checkoutViewModel.placeOrder(
               orderSource = if (!Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) "ANDROID" else "HUAWEI"
           )
           Log.v("sharePaymentLink->","placeOrderCalled")
       }
       // A null link is passed on as an empty string.
       OpenShareActivity(context, shareLinkState.value ?: "")
   }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                Log.v("sharePaymentLink->", "setPaymentCalled")
                // The payment mode is recorded as selected only in onSuccess, so a failed request
                // leaves the previous selection in place.
                paymentModesViewModel.setPaymentModes(
                    cartId = paymentModesViewModel.cartId.value,
                    userType = paymentModesViewModel.userType.value,
                    paymentModeCode = "hyperbill",
                    onSuccess = { _ ->
                        paymentModesViewModel.selectedPaymentMode.value = PaymentMode(
                            code = "hyperbill"
                        )
                    }
                )
                // The dialog opens at once, before setPaymentModes has answered; the link request
                // in the first effect waits for that response.
                openShareLinkDialog.value = true
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(R.string.sharepaymentlink),
            color = primaryColor,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(Modifier.size(8.dp))
        Icon(
            painter = painterResource(id = R.drawable.share_new),
            contentDescription = "shareIcon"
        )
    }
}
