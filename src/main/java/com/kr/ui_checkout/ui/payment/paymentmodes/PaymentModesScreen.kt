/*
 * Shows the checkout payment-method step: a heading, an optional grouped card section with its
 * highlight label, the flat list of payment modes, and a share-payment-link section. On entry it
 * picks the cart id and backend user type from stored preferences and asks the view model for
 * payment modes. Taps on a mode either queue that mode's error text or call setPaymentModes, which
 * then updates selection, analytics and the card highlight. Effects keyed on state show error
 * snackbars, restore the mode stored on the cart, and reload the cart once setting a mode yields a
 * response.
 */
package com.kr.ui_checkout.ui.payment.paymentmodes

import kotlinx.coroutines.flow.first
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.cart_domain.model.CartDetailsModel
import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.SavedPaymentCard
import com.kr.components.GenericResponseState
import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.core.BackendUserType
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_checkout.ui.CheckoutViewModel
import com.kr.ui_checkout.ui.payment.paymentmodes.group.PaymentModeListGroup
import com.kr.ui_checkout.ui.payment.paymentmodes.list.PaymentModeList
import com.kr.ui_checkout.ui.payment.paymentmodes.sharepaymentlink.SharePaymentLinkScreen
import kotlinx.coroutines.launch

@Composable
fun PaymentModesScreen(
    userPreference: UserPreference,
    cartDetailsViewModel: SharedCartViewModel,
    analyticsManager: AnalyticsManager,
    viewModel: PaymentModesViewModel,
    checkoutViewModel: CheckoutViewModel,
    setPaymentModesViewModel: PaymentModesViewModel,
    sharedCartViewModel: SharedCartViewModel,
    siteConfigViewModel: SiteConfigViewModel,
) {

    // Each preference flow is collected as Compose state that holds "" until the data store emits
    // its first value.
    val cartGuid by userPreference.cartGuid().collectAsState(initial = "")
    val userType by userPreference.authType().collectAsState(initial = "")
    val cartCode by userPreference.cartCode().collectAsState(initial = "")
    val siteConfigState = siteConfigViewModel.siteConfig.collectAsState().value
    val context = LocalContext.current
    // isCardSelected drives the border of CreditCardLabel; the two string states hold a pending
    // error message for the list and group sections, where "" means nothing to show.
    val isCardSelected = remember { mutableStateOf(false) }
    val isSelectedPaymentListItemDisabled = remember { mutableStateOf("") }
    val isSelectedPaymentGroupItemDisabled = remember { mutableStateOf("") }
    val coroutineScope = rememberCoroutineScope()
    // Delegated lazily, so the state is read the first time the list is used in a composition; a
    // null response becomes an empty list, which hides the group section and gives the list no
    // rows.
    val paymentModes by lazy { viewModel.getPaymentModesState.value.response ?: emptyList<PaymentMode>() }
    val paymentModesGroup by lazy { viewModel.getPaymentModesStateGroup.value.response ?: emptyList<PaymentMode>() }

    // Reading .value here subscribes this composable, so any new cart or set-payment state
    // recomposes it and re-keys the effects below.
    val cartState = cartDetailsViewModel.cartDetails.value
    val setPaymentState = setPaymentModesViewModel.setPaymentModesState.value
    val error = setPaymentState.error
    // Keyed on Unit, so it runs once per entry into composition. It reads the stored user type,
    // cart code and cart guid (the collected states still hold their initial "" then); later
    // changes of those values do not fetch again.
    LaunchedEffect(Unit) {
        // A stored auth type equal to the USER type name counts as signed in, which uses the cart
        // code with the CURRENT backend type; any other value, including none, falls back to the
        // cart guid with the ANONYMOUS type.
        if (userPreference.authType().first() == PreferencesDataStore.Types.USER.name) {
            viewModel.userType.value = BackendUserType.CURRENT.backendUserType
            viewModel.cartId.value = userPreference.cartCode().first()
        } else {
            viewModel.userType.value = BackendUserType.ANONYMOUS.backendUserType
            viewModel.cartId.value = userPreference.cartGuid().first()
        }
        // Both ids are written to the view model first, so later setPaymentModes calls from the
        // tap handlers reuse the same cart id and user type.
        viewModel.getPaymentModes(viewModel.cartId.value, viewModel.userType.value)


    }
    LaunchedEffect(isSelectedPaymentListItemDisabled.value) {
        // The effect restarts whenever the message text changes; a non-empty message shows one
        // error snackbar, then resetting it to "" lets the same text trigger again on a later tap.
        if (isSelectedPaymentListItemDisabled.value.length > 0) {
            SnackbarManager.showSnackbar(
                message = isSelectedPaymentListItemDisabled.value,
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            isSelectedPaymentListItemDisabled.value = ""
        }
    }
    LaunchedEffect(isSelectedPaymentGroupItemDisabled.value) {
        if (isSelectedPaymentGroupItemDisabled.value.length > 0) {
            SnackbarManager.showSnackbar(
                message = isSelectedPaymentGroupItemDisabled.value,
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            isSelectedPaymentGroupItemDisabled.value = ""
        }
    }

    // Restores the payment mode already stored on the cart
    LaunchedEffect(cartState) {
        // Only a loaded cart that already has a payment mode is restored; a mode whose group
        // equals "CCG" also turns on the card highlight.
        if (cartState is SharedCartViewModel.CartListState.CartListData && cartState.data.paymentMode != null) {
            Log.v("_selectedPaymentMode", "${cartState.data.paymentMode}")
            cartState.data.paymentMode?.let {
                viewModel.selectedPaymentMode.value = it
                if (it.group.equals("CCG")) {
                   isCardSelected.value = true
                }
            }
        }
    }

    // Keyed on the error list, so the snackbar shows once per new error set, and only the first
    // error's message is shown; a null or empty message shows nothing.
    LaunchedEffect(error?.errors) {
        val errorMessage = setPaymentState.error?.errors?.firstOrNull()?.message
        if (!errorMessage.isNullOrEmpty()) {
            SnackbarManager.showSnackbar(
                message = setPaymentState.error?.errors?.firstOrNull()?.message ?: "",
                actionLabel = context.getString(com.kr.components.R.string.ok),
                duration = SnackbarDuration.Short,
                snackBarStatus = SnackBarStatus.ERROR.type
            )
        }
    }
    // Reloads the cart once the payment mode has been set
    LaunchedEffect(setPaymentState.response) {
        if (setPaymentState.response != null) {
            // The reload takes its cart id and user type from checkoutViewModel, not from the
            // values this screen stored on viewModel.
            sharedCartViewModel.getCartDetails(
                cartId = checkoutViewModel.cartId.value,
                userId = checkoutViewModel.userType.value
            )

        }
    }

    Box(Modifier, contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = com.kr.ui_checkout.R.string.payment_method),
                modifier = Modifier.padding(start = 15.dp, top = 15.dp),
                color = primaryColor,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.padding(3.dp))
            // The credit card label and grouped modes appear only when the group response holds at
            // least one mode.
            if (paymentModesGroup.isNotEmpty()) {
                CreditCardLabel(isCardSelected)
                Spacer(modifier = Modifier.padding(3.dp))
                // A tap first clears any pending list message, so only one section's error is
                // queued at a time.
                PaymentModeListGroup(
                    paymentModesGroup,
                    viewModel.selectedPaymentMode.value,
                    viewModel.selectedSavedCard.value,
                    paymentMode = { selectedPaymentMode ->
                        isSelectedPaymentListItemDisabled.value = ""
                        if (selectedPaymentMode.enabled == false) {
                            // A disabled mode queues its errorMsg for the group snackbar; a null
                            // errorMsg becomes "", so nothing shows and no mode is set.
                            isSelectedPaymentGroupItemDisabled.value = selectedPaymentMode.errorMsg ?: ""
                        } else {
                            // A mode with a null code does nothing; otherwise the block passed to
                            // setPaymentModes carries out the selection updates.
                            selectedPaymentMode.code?.let { code ->
                                viewModel.setPaymentModes(
                                    viewModel.cartId.value,
                                    viewModel.userType.value,
                                    code
                                ) {
                                    // Tamara: show the fee notice when the cart carries a Tamara fee
                                    if (code == "tamara") {
                                        Log.v("selected_payment222", "${code}")
                                        // Casts the whole-cart response, joins every summary list
                                        // in the summaries map and checks for any entry coded
                                        // TAMARA_FEES; for example, lists [SHIPPING] and
                                        // [TAMARA_FEES] give true, while any null link in the
                                        // chain gives false.
                                        val hasTamaraFees = (sharedCartViewModel.cartWholeResponse.value as GenericResponseState<CartDetailsModel>?)?.response?.cartSummary?.summaries?.values?.toList()?.flatten()?.any { it?.code == "TAMARA_FEES" } ?: false
                                        Log.v("hasTamaraFees",hasTamaraFees.toString())
                                        coroutineScope.launch {
                                            // The notice needs both a non-empty configured message
                                            // and a fee on the cart; either one alone shows
                                            // nothing.
                                            if (!siteConfigState?.data?.tamaraFeeMessage.isNullOrEmpty() && hasTamaraFees) {
                                                Log.v("selected_payment","${siteConfigState?.data?.tamaraFeeMessage}")
                                                SnackbarManager.showSnackbar(
                                                    siteConfigState?.data?.tamaraFeeMessage
                                                        ?: "",
                                                    actionLabel = context.getString(com.kr.components.R.string.ok),
                                                    duration = SnackbarDuration.Long,
                                                    snackBarStatus = SnackBarStatus.SUCCESS.type
                                                )
                                            }
                                        }
                                    }

                                    // Selecting a group mode marks the card label as selected and
                                    // clears the payment info code and the saved card, replacing
                                    // it with an empty SavedPaymentCard.
                                    viewModel.selectedPaymentMode.value = selectedPaymentMode
                                    analyticsManager.paymentMethod(selectedPaymentMode.name ?: "")
                                    analyticsManager.checkOutProgress(
                                        paymentMethod = selectedPaymentMode.name ?: ""
                                    )
                                    isSelectedPaymentGroupItemDisabled.value = ""
                                    isCardSelected.value = true
                                    viewModel.ccPaymentInfoCode.value = ""
                                    viewModel.selectedSavedCard.value = SavedPaymentCard()
                                }
                            }
                        }
                    },
                    viewModel.imageLoader,
                    userPreference
                )
            }
            // The flat list is always shown, even when empty; its tap handler follows the same
            // path as the group one but with the two message states swapped.
            PaymentModeList(
                paymentModes,
                viewModel.selectedPaymentMode.value,
                viewModel.selectedSavedCard.value,
                paymentMode = { selectedPaymentMode ->
                    isSelectedPaymentGroupItemDisabled.value = ""
                    if (selectedPaymentMode.enabled == false) {
                        // Queues the disabled mode's message for the list snackbar; the group
                        // message was already cleared above.
                        isSelectedPaymentListItemDisabled.value = selectedPaymentMode.errorMsg ?: ""
                    } else {
                        // As in the group section, a null code means the tap has no effect.
                        selectedPaymentMode.code?.let { code ->
                            viewModel.setPaymentModes(
                                viewModel.cartId.value,
                                viewModel.userType.value,
                                code
                            ) {
                                // Tamara: show the fee notice when the cart carries a Tamara fee
                                if (code == "tamara") {
                                    Log.v("selected_payment", "${code}")
                                    // Same fee check as the group section: any TAMARA_FEES entry
                                    // in any summary list of the whole-cart response.
                                    val hasTamaraFees = (sharedCartViewModel.cartWholeResponse.value as GenericResponseState<CartDetailsModel>?)?.response?.cartSummary?.summaries?.values?.toList()?.flatten()?.any { it?.code == "TAMARA_FEES" } ?: false
                                    Log.v("hasTamaraFees",hasTamaraFees.toString())
                                    // Launched on the composition's scope, so a snackbar still
                                    // pending is cancelled if the screen leaves composition.
                                    coroutineScope.launch {
                                        if (!siteConfigState?.data?.tamaraFeeMessage.isNullOrEmpty() && hasTamaraFees) {
                                            Log.v("selected_payment","${siteConfigState?.data?.tamaraFeeMessage}")
                                            SnackbarManager.showSnackbar(
                                                siteConfigState?.data?.tamaraFeeMessage ?: "",
                                                actionLabel = context.getString(com.kr.components.R.string.ok),
                                                duration = SnackbarDuration.Long,
                                                snackBarStatus = SnackBarStatus.SUCCESS.type
                                            )
                                        }
                                    }
                                }

                                // Unlike the group handler, analytics are reported before the
                                // selected mode is stored; both store the same mode name, with ""
                                // for a null name.
                                analyticsManager.paymentMethod(selectedPaymentMode.name ?: "")
                                analyticsManager.checkOutProgress(
                                    paymentMethod = selectedPaymentMode.name ?: ""
                                )
                                viewModel.selectedPaymentMode.value = selectedPaymentMode
                                isSelectedPaymentListItemDisabled.value = ""
                                // A list mode is not a card mode, so the card label highlight is
                                // switched off here.
                                isCardSelected.value = false
                                viewModel.ccPaymentInfoCode.value = ""
                                viewModel.selectedSavedCard.value = SavedPaymentCard()
                            }
                        }
                    }
                },
                viewModel.imageLoader,

                )
            // Compared to true so that a null value hides the share-link section just like false.
            if (viewModel.containsHyperBill.value == true) {
                SharePaymentLinkScreen(viewModel, checkoutViewModel)
            }


        }
    }
}

/**
 * Draws the rounded credit card label whose border uses secondaryColor while the passed state is
 * true and is transparent otherwise; reading the MutableState here recomposes the card whenever a
 * tap handler flips it, and its click handler does nothing.
 */
@Composable
fun CreditCardLabel(selected: MutableState<Boolean>) {
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .padding(start = 10.dp, end = 10.dp)
            .shadow(3.dp, shape = RoundedCornerShape(28.dp))
            .fillMaxWidth(),
        shape = RoundedCornerShape(28.dp),
        onClick = {
        },
        elevation = CardDefaults.cardElevation(1.dp),
        colors = CardDefaults.cardColors(containerColor = whiteColor),
        border = BorderStroke(
            width = 1.dp,
            color = if (selected.value) secondaryColor else Color.Transparent
        )
    ) {

    }
}
