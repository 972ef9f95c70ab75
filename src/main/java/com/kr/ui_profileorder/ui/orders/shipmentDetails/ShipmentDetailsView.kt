/*
 * Renders an order shipment's details screen as one lazy list: a contact section, a summary, then
 * either the pickup store or the shipping address depending on delivery mode, one row per order
 * entry, and a closing details item. The screen also watches the view model's reorder state and
 * turns any reorder error into an error snackbar before resetting that state. Reorder shows the
 * shipment total beside a status-driven action, either a reorder button or a cancel button whose
 * confirmation dialog reports back a status string. ShipmentSummary and ShipmentActionLabel are
 * small pieces shared by these layouts.
 */
package com.kr.ui_profileorder.ui.orders.shipmentDetails

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.calendar.clickable
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.theme.errorColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.core.DeliveryMode
import com.kr.core.OrderStatus
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_domain.model.orders.ShipmentDetailsModel
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_profileorder.R
import com.kr.ui_profileorder.ui.orders.OrdersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun ShipmentDetailsView(
    model: ShipmentDetailsModel?,
    navController: NavController,
    viewModel: OrdersViewModel,
    sharedCartViewModel: SharedCartViewModel,
    analyticsManager: AnalyticsManager,
    userPreference: UserPreference
) {
    // Each preference flow is collected with an empty string as its value until the first emission
    // arrives.
    val authType = userPreference.authType().collectAsState("")
    val cartGUID = userPreference.cartGuid().collectAsState("")
    val cartId = userPreference.cartCode().collectAsState("")

    // Reading the collected state here makes the whole view recompose whenever the view model
    // publishes a new reorder state.
    val reorderState = viewModel.reorderState.collectAsState()
    val reorderResponse = reorderState.value

    val context = LocalContext.current

    // The effect is keyed on the error object, so it runs again only when that value changes, not
    // on every recomposition.
    LaunchedEffect(reorderResponse.error) {
        // Only the first error's message is used; a null error, an empty error list or an empty
        // message leaves the effect doing nothing.
        val isError = reorderResponse.error?.errors?.firstOrNull()?.message
        if (!isError.isNullOrEmpty()) {
            val orderError = reorderResponse.error?.errors?.firstOrNull()?.message ?: context.getString(
                com.kr.ui_component.R.string.unknown_error)
            SnackbarManager.showSnackbar(
                orderError,
                context.getString(com.kr.ui_component.R.string.ok),
                snackBarStatus = SnackBarStatus.ERROR.type
            )
            // Resetting after the snackbar is shown clears the handled reorder state held by the
            // view model.
            viewModel.resetOrder()
        }
    }


    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {

        item {
            ContactWithDawaaItemContent(navController = navController)
        }

        // With a pickup mode, the summary and the store share one list item; any other mode,
        // including a null model or null mode, gets the summary alone.
        if(model?.deliveryMode == DeliveryMode.PICKUP.code) {
            item {
                ShipmentSummary(model)
                PickupStoreItem(model)
            }
        } else {
            item {
                ShipmentSummary(model)
            }
        }

        // hide pickup address
        if(model?.deliveryMode != DeliveryMode.PICKUP.code) {
            item {
                ShippingAddressItem(model)
            }
        }

        // A null model or null entry list yields zero product rows rather than failing.
        val entries = model?.entries.orEmpty()
        items(entries.size) { index ->
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // The last flag is true only for the final row; with three entries only index 2
                // receives true.
                OrderProductItems(navController, entries[index], viewModel, index == entries.lastIndex)
            }
        }

        // ShipmentDetailsItem is called while the list is built, and the value it returns is used
        // as this item's content.
        item(content = ShipmentDetailsItem(model, navController, viewModel, cartId, sharedCartViewModel))

    }
}

/**
 * Draws a contact card with flat top corners and two fixed-size buttons holding the call and chat
 * contents.
 */
@Composable
fun ContactWithDawaa(navController: NavController) {
    val context = LocalContext.current
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(), contentAlignment = Alignment.TopStart) {
        // This 1 dp strip is drawn before the Surface, so the Surface covers it and only its
        // shadow shows along the bottom edge.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .align(Alignment.BottomCenter)
            .shadow(
                elevation = 3.dp,
                shape = shapeCard.small.copy(topEnd = ZeroCornerSize, topStart = ZeroCornerSize)
            ))
        // The 10 dp top padding makes room between the card and whatever is above it in the list.
        Surface(modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(top = 10.dp),
            shape = shapeCard.small.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize),
            ) {
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(modifier = Modifier.padding(10.dp))
                // The two messages are joined with a line break and capped at two lines, so if
                // either message wraps, the text past the second line is cut off.
                Text(text = stringResource(R.string.contact_with_dawaa_msg1) + "\n" + stringResource(R.string.contact_with_dawaa_msg2), color = primaryColor, maxLines = 2, style = MaterialTheme.typography.bodyLarge, )
                Spacer(modifier = Modifier.padding(10.dp))
                // The buttons sit in a row taking 80% of the width; each card is fixed at 135 by
                // 40 dp whatever the row width.
                Row(modifier = Modifier
                    .fillMaxWidth(0.8f), horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Card(modifier = Modifier
                        .width(135.dp)
                        .height(40.dp)
                        .background(color = whiteColor),
                        shape = shapeBigButtons.small,
                        border = BorderStroke(2.dp, color = primaryColor),
                        colors = CardDefaults.cardColors(whiteColor)) {
                        CallUsRowContent(context)
                    }
                    Card(modifier = Modifier
                        .width(135.dp)
                        .height(40.dp),
                        shape = shapeBigButtons.small,
                        border = BorderStroke(2.dp, color = primaryColor),
                        colors = CardDefaults.cardColors(whiteColor)) {
                        ChatRowContent(navController)
                    }
                }
                Spacer(modifier = Modifier.padding(15.dp))
            }
        }
    }
}

