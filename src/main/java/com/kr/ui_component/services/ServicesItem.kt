/*
 * Draws one service as a fixed 112 by 152 dp card: a rounded, shadowed surface with an image
 * across the top and an optional centred title below it. A tap hands the component to the caller's
 * callback. A null component still draws the card, but it shows no title and ignores taps.
 */
package com.kr.ui_component.services

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.ImageLoader

import com.kr.component_domain.model.component.Component
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.PrimaryColor
import com.kr.components.ui.theme.WhiteColor

@Composable
fun ServicesItem(
    component: Component?, imageLoader: ImageLoader, onItemClick: (Component) -> Unit
) {
    // The context is read during composition because CustomReusableImage takes it as its first
    // argument.
    val context = LocalContext.current
    // The padding comes before the size modifiers, so the 6 dp gap lies outside the card: 152 + 6
    // = 158 dp of layout height.
    Surface(
        onClick = { component?.let(onItemClick) },
        modifier = Modifier
            .padding(bottom = 6.dp)
            .background(WhiteColor)
            .height(152.dp)
            .width(112.dp),
        shape = RoundedCornerShape(16.dp),
        shadowElevation = 5.dp,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Color.Transparent, shape = RoundedCornerShape(16.dp)
                    )
            ) {
                // The image takes 100 dp of the 152 dp card and is clipped to the same 16 dp
                // corners as the card. FillBounds stretches it to fill that area whatever its
                // aspect ratio.
                CustomReusableImage(
                    context,
                    modifier = Modifier.height(100.dp).fillMaxWidth().clip(RoundedCornerShape(16.dp)),
                    url = component?.mobileUrl,
                    imageLoader = imageLoader,
                    contentScale = ContentScale.FillBounds
                )
            }
            // Padding on an empty Spacer applies on every side, so the gap is 10 dp. That leaves
            // 152 − 100 − 10 = 42 dp for the title.
            Spacer(modifier = Modifier.padding(5.dp))
            // The title is drawn only when bannerTitle is non-null. It is capped at two 11 sp
            // lines, and a longer title ends in an ellipsis.
            component?.bannerTitle?.let { bannerText ->
                Text(
                    text = bannerText, style = MaterialTheme.typography.bodyMedium,
                    color = PrimaryColor,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 3.dp, end = 3.dp, bottom = 3.dp),
                    lineHeight = 11.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }


        }

    }
}
