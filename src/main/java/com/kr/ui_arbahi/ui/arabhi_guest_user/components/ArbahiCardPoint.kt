/*
 * Draws a loyalty card as one Compose function: a title, a white divider, then a row with the
 * balance and point label on the left and a QR code for the loyalty id on the right, followed by a
 * value label and the caller's preformatted value. A preview renders it with sample data.
 */
package com.kr.ui_arbahi.ui.arabhi_guest_user.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.ui_arbahi.R

/**
 * When backgroundColor is null, the theme's primary color is used instead. formatValue is
 * displayed exactly as passed, with no formatting.
 */
@Composable
fun ArbahiCardPoint(
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    formatValue: String,
    loyaltyId: String,
    balancePoint: Double? = null
) {
    // The resolved color is applied twice: once as a background drawn in the same 30dp rounded
    // shape, and once as the card's container color.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(15.dp)
            .background(backgroundColor ?: MaterialTheme.colorScheme.primary, RoundedCornerShape(30.dp)),
        shape = RoundedCornerShape(30.dp), colors = CardDefaults.cardColors(containerColor = backgroundColor ?: MaterialTheme.colorScheme.primary)
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)) {
            // The caller's modifier is applied again here, as it is on the Spacer and the QR
            // Image. Any size or padding the caller passes therefore also affects these children,
            // not only the card.
            Text(
                text = stringResource(id = R.string.standard),
                style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
                color = Color.White,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(10.dp)
            )
            // The Spacer fills the width, and its 1dp padding on each side gives it a height of
            // 2dp. The background is set before the padding, so the whole 2dp is white, forming
            // the divider.
            Spacer(
                modifier = modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(1.dp)
            )
            Row(
                modifier = Modifier.fillMaxWidth()

            ) {
                // With weight 1f, this column takes all the row width left after the QR image is
                // measured.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // balancePoint is shown with two decimals, and a null balance shows as empty
                    // text.
                    Text(text = balancePoint?.let { "%.2f".format(it) } ?: "", style = TextStyle(fontSize = 36.sp, color = Color.White))
                    // Centering vertically keeps the icon and the label text aligned on one line.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                     Image(
                         painter = painterResource(R.drawable.new_arbahi),
                         contentDescription = "arbahi icon",
                         modifier = Modifier
                             .padding(10.dp)
                             .size(width = 45.dp, height = 24.dp)
                     )

                        // This label sets no color, unlike the other texts on the card, so it uses
                        // the inherited content color.
                        Text(text = stringResource(R.string.arbhi_point), modifier = Modifier.padding(10.dp))
                    }
                }
                // QR code of the loyalty id, shown beside the balance
                Image(
                    painter = rememberQrBitmapPainter(loyaltyId, 69.dp),
                    contentDescription = "Qr Code",
                    modifier = modifier
                        .padding(vertical = 5.dp)
                )
            }

            // The value label and formatValue are stacked below the balance row, on separate
            // lines.
            Text(text = stringResource(id = R.string.value), modifier = Modifier.padding(10.dp), color = Color.White, style = TextStyle(fontSize = 15.sp))
            Text(text = formatValue, modifier = Modifier.padding(start = 10.dp), color = Color.White, style = TextStyle(fontSize = 15.sp))
        }

    }
}

/**
 * No backgroundColor is passed, so the preview shows the theme's primary color.
 */
@Preview
@Composable
fun previewArbahiCardPoint () {
    // The preview uses a raw three-decimal balance, which the card rounds for display.
    ArbahiCardPoint(formatValue = "33.44SAR", loyaltyId = "djdj", balancePoint = 33.433)
}
