/*
 * Renders a cart's price breakdown as a vertically scrolling column with three parts: one
 * collapsible group per summary entry, an optional points row, and a footer with the order total
 * and checkout button. CartSummary reads the summaries from the model and passes each key/list
 * pair to SummaryItem. SummaryItem keeps its own expanded flag and shows the entry's sub-rows only
 * while that flag is set. GoNext gets just the payable amount and the goNext callback, which it
 * wires to the checkout button. At both row levels, color depends on whether a summary's code
 * contains "DISCOUNT".
 */
package com.kr.ui_component.product.ui_cart.cartSummary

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
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.cart_domain.model.CartDetailsModel
import com.kr.components.CustomOutlinedButton
import com.kr.components.calendar.clickable
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.Black90
import com.kr.components.ui.theme.DiscountAmountColor
import com.kr.components.ui.theme.FilterChip
import com.kr.components.ui.theme.InputColor
import com.kr.components.ui.theme.Labeltextfield
import com.kr.components.ui.theme.PrimaryColor
import com.kr.ui_component.R

/**
 * Lays out the parts top to bottom in one Column, so the points row and footer scroll together
 * with the summary groups.
 */
@Composable
fun CartSummary(
    cartModel: CartDetailsModel,
    goNext: () -> Unit,
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        // This is null when either cartSummary or its summaries is null; then no summary groups
        // are drawn, but the points row and footer still appear.
        val summmary = cartModel.cartSummary?.summaries
        // Runs on every recomposition, not once per cart.
        Log.v("cartSummary", summmary.toString())
        // Each entry destructures into a header summary and the list of its sub-summaries; groups
        // appear in the collection's iteration order.
        summmary?.forEach { (key, subSummaries) ->
            SummaryItem(
                key,
                subSummaries
            )
        }
        // arbahiPointsPerCart is nullable, so null also differs from 0.0 and passes this check;
        // the row is then drawn with an empty number beside the icon.
        if (cartModel.arbahiPointsPerCart != 0.0){
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 10.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = stringResource(id = R.string.you_get) ,
                    style = MaterialTheme.typography.titleSmall,
                    color = Black90
                )
                Row (
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // toInt truncates, so 12.9 points shows as "12".
                    Text(
                        text =cartModel.arbahiPointsPerCart?.toInt()?.toString() ?: "",
                        style = MaterialTheme.typography.titleSmall,
                        color = Black90,
                    )
                    Icon(painter = painterResource(id = com.kr.components.R.drawable.arbahi_logo), contentDescription = "arbahi icon")

                }
            }
            Divider(
                color = InputColor, thickness = 2.dp, modifier = Modifier.fillMaxWidth()
            )
        }


        // A null amountPayable reaches GoNext as null, which hides the checkout button.
        GoNext(
            orderTotalPrice = cartModel.amountPayable?.value,
            goNext = goNext
        )
    }
}

/**
 * Draws one header row (title, optional price, arrow) with a divider, and below it the sub-summary
 * rows when expanded; tapping the header toggles expansion.
 */
