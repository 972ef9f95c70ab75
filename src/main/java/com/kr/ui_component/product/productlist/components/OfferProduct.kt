/*
 * Draws an offer badge as white small body text on a secondaryColor fill with 8dp rounded corners.
 * The caller's modifier decides where the badge sits.
 */
package com.kr.ui_component.product.productlist.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.whiteColor

// The offer badge drawn over a product card's image, e.g. "20% off".
@Composable
fun OfferProduct(modifier: Modifier = Modifier, offer: String) {
    // The caller's modifier is applied first, so its offset or padding stays outside the badge.
    // clip comes before background so the fill follows the rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(secondaryColor)
    ) {
        // The padding sits inside the fill, giving the text 8dp of colour on each side and 2dp
        // above and below.
        Text(
            text = offer,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = whiteColor,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
