/*
 * Draws one payment mode as a clickable card row, with the mode's name on the left and its logo on
 * the right. The card keeps no state of its own. The caller supplies the selected mode and the
 * saved card, and gets the tapped item back through onItemClicked. Selection is matched by
 * comparing codes, not by object identity, so two instances with the same code both count as
 * selected.
 */
package com.kr.ui_checkout.ui.payment.paymentmodes.list

import android.util.Log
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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.SavedPaymentCard
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.surfaceColorLight
import com.kr.components.ui.theme.whiteColor

@Composable
fun PaymentModeItem(
    item: PaymentMode,
    selected: PaymentMode,
    savedCard: SavedPaymentCard,
    onItemClicked: (PaymentMode) -> Unit,
    imageLoader: ImageLoader,
) {
    // Read here in composable scope because LocalContext is only available inside a composable,
    // and CustomReusableImage takes the context as an argument.
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .padding(top = 1.dp)
            .shadow(3.dp, RoundedCornerShape(28.dp))
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(28.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
        colors = CardDefaults.cardColors(containerColor = whiteColor),
        onClick = {
            onItemClicked(item)
        },
        // Highlighted only when this mode is selected and no saved card is in use
        border = BorderStroke(
            1.dp, if (selected.code == item.code && savedCard.id.isNullOrBlank()) {
                // Example: if selected.code equals item.code and savedCard.id is null or blank,
                // this branch applies. If savedCard.id is non-blank, every item falls to
                // surfaceColorLight, the selected one included.
                secondaryColor
            } else {
                surfaceColorLight
            }
        )
    ) {
        // Runs whenever this content recomposes, not only when the card is clicked.
        Log.v(
            "previousItems",
            " payment PaymentModeItem screen " + selected.name + " ," + selected.code + " , " + savedCard.id + " "
        )
        Row(
            modifier = Modifier.background(whiteColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With a null name no Text is emitted, so the weighted sibling is gone and the logo
            // sits at the row's start.
            item.name?.let {
                (Text(
                    text = it,
                    modifier = Modifier
                        .weight(1f)
                        .padding(15.dp),
                    color = primaryColor,
                    style = MaterialTheme.typography.bodyMedium
                ))
            }

            // The 15.dp end padding falls inside the 40.dp width, leaving about 25.dp for the
            // drawn image.
            CustomReusableImage(
                context = context,
                modifier = Modifier
                    .height(40.dp)
                    .width(40.dp)
                    .padding(end = 15.dp),
                url = item.logo,
                imageLoader = imageLoader
            )
        }
    }
}