@Composable
fun SummaryItem(
    key: CartDetailsModel.Summary?,
    summary: List<CartDetailsModel.Summary>
) {

    // The remembered state is tied to this call's position in the caller's forEach, so if the list
    // reorders, the expanded flag stays with the position rather than the entry.
    var isDiscountExpanded = remember { mutableStateOf(false) }
    // Animates the arrow between 0 and 180 degrees, so it points up while expanded.
    val angle: Float by animateFloatAsState(
        targetValue = if (isDiscountExpanded.value) 180F else 0F
    )
    Column (
    ) {

        // The whole header row toggles the flag, even when there are no sub-summaries; in that
        // case nothing visible changes.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    isDiscountExpanded.value = !isDiscountExpanded.value
                }
        ) {
            androidx.compose.material.Text(
                text = key?.title ?: "",
                style = MaterialTheme.typography.titleSmall,
                color = Black90,
                modifier = Modifier.weight(0.7f)
            )
            // A null or 0.0 price draws no price, and the title keeps its 0.7 weight, so it does
            // not stretch across the row.
            key?.price?.value?.let {
                if (it != 0.0){
                    TextPriceComponent(
                        amount = it,
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp,
                        color = if (key?.code?.contains("DISCOUNT") == true) DiscountAmountColor else Black90,
                        modifier = Modifier.weight(0.3f),
                        textAlign = TextAlign.End
                    )
                }

            }
            // The arrow appears only when this entry has sub-summaries to expand.
            if (summary.isNotEmpty()) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(angle)
                        .height(24.dp)
                        .width(24.dp),
                    tint = PrimaryColor
                )
            }
        }

            Divider(
                color = InputColor, thickness = 2.dp, modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 5.dp)
            )


        Column {
            // Sub-rows are composed only while expanded; collapsing removes them rather than
            // hiding them.
            if (isDiscountExpanded.value) {
                summary.forEach { item ->
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 16.dp)
                    ) {
                        // A null title leaves that row without text, but its price is still drawn.
                        item.title?.let {text->
                            val annotatedString = buildAnnotatedString {
                                // Only the first coupon is prepended, directly before the title
                                // with no separator added here; for example, coupon "A1" and title
                                // "Off" read "A1Off".
                                item.usedCoupons?.takeIf { it.isNotEmpty() }?.let { usedCoupons ->
                                    val firstCoupon = usedCoupons.getOrNull(0) ?: ""
                                    withStyle(style = SpanStyle(color = Labeltextfield)) {
                                        append(firstCoupon)
                                    }
                                }
                                // Titles of discount sub-rows use DiscountAmountColor; all other
                                // titles use PrimaryColor.
                                withStyle(
                                    style = SpanStyle(
                                        color =if (item.code?.contains("DISCOUNT") == true) DiscountAmountColor else PrimaryColor
                                    )
                                ) {
                                    append(text)
                                }
                            }

                            androidx.compose.material.Text(
                                text = annotatedString,
                                style = MaterialTheme.typography.bodyMedium,
                                modifier = Modifier.weight(0.7f)
                            )

                        }


                        // Unlike the header, a sub-row shows its price even when it is 0.0; it is
                        // hidden only when null.
                        item.price?.value?.let {
                            TextPriceComponent(
                                amount = it,
                                fontWeight = FontWeight.Normal,
                                color = if (item.code?.contains("DISCOUNT") == true) DiscountAmountColor else PrimaryColor,
                                fontSize = 12.sp,
                                textAlign = TextAlign.End,
                                modifier = Modifier.weight(0.3f),
                            )
                        }
                    }

                    // Divider after each sub-summary row
                    Divider(color = FilterChip, thickness = 1.dp, modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
    // Sits outside the item's Column, so it lands in the caller's Column; padding of 7dp on every
    // side of an empty Spacer makes a gap 14dp tall after each group.
    Spacer(modifier = Modifier.padding(7.dp))
}

/**
 * Footer showing the "order total" label and amount on the left, with a fixed-width checkout
 * button on the right.
 */
@Composable
fun GoNext(orderTotalPrice: Double?, goNext: () -> Unit) {

    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 10.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.wrapContentSize()
        ) {
            androidx.compose.material.Text(
                text = stringResource(id = R.string.order_total),
                style = MaterialTheme.typography.titleMedium,
                color = Black90
            )
            // The nullable total is passed through unchanged, so TextPriceComponent alone decides
            // how a missing amount is shown.
            TextPriceComponent(
                amount = orderTotalPrice,
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                color = Black90
            )
        }

        // The checkout button is composed only when a total exists, so the user cannot trigger
        // goNext while the payable amount is null.
        orderTotalPrice?.let {
            CustomOutlinedButton(
                onClick = goNext,
                contentText = stringResource(id = R.string.chekout),
                modifier = Modifier.width(160.dp),
                statue = BTNSTATE.ACTIVE
            )
        }

    }
}
