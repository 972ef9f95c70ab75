/*
 * Renders one cart entry as a row, with a square product thumbnail on the left and a column of
 * brand, product name and price on the right. Every value comes from the nullable entry through
 * safe calls, so a null entry or missing fields still renders: the text falls back to blanks and
 * the price is left out. The view model supplies only the image loader.
 */
package com.kr.ui_component.product.ui_cart.ui.component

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.kr.cart_domain.model.CartDetailsModel
import com.kr.components.CustomReusableImage
import com.kr.components.textFieldComponent.TextPriceComponent
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.ui_component.product.ui_cart.ui.CartViewModel

/**
 * The entry may be null, so every field below is read with safe calls.
 */
@Composable
fun BundlePopupView(
    entry: CartDetailsModel.Entry?, viewModel: CartViewModel
) {
    // The image component needs a Context, so the composition's current one is read once here.
    val localContext = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The Surface is clipped and elevated, and the Box inside adds its own unclipped shadow in
        // the same small card shape.
        Surface(
            modifier = Modifier.clip(shapeCard.small),
            shadowElevation = 7.dp
        ) {
            Box(
                modifier = Modifier
                    .size(110.dp)
                    .shadow(elevation = 4.dp, shape = shapeCard.small, clip = false),
                contentAlignment = Alignment.Center
            ) {
                // FillBounds stretches the image to the full 110 by 110 dp box without keeping its
                // aspect ratio. A null URL is passed through as it is.
                CustomReusableImage(
                    context = localContext,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(shapeCard.small),
                    url = entry?.product?.url,
                    imageLoader = viewModel.imageLoader,
                    contentScale = ContentScale.FillBounds
                )
            }
        }
        // SpaceBetween places the brand at the top and the price block at the bottom of the height
        // this column fills, with the name between them.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // A missing brand falls back to an empty string, so this Text then shows only the
            // trailing space.
            Text(
                text = "${entry?.product?.brand?.name ?: ""} ",
                color = primaryColor,
                style = MaterialTheme.typography.titleMedium
            )
            // Long product names are cut off after three lines.
            Text(
                text = "${entry?.product?.productName ?: ""} ",
                color = primaryColor,
                maxLines = 3,
                style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 15.sp)
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The price line is composed only when the amount is non-null, with no placeholder
                // otherwise.
                entry?.totalPriceWithTaxNoDiscount?.value?.let { price ->
                    TextPriceComponent(
                        amount = price,
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp,
                        modifier = Modifier.padding(bottom = 2.dp)
                    )
                }
                // The Spacer has no size of its own, so padding of 5 dp on every side makes it 10
                // dp in each direction.
                Spacer(Modifier.padding(5.dp))
            }
        }
    }
}
