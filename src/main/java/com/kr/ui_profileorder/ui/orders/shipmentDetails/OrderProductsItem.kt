/*
 * Draws one ordered product as a row in the shipment details: a shadowed square image on the left,
 * and on the right a column with the brand and discounted total, the name with the undiscounted
 * total struck through when the two differ, and the points earned. Every value is read through a
 * null-safe chain from entry, so a null entry or a missing field simply leaves that text out. The
 * image is loaded with the view model's imageLoader. Gaps sit above and below the row, and a
 * divider follows only when isLastItem is false.
 */
package com.kr.ui_profileorder.ui.orders.shipmentDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.kr.components.CustomReusableImage
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.theme.errorColor
import com.kr.components.ui.theme.inputColorBlue
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.profile_domain.model.orders.Entry
import com.kr.ui_profileorder.R
import com.kr.ui_profileorder.ui.orders.OrdersViewModel

@Composable
fun OrderProductItems(
    navController: NavController,
    entry: Entry?,
    viewModel: OrdersViewModel,
    isLastItem: Boolean? = false,
) {
    val context = LocalContext.current
    val quantity = rememberSaveable { mutableStateOf(1) }

    // An empty spacer with 10 dp padding on every side takes up a 20 dp square, which here acts as
    // the vertical gap above the row.
    Spacer(
        modifier = Modifier.padding(10.dp)
    )
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before the shadow, so the image and its shadow fill 105 by 110 dp and the
        // last 5 dp on the right stay empty; clip = false lets the shadow spread past the card's
        // edge.
        Box(
            modifier = Modifier.size(110.dp)
                .padding(end = 5.dp)
                .shadow(4.dp, shape = shapeCard.small, clip = false),
            contentAlignment = Alignment.CenterStart
        ) {
            val imageUrl = entry?.orderEntry?.product?.url
            // Clipping before the background rounds both the image and its white backing to the
            // same card shape; FillBounds stretches the image to the box and ignores its aspect
            // ratio.
            CustomReusableImage(
                context = context,
                modifier = Modifier.fillMaxSize().clip(shape = shapeCard.small)
                    .background(whiteColor, shapeCard.small),
                url = imageUrl,
                imageLoader = viewModel.imageLoader,
                contentScale = ContentScale.FillBounds
            )
        }
        // This is the only weighted child in the row, so it takes all the width left after the 110
        // dp image box.
        Column(
            modifier = Modifier
                .padding(start = 5.dp)
                .fillMaxHeight().weight(2f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 0.6 and 0.4 weights split this row's width between the brand and the price;
                // when one of them is null, only the other is laid out.
                entry?.orderEntry?.product?.brand?.name?.let {
                    Text(
                        text = it,
                        modifier = Modifier.weight(0.6f),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleMedium
                    )
                }

                // The let only checks that the discounted value exists; the amount passed in reads
                // the same chain again.
                entry?.orderEntry?.totalPriceWithTaxWithDiscount?.value?.let {
                    TextPriceComponent(
                        amount = entry?.orderEntry?.totalPriceWithTaxWithDiscount?.value,
                        fontWeight = FontWeight.Medium,
                        fontSize = 16.sp,
                        modifier = Modifier.weight(0.4f)
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                entry?.orderEntry?.product?.productName?.let {
                    Text(
                        text = it,
                        modifier = Modifier.weight(0.6f),
                        color = primaryColor,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // The let gives null when there is no undiscounted value, so "== true" shows the
                // red struck-through price only when that value exists and differs from the
                // discounted one. For example, 120 against 100 shows 120 crossed out; 100 against
                // 100 shows nothing; 120 with no discounted value also shows, because null differs
                // from 120.
                if (entry?.orderEntry?.totalPriceWithTaxNoDiscount?.value?.let { it ->
                        it != entry.orderEntry?.totalPriceWithTaxWithDiscount?.value
                    } == true
                ) {
                    TextPriceComponent(
                        amount = entry?.orderEntry?.totalPriceWithTaxNoDiscount?.value,
                        fontWeight = FontWeight.Medium,
                        fontSize = 16.sp,
                        modifier = Modifier.weight(0.4f),
                        color = errorColor,
                        strikeThrough = true
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 5.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted spacer pushes the points group to the end of the row.
                Spacer(
                    modifier = Modifier.weight(1f)
                )

                // Arbahi points earned for this entry
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.arbahi_logo_2),
                        contentDescription = "arbahi icon",
                        modifier = Modifier.padding(end = 3.dp)
                    )
                    // When there are no points, the text is empty but the icon is still drawn.
                    Text(
                        text = entry?.orderEntry?.cartEntryArbahiPoints?.toInt()?.toString() ?: "",
                        color = primaryColor,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

            }
        }
    }
    Spacer(
        modifier = Modifier.padding(10.dp)
    )
    // isLastItem is nullable, so only an explicit false draws the divider; true and null both
    // leave it out.
    if (isLastItem == false) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = inputColorBlue,
            thickness = 1.dp
        )
    }
}
