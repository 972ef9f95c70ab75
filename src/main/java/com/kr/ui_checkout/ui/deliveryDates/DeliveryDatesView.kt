/*
 * Draws one card per applied delivery mode of a cart: the shipment number, an optional description
 * and an image fetched with the delivery modes view model's image loader. A null or empty list
 * draws nothing. Each card lays a text column and the image side by side in one row.
 */
package com.kr.ui_checkout.ui.deliveryDates

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kr.cart_domain.model.CartDetailsModel
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.blackColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.shipmentTextColor
import com.kr.components.ui.theme.whiteColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_checkout.R
import com.kr.ui_checkout.ui.deliverymodes.DeliveryModesViewModel

@Composable
fun DeliveryDatesView(
    list: List<CartDetailsModel.AppliedDeliveryMode>?,
    deliveryModesViewModel: DeliveryModesViewModel,
    userPreference: UserPreference
) {
    // The context is read once per composition and handed to CustomReusableImage for every entry.
    val context = LocalContext.current

    // Each entry gets its own padded white column holding a card, so cards stack vertically with a
    // 5dp gap below each and 16dp side margins.
    list?.forEach { model ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 5.dp)
                  .background(whiteColor),

        verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally

        ) {
        // The white 1dp border matches the card background, so the 2dp elevation shadow is what
        // sets the card apart.
        Card(
                modifier = Modifier.wrapContentHeight(),
            shape = shapeCard.small,
            border = BorderStroke(1.dp, whiteColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)

        ) {
            // SpaceBetween keeps the text at the start and pushes the image to the end. Background
            // is applied before padding, so the white also fills the 8dp padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(whiteColor).padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                // The text takes 70% of the row width, e.g. 252dp of a 360dp row, leaving the rest
                // for the image.
                Column(modifier = Modifier.fillMaxWidth(0.70f)) {
                    // The label is the shipment string resource, then " # ", then the entry's
                    // shipment number.
                    Text(
                        modifier = Modifier.padding(8.dp),
                        text = "${stringResource(id = R.string.shipment)} # ${model?.shipmentNumber}",
                        style = MaterialTheme.typography.titleSmall,
                        color = shipmentTextColor
                    )

                    // The description is drawn only when present and is cut off after three lines.
                    // Without it the card shows only the shipment line beside the image.
                    model?.description?.let {
                        Text(
                        modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp),
                            text = it,
                            color = blackColor,
                            maxLines = 3,
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                }
                // Every card uses the same image loader held by the view model, with the entry's
                // url as the source.
                CustomReusableImage(
                    context,
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .padding(start = 0.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
                    url = model?.url,
                    imageLoader = deliveryModesViewModel.imageLoader
                )
            }
        }
        }
    }
}
