/*
 * Draws one product row in the search results: a white, shadowed card holding a thumbnail and the
 * product name. Tapping the card passes the product to `onItemClicked`, so the caller decides what
 * happens next. The thumbnail comes from the product's image list and is loaded through a Coil
 * loader created inside this composable.
 */
package com.kr.ui_component.product.ui_search

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.ImageLoader
import coil.decode.ImageDecoderDecoder
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.shapes
import com.kr.components.ui.theme.surfaceelvatin

@Composable
fun SearchProductItems(
    navController: NavController,
    product: ProductModel,
    onItemClicked: (ProductModel) -> Unit
) {

    val context = LocalContext.current
    // The loader decodes through Android's ImageDecoder, which lets animated formats play. It is
    // rebuilt on every recomposition and passed to CustomReusableImage below.
    val imageLoader = ImageLoader
        .Builder(context)
        .components {
            add(ImageDecoderDecoder.Factory())
        }
        .build()
    Spacer(modifier = Modifier.padding(5.dp))
    // The card is 95% of the parent width and 65dp tall. Because `clickable` comes after
    // `padding`, the 10dp start inset is not part of the touch area.
    val modifier = Modifier
        .fillMaxWidth(0.95f)
        .height(65.dp)
        .padding(start = 10.dp)
        .clickable {
            onItemClicked(product)
        }
    Surface(
        modifier = modifier,
        shape = shapeCard.small,
        color = Color.White,
        tonalElevation = 0.dp,
        shadowElevation = 7.dp,
        border = BorderStroke(0.dp, surfaceelvatin)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(modifier = Modifier.padding(4.dp))
            // Weights 1 and 4 split the row width left after the spacer between the image box and
            // the name, in a 1:4 ratio.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                // The URL is the first image whose format is "product". If `productImage` is null
                // or no entry matches, the URL passed is null.
                CustomReusableImage(
                    context = context,
                    modifier = Modifier
                        .size(48.dp)
                        .clip(shapes.small),
                    url = product.productImage?.filter { it.format.equals("product") }
                        ?.firstOrNull()?.url,
                    imageLoader = imageLoader,
                    contentScale = ContentScale.FillBounds
                )
            }
            // The name may wrap onto up to three lines inside the fixed 65dp card height.
            Text(
                modifier = Modifier
                    .weight(4f)
                    .padding(end = 3.dp),
                text = product.productName.toString(),
                style = MaterialTheme.typography.bodyMedium,
                color = primaryColor,
                maxLines = 3
            )
        }
    }

}
