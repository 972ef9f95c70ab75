/*
 * Draws one gift card order as a tappable card for a list, built only from the fields of a
 * GiftCardOrder. The raw status string does three jobs: it picks a localized label, it picks the
 * badge text and background colors through statusTextColor and statusBackgroundColor, and it
 * decides which icon appears next to the title. Below the header, the order's entityId sits on the
 * left and its total with currency on the right, with an order details row underneath. A tap
 * anywhere on the card, except on the status badge, passes the whole order back through onClicked.
 */
package com.kr.ui_giftcard.giftOrders

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.components.statusBackgroundColor
import com.kr.components.statusTextColor
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.surfaceelvatin
import com.kr.profile_domain.model.GiftCardOrder
import com.kr.ui_giftcard.R

/**
 * Stateless composable that keeps no state of its own; onClicked receives the same item instance
 * that was passed in.
 */
@Composable
fun GiftOrderItem(
    item: GiftCardOrder,
    onClicked: (GiftCardOrder) -> Unit
) {
    // Known statuses get a localized label; any other status is shown as-is
    var status = item.status
    // Matching is on the raw API value, not on the label, and is case-sensitive, so "Paid" would
    // not match and would be shown unchanged; a null status stays null.
    when (item.status) {
        "closed" -> status = stringResource(id = R.string.closed)
        "pending" -> status = stringResource(id = R.string.pending)
        "complete" -> status = stringResource(id = R.string.complete)
        "paid" -> status = stringResource(id = R.string.paid)
    }
    // Both colors are looked up with the raw status rather than the localized label, so the color
    // helpers are keyed by API values such as "paid"; a null status leaves both colors null.
    val statusTextColor = item.status?.let { statusTextColor(it) }
    val statusBackgroundColor = item.status?.let { statusBackgroundColor(it) }
    // The card takes 90% of the parent's width, and the clickable on this Surface is what makes
    // the whole card report taps.
    Surface(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .clickable { onClicked(item) },
        shape = shapeCard.small,
        color = Color.White,
        shadowElevation = 7.dp,
        border = BorderStroke(0.dp, surfaceelvatin)
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This is the only weighted child, so the Row measures the status badge first and
                // gives this group whatever width is left.
                Row(
                    modifier = Modifier
                        .weight(2f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the exact value "complete" shows ok_new; every other status, including
                    // "paid", "pending" and null, shows ic_close.
                    Icon(
                        painter = painterResource(id = if (item.status == "complete") R.drawable.ok_new else R.drawable.ic_close),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                    )
                    Text(
                        text = stringResource(R.string.gift_card_t),
                        modifier = Modifier
                            .padding(start = 3.dp)
                            .fillMaxWidth(),
                        color = primaryColor,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                // The badge is drawn only when a background color was resolved, so an order with a
                // null status shows no badge at all.
                statusBackgroundColor?.let {
                    // The empty clickable takes taps that land on the badge, so those taps are
                    // handled here and do not reach the outer Surface's onClicked.
                    Card(
                        modifier = Modifier
                            .wrapContentSize()
                            .clickable { },
                        shape = shapeCard.small,
                        colors = CardDefaults.cardColors(
                            containerColor = statusBackgroundColor
                        )
                    ) {
                        Row(
                            modifier = Modifier
                                .wrapContentSize(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label is drawn only when both the label and its text color
                            // exist; if either is null, the colored card stays empty.
                            status?.let { orderStatus ->
                                statusTextColor?.let { color ->
                                    Text(
                                        text = orderStatus,
                                        modifier = Modifier
                                            .wrapContentSize()
                                            .padding(
                                                start = 10.dp,
                                                end = 10.dp,
                                                top = 3.dp,
                                                bottom = 2.dp
                                            ),
                                        color = color,
                                        style = MaterialTheme.typography.bodyLarge
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // SpaceBetween pushes the entityId to the left edge and the total to the right edge of
            // this row.
            Row(
                modifier = Modifier
                    .padding(5.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "${item.entityId}",
                    color =  inputTextColor,
                    style = MaterialTheme.typography.titleSmall
                )
                // The total is left out when grandTotal is null; for example, a grandTotal of 50
                // with storeCurrencyCode "USD" produces the text "50 USD".
                item.grandTotal?.let {
                    Text(
                        text = "${it} ${item.storeCurrencyCode}",
                        color =  primaryColor,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }
            // Arrangement.End keeps the details label and arrow at the right edge; this row has no
            // click handler of its own, so taps here fall through to the Surface.
            Row(
                modifier = Modifier
                    .padding(5.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.order_details),
                    modifier = Modifier,
                    color =  primaryColor,
                    style = MaterialTheme.typography.titleSmall
                )
                // The arrow sits 5dp to the right of the details label and serves only as a visual
                // cue for the card's tap action.
                Icon(
                    painter = painterResource(id = R.drawable.ic_go),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 5.dp)
                )
            }
        }
    }
}