@Composable
fun Reorder(
    navController: NavController,
    shipment: ShipmentDetailsModel,
    reorder: () -> Unit
) {
    val context = LocalContext.current
    // The remembered flag survives recomposition; setting it to true is what makes the cancel
    // dialog appear on the next composition.
    var showCancelOrderDialog by remember { mutableStateOf(false) }
    if (showCancelOrderDialog) {
        Log.v("orderId_shipmentId", "${shipment.orderCode} / ${shipment.aldawaaDocumentCode}")
        // The dialog is composed only when both the order code and the shipment code are non-null;
        // if either is missing, setting the flag shows nothing.
        shipment.orderCode?.let { orderCode ->
            shipment.code?.let { code ->
                CancelOrderDialog(orderCode, code) { status, arabicMessage ->
                    showCancelOrderDialog = false
                    // Any status other than "success" or "fail" simply closes the dialog with no
                    // follow-up.
                    if (status == "success") {
                        // The follow-up is launched in a new main-thread scope that is not tied to
                        // this composable, so it does not stop when the dialog leaves composition.
                        CoroutineScope(Dispatchers.Main).launch {
                            showCancelOrderSuccess(context, navController)
                        }
                    }
                    if (status == "fail") {
                        CoroutineScope(Dispatchers.Main).launch {
                            showReorderError(arabicMessage, context)
                        }
                    }
                }
            }
        }
    }
    Row(
        modifier = Modifier.fillMaxWidth(0.9f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = stringResource(R.string.shipment_total),
                color = primaryColor,
                style = MaterialTheme.typography.titleMedium
            )

            // The price component is shown only when a total value exists; otherwise the column
            // holds the label alone.
            if (shipment.consignmentTotalPrice?.value != null)
                TextPriceComponent(
                    shipment.consignmentTotalPrice?.value,
                    FontWeight.Medium,
                    16.sp
                )

        }

        // Only four statuses get an action: delivered or cancelled shipments can be reordered,
        // ready or created ones can be cancelled, and every other status shows just the total.
        when (shipment.status) {

            OrderStatus.DELIVERED.status, OrderStatus.CANCELLED.status -> {
                // The reorder button takes half of the row's width and hands the click straight to
                // the caller's reorder lambda.
                Surface(
                    modifier = Modifier
                        .clickable { reorder.invoke() }
                        .fillMaxWidth(0.5f)
                        .wrapContentHeight()
                        .border(
                            2.dp,
                            color = primaryColor,
                            shape = shapeCard.small
                        ),
                    shape = shapeCard.small,

                    ) {
                    ShipmentActionLabel(stringResource(R.string.reorder), primaryColor)
                }
            }

            OrderStatus.READY.status, OrderStatus.CREATED.status -> {
                // The cancel button only raises the dialog flag; the cancel request itself goes
                // through CancelOrderDialog.
                Surface(
                    modifier = Modifier
                        .clickable { showCancelOrderDialog = true }
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .border(2.dp, color = errorColor, shape = shapeCard.small),
                    shape = shapeCard.small
                ) {

                    ShipmentActionLabel(stringResource(R.string.cancel_order), errorColor)
                }

            }

        }


    }
}

/** The order and shipment numbers and, for a delivery, its scheduled time. */
@Composable
private fun ShipmentSummary(model: ShipmentDetailsModel?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
    ) {
        // Each line appears only when its value is non-null, so a null model renders an empty
        // column.
        model?.orderCode?.let {
            Text(text = stringResource(R.string.order_number) + " " + it, color = primaryColor, style = MaterialTheme.typography.titleMedium)
        }
        model?.aldawaaDocumentCode?.let {
            Text(text = stringResource(R.string.shipment) + " " + it, color = primaryColor, style = MaterialTheme.typography.bodyLarge)
        }
        // The null check on the from-time also lets the compiler treat the model as non-null
        // inside. A missing to-time renders as empty, so a from-time of 10:00 with no to-time
        // shows "10:00 - " after the label.
        if (model?.deliveryMode != DeliveryMode.PICKUP.code && model?.deliveryScheduleFromTime != null) {
            Text(
                text = stringResource(R.string.delivery_time) + " " + model.deliveryScheduleFromTime + " - " + (model.deliveryScheduleToTime ?: ""),
                color = primaryColor,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

@Composable
private fun ShipmentActionLabel(text: String, color: androidx.compose.ui.graphics.Color) {
    // Both action buttons use this label, and the caller passes the same color as its border so
    // text and outline match.
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 15.dp, vertical = 8.dp),
        color = color,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        style = MaterialTheme.typography.titleMedium
    )
}
