/*
 * Draws one saved payment card as a rounded, shadowed Material 3 card that shows the masked last
 * four digits, the expiry date and the card logo. It adds a delete icon only when isForWallet is
 * true. The caller owns the selection: it passes both the row's item and the currently selected
 * card, and it receives taps through onItemClicked and deletions through onSavedPaymentDeleted.
 * The composable only reports these events and keeps no state of its own.
 */
package com.kr.ui_savedcard.savedcards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.SavedPaymentCard
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.OpacityGrayColor
import com.kr.components.ui.theme.PrimaryColor
import com.kr.components.ui.theme.SecondaryColor
import com.kr.components.ui.theme.WhiteColor
import com.kr.ui_savedcard.R

/**
 * Item and selected are compared with ==, so the highlight depends on SavedPaymentCard's equals.
 * The imageLoader is passed straight through to CustomReusableImage for the logo.
 */
@Composable
fun SavedCardItem(
    imageLoader :ImageLoader,
    paymentMode :PaymentMode,
    item: SavedPaymentCard,
    selected: SavedPaymentCard,
    isForWallet :Boolean,
    onItemClicked: (SavedPaymentCard) -> Unit,
    onSavedPaymentDeleted: (SavedPaymentCard) -> Unit
) {
    val context = LocalContext.current
    // The border is SecondaryColor only when this item equals the selection and paymentMode.code
    // is null or blank. For example, if selected equals item and the code is "", the border is
    // SecondaryColor. If the code is non-blank, the border stays transparent even for the selected
    // card.
    val borderColor = if (selected == item)
        if (paymentMode.code.isNullOrBlank())
            // selected color
            SecondaryColor
        else
        // not selected color
            Color.Transparent
    else Color.Transparent

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the card take the width of the outer Row, which has no other children.
        // Tapping anywhere on the card outside the delete icon reports the item through
        // onItemClicked.
        Card(
            modifier = Modifier
                .padding(1.dp)
                .shadow(3.dp, RoundedCornerShape(28.dp))
                .wrapContentHeight()
                .weight(1f),
            onClick = { onItemClicked(item) },
            border = BorderStroke(1.dp, borderColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
            shape = RoundedCornerShape(28.dp),
            colors = CardDefaults.cardColors(
                containerColor = WhiteColor
            )
        ) {
            // The weights in this Row share the width left after the expiry text and the 40dp
            // logo. They split it 1f to 0.1f between the digits text and the delete icon. That is
            // about 91% to 9% when the icon is shown, and all of it goes to the digits text
            // otherwise.
            Row(
                modifier = Modifier
                    .background(WhiteColor)
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f)
                        .padding(end = 10.dp),
                    text = stringResource(R.string.stars) + " " + item.last4Digits,
                    color = PrimaryColor,
                    style = MaterialTheme.typography.bodyMedium
                )

                // For example, month 4 and year 27 produce "(", the expire_date string, a space,
                // "4/27" and ")".
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 3.dp),
                    text = "(" + stringResource(R.string.expire_date) + " " + item.expiryMonth + "/" + item.expiryYear + ")",
                    color = OpacityGrayColor,
                    style = MaterialTheme.typography.bodyMedium,
                )

                CustomReusableImage(context,modifier = Modifier
                    .height(40.dp)
                    .width(40.dp)
                    .padding(end = 10.dp)
                    .align(Alignment.CenterVertically),url =  item.logo,imageLoader)

                // The icon has its own clickable, so a tap on it reports the item through
                // onSavedPaymentDeleted.
                if (isForWallet) Icon(
                    painter = painterResource(R.drawable.ic_delete),
                    contentDescription = "",
                    modifier = Modifier
                        .weight(0.1f)
                        .align(Alignment.CenterVertically)
                        .clickable { onSavedPaymentDeleted(item) },
                    tint = PrimaryColor
                )
            }
        }
    }
}
