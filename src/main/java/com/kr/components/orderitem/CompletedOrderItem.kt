/*
 * Draws one consignment of an order as a card: a status icon with a heading, a colored status
 * chip, the document code and total price, and a button that opens the shipment details screen.
 * CompletedOrderItem takes the chip's text from the site config's status message lists. It picks
 * the pickup or delivery list by the consignment's delivery mode, and asks statusTextColor and
 * statusBackgroundColor for the chip's colors from the same raw status string. The details button
 * is the only element that navigates, because the card's own click handler is empty.
 */
package com.kr.components.orderitem

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.kr.components.R
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.statusCancelled
import com.kr.components.ui.theme.statusCancelledText
import com.kr.components.ui.theme.statusPendingText
import com.kr.components.ui.theme.statusSuccess
import com.kr.components.ui.theme.statusSuccessText
import com.kr.components.ui.theme.surfaceelvatin
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Constants
import com.kr.core.DeliveryMode
import com.kr.core.OrderStatus
import com.kr.core.Screens
import com.kr.core_domain.model.SiteConfigModel
import com.kr.core_domain.model.order_shared_data.Consignment

/**
 * A null model still draws the card, but the status chip then shows an empty string.
 */
@Composable
fun CompletedOrderItem(model: SiteConfigModel?, item: Consignment, navController: NavController) {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The card keeps a fixed 140dp height whatever its content, so every consignment card in a
        // column has the same size.
        Surface(
            shape = shapeCard.small,
            color = Color.White,
            shadowElevation = 7.dp,
            tonalElevation = 0.dp,
            border = BorderStroke(width = 0.dp, color = surfaceelvatin),
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .height(140.dp)
                // Tapping the card itself does nothing
                .clickable { }
        )
        {
            // The content column takes 90% of the card's width, and the rows inside it are
            // measured against that narrower width.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .padding(8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally

            )
            {

                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                )
                {
                    // weight(1f, fill = false) lets the icon and heading group shrink when space
                    // runs out, so the status chip to its right keeps its full width.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier.weight(1f, fill = false)
                    ) {
                        
                        // Only a status equal to the cancelled value gets the cancel icon. Every
                        // other status gets the ok icon, and so does a null status, since equals
                        // on a null receiver returns false.
                        val statusIcon = if (item.status.equals(OrderStatus.CANCELLED.status))
                            R.drawable.ic_cancel else R.drawable.ic_ok
                        
                        Icon(
                            painter = painterResource(id = statusIcon),
                            contentDescription = null,
                            // Mirror the icon for the Arabic (right-to-left) layout
                            modifier = Modifier.graphicsLayer {
                                // A scaleX of -1 flips the drawable horizontally around its
                                // centre, and only when the current language is "ar".
                                scaleX = if (Constants.CURRENT_LANG == "ar") -1f else 1f
                            }
                        )
                        
                        Spacer(modifier = Modifier.width(8.dp))
                        
                        Text(
                            text = stringResource(id = R.string.shipment_is),
                            style = MaterialTheme.typography.bodyLarge,
                            color = primaryColor,
                        )

                    }
                    // The whole chip is skipped for a null status. The !! calls are needed because
                    // status is read from another object, so Kotlin cannot smart-cast it after the
                    // null check.
                    if (item.status != null) {
                     val statusTextColor = statusTextColor(item.status!!)
                     val statusBgColor = statusBackgroundColor(item.status!!)
                     // A null deliveryMode makes the equals check false, so delivery messages are
                     // used. The first entry whose key equals the status wins. With no matching
                     // entry, or a null list, the text falls back to "", and the chip still draws
                     // as a 32dp-wide padded pill.
                     val statusText: String = if (item.deliveryMode?.code.equals(DeliveryMode.PICKUP.code))
                         model?.pickUpConsignmentStatusMessages?.firstOrNull { it?.key == item.status }?.value ?: ""
                     else
                         model?.deliveryConsignmentStatusMessages?.firstOrNull { it?.key == item.status }?.value ?: ""
                    
                     // The chip's width wraps its text, and its height is fixed at 30dp.
                     Surface(
                         modifier = Modifier
                             .wrapContentWidth()
                             .height(30.dp),
                         shape = shapeCard.small,
                         shadowElevation = 0.dp,
                         tonalElevation = 0.dp,
                         color = statusBgColor,
                         border = null
                     ) {
                         Row(
                             verticalAlignment = Alignment.CenterVertically,
                             horizontalArrangement = Arrangement.Center,
                             modifier = Modifier
                                 .wrapContentWidth()
                         ) {
                             Text(
                                 text = statusText,
                                 style = MaterialTheme.typography.bodyMedium,
                                 color = statusTextColor,
                                 modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                             )
                         }
                     }
                    }

                }


                // This row is 90% of the already narrowed column, so it sits slightly inset from
                // the status row above.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .wrapContentHeight()
                        .padding(top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                )
                {

                    // With SpaceBetween, the code goes to the start and the price to the end. If
                    // the code is null, the price is the only child and is placed at the start
                    // instead.
                    if (item.aldawaaDocumentCode != null) {
                        Text(
                            text = item.aldawaaDocumentCode!!,
                            style = MaterialTheme.typography.bodyMedium,
                            color = inputTextColor,
                            modifier = Modifier
                                .padding(start = 10.dp)
                        )
                    }

                    // The price is passed on only after its value is checked for null, so
                    // TextPriceComponent never receives a null value from here.
                    if (item.consignmentTotalPrice?.value != null) {
                        TextPriceComponent(item.consignmentTotalPrice?.value, FontWeight.Normal, 14.sp)
                    }


                }



                // Padding on an empty Spacer adds 5dp on every side, which leaves about a 10dp gap
                // between the price row and the button.
                Spacer(modifier = Modifier.padding(5.dp))

                // clickable comes before padding and border, so the tappable area includes the
                // 10dp start padding. The border is then drawn inside that padding rather than
                // around it.
                Surface(
                    shape = shapeCard.small,
                    shadowElevation = 0.dp,
                    tonalElevation = 0.dp,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .clickable {
                            // The route carries the consignment's document code and a fixed index
                            // of 0 as arguments for the shipment details screen.
                            navController.navigate("${Screens.SHIPMENT_DETAILS_SCREEN}?code=${item.aldawaaDocumentCode}?index=0")
                        }
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(start = 10.dp)
                        .border(width = 2.dp, color = primaryColor, shape = shapeCard.small)
                )
                {
                    Text(
                        text = stringResource(id = R.string.shipment_details),
                        color = primaryColor,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp)
                    )
                }
            }
        }

        // A padded empty Spacer leaves roughly 24dp of space below each card, separating
        // consecutive items.
        Spacer(modifier = Modifier.padding(12.dp))

    }
}


/**
 * Maps a raw status string to the chip's text color. Cancelled and delivered get their own colors,
 * and every other status, including unknown ones, uses the pending color.
 */
@Composable
fun statusTextColor(status: String): Color {
    return when (status) {
        OrderStatus.CANCELLED.status -> statusCancelledText
        OrderStatus.DELIVERED.status -> statusSuccessText
        else -> statusPendingText
    }
}

@Composable
fun statusBackgroundColor(status: String): Color {
    // Cancelled and delivered chips get a tint of their status color at 10% and 20% opacity. Other
    // statuses get plain white, so their chip blends into the white card and only the
    // pending-colored text stands out.
    return when (status) {
        OrderStatus.CANCELLED.status -> statusCancelled.copy(alpha = 0.1f)
        OrderStatus.DELIVERED.status -> statusSuccess.copy(alpha = 0.2f)
        else -> whiteColor
    }
}
