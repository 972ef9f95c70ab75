/*
 * Renders an order's details as a vertically scrolling list of label and value rows in Jetpack
 * Compose. OrderDetailsDialog reads shipments, request date, payment mode, cart summaries and
 * points from one nullable model and passes them to Item, Summary and ArbahiPointItem rows in a
 * fixed top-to-bottom order. Summary and DeliveryCost each keep their own remembered expanded
 * flag, flipped by tapping their header row. That flag rotates the arrow icon and decides whether
 * the child rows are composed. A null model leaves the rows in place, with blank or missing
 * values.
 */
package com.kr.ui_profileorder.ui.orders.orderDetails

import android.util.Log
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.components.R
import com.kr.components.calendar.clickable
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.theme.black90
import com.kr.components.ui.theme.discountAmountColor
import com.kr.components.ui.theme.filterChip
import com.kr.components.ui.theme.inputColor
import com.kr.components.ui.theme.inputTextColor
import com.kr.components.ui.theme.labeltextfield
import com.kr.components.ui.theme.primaryColor
import com.kr.profile_domain.model.orders.AppliedDeliveryMode
import com.kr.profile_domain.model.orders.OrderDetailsModel
import com.kr.profile_domain.model.orders.Summary
import com.kr.ui_profileorder.R as ProfileR
import com.kr.ui_component.R as UiR

/**
 * Builds the order details column from the model, and tolerates a null model or null fields by
 * falling back to empty or zero values.
 */
@Composable
fun OrderDetailsDialog(
    model: OrderDetailsModel?,
    goNext: () -> Unit
) {
    // The scroll state is remembered, so the scroll position survives recomposition while this
    // call stays in the tree.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The shipment count is appended after a space. With a null model or list the count
        // becomes an empty string, so the title ends with a bare space. The empty value still
        // draws an empty Text on the right side.
        Item(
            title = stringResource(id = ProfileR.string.num_of_shipments) + " " + (model?.list?.size?.toString() ?: ""),
            value = "",
            color = inputTextColor
        )
        // mapNotNull drops shipments that have no document code. For example, codes "A", null and
        // "B" give "A, B". A null model gives a null value, so no value text is drawn.
        Item(
            title = stringResource(id = ProfileR.string.shipment_is),
            value = model?.list?.mapNotNull { it.aldawaaDocumentCode }?.joinToString(", "),
        )
        Item(
            title = stringResource(id = ProfileR.string.request_date),
            value = model?.requestDate
        )
        Item(
            title = stringResource(id = ProfileR.string.payment_method),
            value = model?.paymentMode
        )
        // Each entry's key becomes the header row and its value becomes the expandable child list.
        // Rows appear in the map's iteration order.
        model?.cartSummary?.summaries?.forEach {
            Summary(summary1 = it.key, summary = it.value)
        }
        // A missing model or missing points become 0.0, which ArbahiPointItem treats as nothing to
        // show.
        ArbahiPointItem(arbahiPointsPerCart = model?.arbahiPointsPerCart ?: 0.0)
    }
}

/**
 * Draws one label and value row, each side taking half the width through weight 0.5, with a
 * divider below. Only isPrice == true takes the price path, so false and null both render plain
 * text.
 */
@Composable
fun Item(title: String = "", value: String? = null, isPrice: Boolean? = false, color : Color = black90) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            //key
            Text(
                modifier = Modifier.weight(.5f),
                text = title,
                color = color,
                style = MaterialTheme.typography.titleSmall
            )
            //value
            if (isPrice == true) {
                // A null or empty price draws nothing on the right side.
                if(!value.isNullOrEmpty()){
                    TextPriceComponent(amount = value.trim().toDouble(),
                        fontWeight =  FontWeight.Medium,
                        fontSize = 14.sp,
                        color = black90,
                        modifier = Modifier.weight(.5f),
                        textAlign = TextAlign.End)
                }

            } else {
                // A null value leaves the right side blank, but an empty string still composes an
                // empty Text.
                value?.let {
                    Text(
                        modifier = Modifier.weight(.5f),
                        text = it,
                        color = black90,
                        style = MaterialTheme.typography.titleSmall,
                        textAlign = TextAlign.End

                    )
                }
            }
        }
        Divider(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 10.dp,
                    end = 0.dp,
                    bottom = 5.dp
                ),
            color = inputColor,
            thickness = 2.dp
        )
    }
    // The spacer sits outside the Column, so it lands in the caller's layout after the divider.
    // Its 7dp padding on every side adds 14dp of vertical gap in a column.
    Spacer(modifier = Modifier.padding(7.dp))
}

