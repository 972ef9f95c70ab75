/*
 * Draws one payment mode as a faded, tappable list card: a white rounded card holding a row with
 * the mode's name on the left and its logo at half opacity on the right. A tap hands the same item
 * back through onItemClicked.
 */
package com.kr.ui_checkout.ui.payment.paymentmodes.list

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.SavedPaymentCard
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.darKGrayColor
import com.kr.components.ui.theme.surfaceColorLight
import com.kr.components.ui.theme.whiteColor

/**
 * A tap still reaches onItemClicked with this item, so the caller decides what happens when this
 * entry is picked.
 */
@Composable
fun DisabledPaymentModeItem(
    item: PaymentMode,
    selected: PaymentMode,
    savedCard: SavedPaymentCard,
    onItemClicked: (PaymentMode) -> Unit,
    imageLoader: ImageLoader
) {
    val context = LocalContext.current
    // The shadow and the card use the same 28dp corner radius; if they differed, the shadow
    // corners would not line up with the card outline.
    Card(
        onClick = {
            onItemClicked(item)
        },
        modifier = Modifier
            .padding(1.dp)
            .shadow(3.dp, shape = RoundedCornerShape(28.dp))
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(28.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 5.dp
        ),
        colors = CardDefaults.cardColors(whiteColor),
        border = BorderStroke(0.5.dp, surfaceColorLight)
    ) {

        Row(
            modifier = Modifier.background(whiteColor),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
                // When name is null no Text is drawn, and because the logo has no weight it then
                // sits at the row's start instead of the right edge.
                item.name?.let {
                    // weight(1f) gives the name all width left over after the fixed 40dp logo,
                    // which pushes the logo to the right edge.
                    Text(text = it,modifier=Modifier.weight(1f).padding(15.dp),style=MaterialTheme.typography.bodyMedium,
                        color = darKGrayColor)
                }

                // The 15dp end padding comes after the 40dp width, so it falls inside that box and
                // leaves the image 25dp wide; alpha 0.5 fades it.
                CustomReusableImage(
                    context,modifier= Modifier
                        .height(40.dp)
                        .width(40.dp)
                        .padding(end = 15.dp)
                        .alpha(.5f),
                    url = item?.logo,
                    imageLoader = imageLoader

                )
        }

    }

}
