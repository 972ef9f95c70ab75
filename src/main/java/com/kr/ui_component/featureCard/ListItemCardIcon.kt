/*
 * Renders a tappable promotional card from a Component: a rounded, shadowed Surface holds a
 * coloured column with the title above an image. The card is 345.dp tall when
 * Constants.CURRENT_LANG is "ar" and 315.dp otherwise. Hex colour strings from the component set
 * the background and title colours, and primaryColor is used when a string is null. The image url
 * is turned into a relative path and loaded by CustomReusableImage through the caller's
 * ImageLoader. YourScreenContent builds a sample Component, and the preview draws the app theme.
 */
package com.kr.ui_component.featureCard

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import com.kr.component_domain.model.component.Component
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.AlDawaaHybrisTheme
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Constants
import android.graphics.Color as AndroidColor

/**
 * Any tap on the card calls onCallClickHandling. The caller's modifier is applied first, so sizing
 * the caller sets stays in place before the height and click handling are added.
 */
@Composable
fun ListItemCardIcon(
    component: Component,
    context: Context,
    modifier: Modifier = Modifier,
    imageLoader: ImageLoader,
    onCallClickHandling: () -> Unit
) {
    // 1. Log the image and its url
    Log.v("image",  "  " + component.image + " , " + component.image?.url)

    // 2. Background Shape
    val cornerRadius : Dp = 20.dp
    // Surface clips its content to this shape, so the coloured Column behind the text also gets
    // the 20.dp rounded corners.
    val backShapeCard: Shape = RoundedCornerShape(cornerRadius)

    // 3. Dynamic Height based on Language
    val cardHeight = if (Constants.CURRENT_LANG == "ar") 345.dp else 315.dp

    // 5. The Card Container
    Surface(
        modifier = modifier
            .height(cardHeight)
            .clickable{onCallClickHandling()},
        shape = backShapeCard,
        shadowElevation = 8.dp,

    ) {
        // 6. Convert HEX String colors to Compose Color
        val backgroundColor = component.titleBackgroundColor?.let { Color(AndroidColor.parseColor(it)) } ?:primaryColor
        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot parse, which would stop composition.
        val fontColor = component.titleFontColor?.let { Color(AndroidColor.parseColor(it)) } ?:primaryColor

        // 7. Box to layer elements (Background & Text)
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // 8. Colored content column filling the card
            Column(
                Modifier
                    .fillMaxSize()
                    .background(color = backgroundColor)
                    .padding(
                        start = 8.dp, // start padding
                        top = 12.dp, // top padding
                        end = 8.dp, // end padding
                        bottom = 8.dp // bottom padding
                    ),
                verticalArrangement = Arrangement.Top, // Align items to the top
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                // Title Text
                Text(
                    text = component.title ?: "",
                    color = fontColor, // Custom font color
                    fontSize = 20.sp,
                    modifier = Modifier.weight(3f).padding(start=16.dp , end=36.dp),
                )
                // Image path without its first character
                val path = component.image?.url?.substring(1)
                // The weights split the padded height 3:1 between title and image. For example, an
                // Arabic card gives 345 - 20 = 325.dp, so the title gets 243.75.dp and the image
                // 81.25.dp. Dropping the first character turns "/medias/x.webp" into
                // "medias/x.webp". An empty url makes substring(1) throw.
                CustomReusableImage(
                    context,
                    Modifier.padding(start=56.dp , end=16.dp).weight(1f),
                    path,
                    imageLoader
                )
            }
        }
    }
}

/**
 * Lays out a padded, full-size column and prepares sample data of the kind ListItemCardIcon takes.
 */
@Composable
fun YourScreenContent() {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
         ) {
        // The sample url starts with "/", which is the leading character ListItemCardIcon removes
        // before loading.
        val component = Component(
            title = "iPlaceHolder:if you need any help?",
            image = Component.Image(url = "/medias/SampleServiceBooking-Mobile-AR-01.webp?context=bWFzdGVyfGltYWdlc3w0NzUwfGltYWdlL3dlYnB8YUdSaUwyZzNaUzg0T0RBd01URXpOamc0TmpBMkwwRnNaR0YzWVdGVFpYSjJhV05sUW05dmEybHVaMTlOYjJKcGJHVmZRVkpmTURFdWQyVmljQXw1ZGJmMWJkN2ZhMGRiMTAwY2U1M2EzMjIzZDg0MGNkOWI2MjM1YzcyOTQ0MWViZDc3OWYyNGIxNTA4MjRlNDhm")
        )
        // Reads the composition's Context, which ListItemCardIcon needs as a parameter.
        val context = LocalContext.current
        }
}

/**
 * Shows the app theme wrapper in the IDE preview, with no content inside it.
 */
@Preview
@Composable
fun ListItemCardPreview(){
    AlDawaaHybrisTheme {
    }
}