/**
 * Shows summary1 as a tappable header row with its price. While expanded, it lists every entry of
 * summary below the header, with any first coupon and the price.
 */
@Composable
fun Summary(summary1: Summary?, summary: List<Summary>) {
    // The flag is remembered per call site, so each Summary created in the caller's loop expands
    // on its own.
    var isDiscountExpanded by remember { mutableStateOf(false) }
    // The angle animates between 0 and 180 degrees, so the arrow flips while the row is expanded.
    val rotationState by animateFloatAsState(if (isDiscountExpanded) 180f else 0f)
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping flips the flag even when summary is empty. In that case nothing shows, because
        // the child loop has no items.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { isDiscountExpanded = !isDiscountExpanded },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            //key
            Text(
                modifier = Modifier.weight(0.7f),
                text = summary1?.title ?: "",
                color = black90,
                style = MaterialTheme.typography.titleSmall
            )

            // An exact 0.0 price hides the value. A null summary1 or price makes the comparison
            // true, and the let below then skips, so null and zero both draw nothing.
            if (summary1?.price?.value != 0.0) {
                //value
                summary1?.price?.value?.let {
                    // A code containing "DISCOUNT", such as "ORDER_DISCOUNT", switches the amount
                    // to the discount color. Any other code, or a null code, uses black90.
                    TextPriceComponent(
                        amount = it,
                        modifier = Modifier.weight(0.3f),
                        fontWeight = FontWeight .Medium,
                        fontSize = 14.sp,
                        color = if (summary1.code?.contains("DISCOUNT") == true) discountAmountColor else black90,
                        textAlign = TextAlign.End
                    )
                }
            }


            // The arrow is drawn only when there are child summaries to expand.
            if (summary.isNotEmpty()) {
                Icon(
                    painter = painterResource(id = UiR.drawable.ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(rotationState)
                        .height(24.dp)
                        .width(24.dp),
                    tint = primaryColor
                )
            }
        }



        Divider(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 10.dp,
                    end = 0.dp,
                    bottom = 5.dp
                )
            ,color = inputColor,
            thickness = 2.dp
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The children are composed only while the flag is true, so collapsing removes them
            // from the tree.
            if (isDiscountExpanded) {
                summary.forEach {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 0.dp,
                                top = 16.dp,
                                end = 0.dp,
                                bottom = 16.dp
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {

                        // Logs each child's coupons every time this row recomposes.
                        Log.v("usedCoupons___", it.usedCoupons.toString())
                        // The label joins the first used coupon, in the label color, with the
                        // title, in the discount or primary color, and puts nothing between them.
                        // For example, coupons ["SAVE10","X"] and title "Off" give "SAVE10Off",
                        // and only the first coupon is used.
                        val usedCoupons = buildAnnotatedString {
                            // This is a plain let rather than ?.let, so the null check inside is
                            // what guards against a null coupon list.
                            it?.usedCoupons.let {
                                if (it != null) {
                                    if (it.isNotEmpty()) {
                                        withStyle(style = SpanStyle(color = labeltextfield )) {
                                            append(it.getOrNull(0) ?: "")

                                        }
                                    }

                                }
                            }

                            // Here it refers to the child Summary again, not the coupon list. The
                            // same DISCOUNT rule picks the title color.
                            val colorStyle =
                                if (it?.code?.contains("DISCOUNT") == true) discountAmountColor else primaryColor
                            withStyle(style = SpanStyle(color = colorStyle)) {
                                append(it.title ?: "")
                            }

                        }
                        //key
                        Text(
                            modifier = Modifier.weight(0.7f),
                            text = usedCoupons,
                            style = MaterialTheme.typography.bodyMedium
                        )

                        //value
                        it?.price?.value?.let { value ->
                            TextPriceComponent(
                                amount = value,
                                modifier = Modifier.weight(0.3f),
                                color = if (it.code?.contains("DISCOUNT") == true) discountAmountColor else primaryColor,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.End
                            )
                        }
                    }

                    // A thin divider follows every child row.
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = filterChip,
                        thickness = 1.dp
                    )
                }
            }
        }
    }
    Spacer(modifier = Modifier.padding(7.dp))
}

