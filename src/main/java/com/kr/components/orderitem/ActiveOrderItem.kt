/*
 * Draws one consignment as a fixed-height card over a drawable background, in three bands. The top
 * band shows the delivery date, the document code and the total price. The middle band is a white
 * track holding a coloured bar whose width and icon are chosen from the consignment status. The
 * bottom band holds two buttons that navigate to the shipment details route with index 0 or 1. The
 * status text is looked up in the SiteConfigModel message lists, and the list is picked by
 * delivery mode. Nothing is remembered between recompositions: every value is read from the
 * parameters, and navigation happens only inside click handlers.
 */
package com.kr.components.orderitem

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.kr.components.R
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.core.DeliveryMode
import com.kr.core.OrderStatus
import com.kr.core.Screens
import com.kr.core_domain.model.SiteConfigModel
import com.kr.core_domain.model.order_shared_data.Consignment

/**
 * The model may be null; the status text then falls back to an empty string, while everything else
 * still renders from item.
 */
@Composable
fun ActiveOrderItem(
    model: SiteConfigModel?,
    item: Consignment,
    navController: NavController,
) {
    // The height is fixed at 205dp, so long content is not given more room. The container colour
    // is transparent so the painted drawable shows through behind the children.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(205.dp)
            .paint(painterResource(id = R.drawable.ic_order_bg))
            .clickable {
            }, // draws custom background image
        shape = shapeCard.small,
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
    ) {
        // The content takes 90% of the card width, and the 30dp start padding is applied inside
        // that width.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .padding(start = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // Padding on an empty Spacer gives it a size of 10dp on each side, so it leaves a 20dp
            // gap above the header.
            Spacer(modifier = Modifier.padding(10.dp))
            // SpaceBetween pushes the date and code column to the start and the price to the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The label and arrow icon are always drawn; only the date after them depends
                    // on the data.
                    Row(
                        modifier = Modifier.padding(top = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(id = R.string.delivery_date),
                            color = whiteColor,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.ic_go),
                            contentDescription = null,
                            tint = whiteColor
                        )
                        // When deliveryDate is null the row ends at the arrow icon.
                        item.deliveryDate?.let {
                            Text(
                                text = it,
                                color = whiteColor,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                    // When the document code is null, this line is omitted and the column is one
                    // line shorter.
                    item.aldawaaDocumentCode?.let {
                        Text(
                            text =it,
                            color = whiteColor,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }

                // The price component is composed only when a price value exists. The amount it
                // receives is the same value that the null check has just confirmed.
                item.consignmentTotalPrice?.value?.let {
                    TextPriceComponent(
                        amount = item.consignmentTotalPrice?.value,
                        fontWeight = FontWeight.Normal,
                        fontSize = 12.sp,
                        color = whiteColor,
                        modifier = Modifier
                            .padding(bottom = 7.dp),
                    )
                }
            }
            // This leaves a 10dp gap, since padding of 5dp applies on each side of an empty
            // Spacer.
            Spacer(modifier = Modifier.padding(5.dp))

            // This white 35dp card acts as the track; the Row inside fills only a fraction of its
            // width to show progress.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp),
                shape = shapeBigButtons.small,
                colors = CardDefaults.cardColors(containerColor = whiteColor)
            ) {
                val ic_logo_placeholder_grey = R.drawable.ic_logo_placeholder_grey
                val deliveryMode = item.deliveryMode?.code
                // If the delivery mode code equals the pickup code, the pickup message list is
                // searched; otherwise the delivery list is. The first entry whose key equals
                // item.status supplies the text. A null model, a missing list, no match or a null
                // value all give an empty string.
                val orderStatusAsString = if(deliveryMode == DeliveryMode.PICKUP.code) model?.pickUpConsignmentStatusMessages?.firstOrNull{it?.key == item.status}?.value ?: ""
                else model?.deliveryConsignmentStatusMessages?.firstOrNull{it?.key == item.status}?.value ?: ""
                val status = item.status
                // Each status maps to an icon and a width fraction for the bar. CREATED gives
                // 0.35, READY and RESCHEDULED give 0.6, and OUT_FOR_DELIVERY gives 0.85. On a
                // 300dp track, for example, READY fills 180dp. Any other status, including null,
                // gives the grey placeholder and a fraction of 0, which collapses the bar to zero
                // width. Every branch logs the status at verbose level under the tag orderStatus.
                val (ic_order_created, width) =  when  {
                    status ==  OrderStatus.CREATED.status -> {
                        Log.v("orderStatus", item.status.toString())
                        R.drawable.ic_order_created to 0.35F
                    }
                    status ==  OrderStatus.READY.status -> {
                        Log.v("orderStatus", item.status.toString())
                        R.drawable.ic_order_ready to 0.6F
                    }
                    status ==  OrderStatus.OUT_FOR_DELIVERY.status -> {
                        Log.v("orderStatus", item.status.toString())
                        R.drawable.ic_order_out_for_delivery to 0.85F
                    }
                    status ==  OrderStatus.RESCHEDULED.status -> {
                        Log.v("orderStatus", item.status.toString())
                        R.drawable.ic_order_rescheduled to 0.6F
                    }
                    else -> {
                        Log.v("orderStatus", item.status.toString())
                        ic_logo_placeholder_grey to 0F
                    }
                }
                // The clip comes before the background so the secondary colour follows the rounded
                // shape. The padding comes after the background, so it falls inside the coloured
                // area.
                Row(
                    Modifier
                        .fillMaxWidth(width)
                        .fillMaxHeight()
                        .clip(shapeBigButtons.small)
                        .background(secondaryColor)
                        .padding(start = 10.dp, end = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weights split the row 3:1 between text and icon once the 20dp of
                    // horizontal padding is taken out. Long messages are cut to one line with an
                    // ellipsis.
                    Text(
                        modifier = Modifier.weight(3F),
                        text = orderStatusAsString,
                        color = whiteColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // This draws whichever icon the status branch chose, despite the variable
                    // name.
                    Icon(
                        modifier = Modifier.weight(1f),
                        painter = painterResource(id = ic_order_created),
                        contentDescription = "order status",
                        tint = whiteColor
                    )
                }
            }
            // This leaves a 16dp gap above the two buttons.
            Spacer(modifier = Modifier.padding(8.dp))
            //button
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both button cards have weight 1, so they share the row equally with 10dp between
                // them.
                Card(
                    modifier = Modifier
                        .weight(1f)
                        .height(35.dp)
                        .clickable { },
                    shape = shapeBigButtons.small,
                    colors = CardDefaults.cardColors(containerColor = whiteColor)
                ) {
                    // Navigation for this button is attached to the inner Row, which fills the
                    // whole card. Taps on the card's area therefore reach this handler.
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable {
                                val aldawaaDocumentCode = item.aldawaaDocumentCode
                                val screens = Screens.SHIPMENT_DETAILS_SCREEN
                                // The route embeds the document code and index 0. Kotlin string
                                // templates write a null code into the route as the text null.
                                navController.navigate("$screens?code=$aldawaaDocumentCode?index=0"
                                )
                            },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_prescription),
                            contentDescription = ""
                        )
                        Text(
                            text = stringResource(id = R.string.shipment_details),
                            color = primaryColor,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }

                // The second button opens the same details route with index 1. Here the click
                // handler sits on the card itself instead of on the inner Row.
                Card(
                    modifier = Modifier
                        .weight(1f)
                        .height(35.dp)
                        .clickable {
                            val aldawaaDocumentCode = item.aldawaaDocumentCode
                            val screens = Screens.SHIPMENT_DETAILS_SCREEN
                            navController.navigate("$screens?code=$aldawaaDocumentCode?index=1")
                        },
                    shape = shapeBigButtons.small,
                    colors = CardDefaults.cardColors(containerColor = whiteColor)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Color.Unspecified keeps the bill drawable's own colours. The first
                        // button's icon omits tint and so takes the default content colour.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_bill),
                            contentDescription = "",
                            tint = Color.Unspecified
                        )
                        Text(
                            text = stringResource(id = R.string.bill),
                            color = primaryColor,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
    }
}
