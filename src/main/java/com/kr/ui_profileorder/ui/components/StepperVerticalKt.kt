/*
 * Draws a vertical order-progress tracker for one shipment. StepperVertical picks the sequence of
 * status steps from the shipment's status and delivery mode, colours each step by where it sits
 * relative to the current status, and passes each step to StepVertical. StepVertical reads the
 * site configuration state to find that step's headline, picks an icon, and draws a coloured
 * circle with the headline text. For every step except the final one it also draws a connector
 * line underneath. Statuses are compared as plain strings taken from OrderStatus throughout.
 */
package com.kr.ui_profileorder.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.kr.components.R
import com.kr.components.SiteConfigViewModel
import com.kr.components.ui.theme.nextStepColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.statusSuccess
import com.kr.components.ui.theme.whiteColor
import com.kr.core.DeliveryMode
import com.kr.core.OrderStatus
import com.kr.profile_domain.model.orders.ShipmentDetailsModel

/**
 * A null model gives a null status and delivery mode, so no branch below matches and the default
 * four-step delivery flow is shown.
 */
@Composable
fun StepperVertical(
    model: ShipmentDetailsModel?,
    siteConfigViewModel: SiteConfigViewModel,
    modifier: Modifier = Modifier
) {
    val status = model?.status
    // Branches are tried in order, so a rescheduled or cancelled status picks its own flow even
    // for pickup orders. The delivery mode is only checked after both of those.
    val list = when (true) {
        status.equals(OrderStatus.RESCHEDULED.status) -> listOf(
            OrderStatus.CREATED.status,
            OrderStatus.READY.status,
            OrderStatus.OUT_FOR_DELIVERY.status,
            OrderStatus.RESCHEDULED.status
        )

        status.equals(OrderStatus.CANCELLED.status) -> listOf(
            OrderStatus.CREATED.status,
            OrderStatus.READY.status,
            OrderStatus.CANCELLED.status
        )

        // Pickup orders skip the out-for-delivery step.
        model?.deliveryMode.equals(DeliveryMode.PICKUP.code) -> listOf(
            OrderStatus.CREATED.status,
            OrderStatus.READY.status,
            OrderStatus.DELIVERED.status
        )

        else -> listOf(
            OrderStatus.CREATED.status,
            OrderStatus.READY.status,
            OrderStatus.OUT_FOR_DELIVERY.status,
            OrderStatus.DELIVERED.status
        )
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        list.forEach {
            // The current position is the same for every item. If the status is not in the chosen
            // list, this is -1, so every step falls to the upcoming colour. For example, a pickup
            // order that is READY gets step 1: CREATED is secondaryColor, READY is primaryColor
            // and DELIVERED is nextStepColor.
            val step = list.indexOf(status)
            val currentColor = when {
                list.indexOf(it) < step -> secondaryColor
                // Only a current DELIVERED step gets the success colour; any other current step
                // uses primaryColor.
                list.indexOf(it) == step ->
                    if (status.equals(OrderStatus.DELIVERED.status)) {
                        statusSuccess
                    } else {
                        primaryColor
                    }

                else -> nextStepColor
            }

            StepVertical(
                modifier = Modifier,
                step = it,
                siteConfigViewModel = siteConfigViewModel,
                shipment = model,
                currentColor = currentColor,
            )
        }
    }
}

/**
 * Renders one step row plus the optional connector below it. The step's colour is used for both
 * the circle and the line.
 */
@Composable
private fun StepVertical(
    modifier: Modifier = Modifier,
    step: String,
    siteConfigViewModel: SiteConfigViewModel,
    shipment: ShipmentDetailsModel?,
    currentColor: Color
) {
    // Reading the collected state here makes this step recompose whenever the site configuration
    // changes.
    val data = siteConfigViewModel.siteConfig.collectAsState().value.data

    // Pickup and delivery orders use separate message lists, both looked up by the same status
    // keys.
    val dataMessage =
        if (shipment?.deliveryMode == DeliveryMode.PICKUP.code) data?.pickUpConsignmentStatusMessages
        else data?.deliveryConsignmentStatusMessages

    // Returns the value of the first entry whose key equals the status, or an empty string when
    // the list, the entry or its value is missing.
    val findMessage: (data: String) -> String = { key ->
        val message = dataMessage?.find {
            it?.key == key
        }?.value ?: ""

        message
    }

    val images = mapOf(
        OrderStatus.CREATED.status to R.drawable.ic_order_created,
        OrderStatus.READY.status to R.drawable.ic_order_ready,
        OrderStatus.OUT_FOR_DELIVERY.status to R.drawable.ic_order_out_for_delivery,
        OrderStatus.RESCHEDULED.status to R.drawable.ic_order_rescheduled,
        OrderStatus.DELIVERED.status to R.drawable.ic_order_delivered,
        OrderStatus.CANCELLED.status to R.drawable.ic_order_canceled
    )

    // All six headlines are looked up on every recomposition, even though only the one for this
    // step is used.
    val headlines = mapOf(
        OrderStatus.CREATED.status to findMessage(OrderStatus.CREATED.status),
        OrderStatus.READY.status to findMessage(OrderStatus.READY.status),
        OrderStatus.OUT_FOR_DELIVERY.status to findMessage(OrderStatus.OUT_FOR_DELIVERY.status),
        OrderStatus.RESCHEDULED.status to findMessage(OrderStatus.RESCHEDULED.status),
        OrderStatus.DELIVERED.status to findMessage(OrderStatus.DELIVERED.status),
        OrderStatus.CANCELLED.status to findMessage(OrderStatus.CANCELLED.status),
    )

    // An unknown step string falls back to the grey placeholder icon and an empty headline.
    val image = images[step] ?: R.drawable.ic_logo_placeholder_grey
    val owner = headlines[step] ?: ""

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 2dp start padding plus the 18dp radius of the 36dp circle puts the circle's centre
        // 20dp from the left edge.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Surface(
                modifier = Modifier.size(36.dp),
                shape = CircleShape,
                color = currentColor
            ) {
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = image),
                        contentDescription = null,
                        modifier = modifier.padding(0.dp),
                        tint = whiteColor
                    )
                }
            }
            Spacer(modifier = Modifier.padding(5.dp))
            Text(
                text = owner,
                modifier = Modifier,
                color = primaryColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.displaySmall
            )
        }

        // A padded Spacer takes 18dp in each direction. Rotation only affects drawing, so the
        // divider's layout height stays 3dp, and these two spacers make 18 + 3 + 18 = 39dp of room
        // for its drawn 40dp length.
        Spacer(modifier = Modifier.padding(9.dp))

        // The last step of a flow has no connector line below it
        if (step != OrderStatus.DELIVERED.status && step != OrderStatus.CANCELLED.status &&
            step != OrderStatus.RESCHEDULED.status
        ) {
            // Rotating the 40dp-wide line about its centre draws it vertically at 20dp from the
            // left, under the circle's centre.
            Divider(
                modifier = Modifier
                    .rotate(90.0f)
                    .width(40.dp),
                color = currentColor,
                thickness = 3.dp
            )
        }

        Spacer(modifier = Modifier.padding(9.dp))
    }
}
