/*
 * Renders the order-tracking section for one shipment: a vertical stepper followed, in some cases,
 * by a footer with driver details and track and chat flags. On first composition it asks
 * TrackingViewModel for tracking details, but only for non-pickup orders whose status is out for
 * delivery, delivered, cancelled or rescheduled. It shows the first returned error message as a
 * toast. The footer reads whatever tracking details the view model holds at that point.
 */
package com.kr.ui_profileorder.ui.components

import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.components.SiteConfigViewModel
import com.kr.core.DeliveryMode
import com.kr.core.OrderStatus
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_domain.model.orders.ShipmentDetailsModel
import com.kr.ui_profileorder.tracking.TrackingFooter
import com.kr.ui_profileorder.tracking.TrackingViewModel

@Composable
fun OrderTrack(
    navController: NavController,
    model: ShipmentDetailsModel?,
    userPreference: UserPreference,
    siteConfigVM: SiteConfigViewModel
) {
    val context = LocalContext.current
    val trackingViewModel: TrackingViewModel = hiltViewModel()

    // Live tracking is only fetched for delivery orders in a trackable status
    LaunchedEffect(Unit) {
        if (!model?.deliveryMode.equals(DeliveryMode.PICKUP.code)) {
            if (model?.status.equals(OrderStatus.OUT_FOR_DELIVERY.status) ||
                model?.status.equals(OrderStatus.DELIVERED.status) ||
                model?.status.equals(OrderStatus.CANCELLED.status) ||
                model?.status.equals(OrderStatus.RESCHEDULED.status)
            ) {
                model?.aldawaaDocumentCode?.let {
                    trackingViewModel.trackingDetails(it)
                }
            }
        }
    }

    val trackingState = trackingViewModel.trackingState.value
    val trackingDetails = trackingViewModel.trackingDetailsData.value

    // Keyed on the error list, so the toast shows again only when that list changes, not on every
    // recomposition. Only the first error's message is used, and blank messages are skipped.
    LaunchedEffect(trackingState.error?.errors) {
        val error = trackingState.error?.errors?.firstOrNull()?.message
        if (error != null) {
            if (error.isNotEmpty()) {
                Log.v("tracking ", " details-> error No. " + error)
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    val scrollState = rememberScrollState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(0.9f)
            .verticalScroll(scrollState)
    ) {
        Spacer(modifier = Modifier.padding(10.dp))

        StepperVertical(model, siteConfigVM, modifier = Modifier
            .fillMaxWidth())

        Spacer(modifier = Modifier.padding(15.dp))
        // The footer shows for delivery orders that are not yet delivered, or for pickup orders
        // that are not cancelled. For example, a delivery order with DELIVERED status hides it,
        // and a pickup order with CANCELLED status hides it too. A null model passes the first
        // branch, so the footer still shows.
        if ((model?.deliveryMode != DeliveryMode.PICKUP.code && model?.status != OrderStatus.DELIVERED.status) ||
            (model?.deliveryMode == DeliveryMode.PICKUP.code && model?.status != OrderStatus.CANCELLED.status)
        ) {

            // These fall back to empty strings and false until details arrive, or when none are
            // requested, as for pickup orders.
            val driverName = trackingDetails?.result?.driverName ?: ""
            val driverPhone = trackingDetails?.result?.driverPhone ?: ""
            val driverId = trackingDetails?.result?.driverId ?: ""
            val canTrack = trackingDetails?.result?.canTrack ?: false
            val canChat = trackingDetails?.result?.canChat ?: false

            TrackingFooter(
                navController,
                driverName,
                driverPhone,
                driverId,
                canTrack,
                canChat,
                model,
                userPreference
            )
        }
    }
}