/**
 * Shows the summed delivery fee as a tappable header. While expanded, it lists one row per
 * delivery mode with its name and cost.
 */
@Composable
fun DeliveryCost(list: List<AppliedDeliveryMode?>?) {
    var isDeliveryExpanded by remember { mutableStateOf(false) }
    val rotationState by animateFloatAsState(if (isDeliveryExpanded) 180f else 0f)
    // Null modes and null costs each count as 0. For example, costs 10.0, null and 5.5 sum to
    // 15.5, and a null list gives 0.0.
    val deliveryFees = list?.filterNotNull()?.sumOf { it.deliveryCost ?: 0.0 } ?: 0.0
    // Double.toString never returns an empty string, so the isNotEmpty check below always passes.
    val cost = deliveryFees.let { cost ->
        cost.toString()
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { isDeliveryExpanded = !isDeliveryExpanded },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            //key
            Text(
                modifier = Modifier.weight(0.7f),
                text = stringResource(id = ProfileR.string.delivery_fees),
                color = black90,
                style = MaterialTheme.typography.titleSmall
            )

            //value
            if(cost.isNotEmpty()){
                TextPriceComponent(
                    amount = cost.toDouble(),
                    modifier = Modifier.weight(0.3f),
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp,
                    color = black90,
                    textAlign = TextAlign.End)
            }
            // Unlike Summary, the arrow is always drawn here, even when there are no delivery
            // modes to expand.
            Icon(
                painter = painterResource(id = UiR.drawable.ic_arrow_down),
                contentDescription = null,
                modifier = Modifier
                    .rotate(rotationState)
                    .height(24.dp)
                    .width(24.dp),
                tint = primaryColor
            )
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 10.dp,
                    end = 0.dp,
                    bottom = 5.dp
                ),
            color = inputColor,
            thickness = 2.dp)

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows appear only when the section is expanded and the list has at least one entry. A
            // null entry still gets a row, but that row has no name text.
            if (isDeliveryExpanded && !list.isNullOrEmpty()) {
                list.forEach {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 0.dp,
                                top = 16.dp,
                                end = 0.dp,
                                bottom = 16.dp
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {

                        //key
                        it?.name?.let { name ->
                            Text(
                                modifier = Modifier.weight(0.7f),
                                text = name,
                                color = primaryColor,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        //value
                        TextPriceComponent(
                            amount = it?.deliveryCost,
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp,
                        )
                    }

                }
                // A single divider and spacer close the whole list, rather than one after each
                // row.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = filterChip,
                    thickness = 1.dp
                )
                Spacer(modifier = Modifier.padding(7.dp))
            }
        }
    }

}

/**
 * Shows the label and the cart's points with the points logo, but only when the points are not
 * exactly 0.0.
 */
@Composable
fun ArbahiPointItem(
    arbahiPointsPerCart: Double
) {
    // Only an exact 0.0 hides the row, so negative or fractional values still show.
    if(arbahiPointsPerCart!= 0.0 ){
        Row(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 10.dp,
                    end = 0.dp,
                    bottom = 10.dp,
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = UiR.string.you_get),
                color = black90,
                style = MaterialTheme.typography.titleSmall
            )

            // add arbahi points
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // toInt truncates toward zero, so 12.9 points display as "12".
                Text(
                    text = arbahiPointsPerCart.toInt().toString(),
                    color = black90,
                    style = MaterialTheme.typography.titleSmall
                )

                // The content description is a fixed English string and does not come from
                // resources.
                Icon(
                    painter = painterResource(id = R.drawable.arbahi_logo),
                    contentDescription = "arbahi icon",
                )
            }

        }
    }

}
