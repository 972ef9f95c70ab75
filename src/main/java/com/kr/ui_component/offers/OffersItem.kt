/*
 * Draws a clickable offer card of fixed size for a Component that may be null. The card is a
 * rounded, shadowed surface 125 dp wide and 142 dp tall. Its top 90 dp show the image at the
 * component's mobileUrl, loaded through the given ImageLoader. The banner title sits below the
 * image, centred, in up to two lines. With a null component the card is still drawn, but a tap
 * calls nothing and no title appears.
 */
package com.kr.ui_component.offers

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import com.kr.component_domain.model.component.Component
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor

@Composable
fun OffersItem(
    component: Component?, imageLoader: ImageLoader,
    onItemClick: (item: Component) -> Unit,
) {
    // Used as the card width: 125f becomes 125.dp below.
    val widthMultiplier = 125f
    // Passed to CustomReusableImage along with the loader.
    val context = LocalContext.current
    // Padding comes before height, so the 4 dp and 6 dp margins sit outside the 142 dp card,
    // giving a 152 dp tall footprint.
    Surface(
        onClick = { component?.let { onItemClick.invoke(it) } },
        modifier = Modifier
            .padding(top = 4.dp, bottom = 6.dp)
            .background(whiteColor)
            .height(height = 142.dp)
            .width(width = widthMultiplier.dp),
        shape = RoundedCornerShape(20.dp),
        shadowElevation = 5.dp
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Clipping with the same 20 dp radius as the surface keeps the image corners in line
            // with the card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(90.dp)
                    .clip(RoundedCornerShape(20.dp))
            ) {
                CustomReusableImage(
                    context,

                    modifier = Modifier.align(alignment = Alignment.Center),
                    url = component?.mobileUrl,
                    imageLoader = imageLoader
                )
            }

            // This leaves 142 - 90 = 52 dp for the title. Longer text is cut off with an ellipsis
            // after two lines.
            component?.bannerTitle?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 3.dp, end = 3.dp, bottom = 3.dp),
                    color = primaryColor,
                    lineHeight = 11.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 2
                )
            }
        }
    }
}
