/*
 * Renders a rounded, elevated card for a Component: an image, a title and a tappable button label
 * stacked in a white column. Title and button colors are parsed from the component's hex strings,
 * falling back to the theme's primary color. The card is taller when the current language is
 * Arabic. A sample screen builds a placeholder component, and the preview applies only the theme.
 */
package com.kr.ui_component.featureCard

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import com.kr.component_domain.model.component.Component
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.AlDawaaHybrisTheme
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Constants

/**
 * Only the button label invokes onCallClickHandling. The surface's own click handler is empty, so
 * tapping elsewhere on the card does nothing beyond the click indication.
 */
@Composable
fun ListItemCardImage(component: Component, context:Context, modifier: Modifier = Modifier,  imageLoader: ImageLoader, onCallClickHandling: () -> Unit) {

    val shape = RoundedCornerShape(20.dp)

    Surface(
        modifier = modifier
            .height(if(Constants.CURRENT_LANG == "ar") 345.dp else 315.dp)
            .clickable {},
        shape = shape,
        shadowElevation = 8.dp
    ) {

        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {

            // No child has a fixed height, so weights 2:3:1 split the whole inner height. For
            // example, 315dp minus 10dp of padding leaves 305dp, giving the image about 101.7dp,
            // the title about 152.5dp and the button about 50.8dp.
            Column(modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally)
            {
                // The media path starts with '/', which is dropped here
                CustomReusableImage(context = context, modifier = Modifier
                    .fillMaxWidth()
                    .weight(2F),
                    url = component.image?.url?.substring(1),
                    imageLoader = imageLoader)

                // A null title becomes empty text but still occupies its weight share.
                val title = component.title ?: ""
                // android.graphics.Color.parseColor accepts forms such as "#1A2B3C" and throws
                // IllegalArgumentException on unrecognized strings. A null value uses primaryColor
                // instead.
                val titleColor = component.titleFontColor?.let {
                    Color(android.graphics.Color.parseColor(it))
                } ?: primaryColor

                Text(text = title,
                    modifier =
                    Modifier
                        .weight(3F),
                    color = titleColor,
                    fontSize = 20.sp
                )

                val buttonText = component.buttonText ?: ""
                val buttonTextColor = component.buttonTextFontColor?.let {
                    Color(android.graphics.Color.parseColor(it))
                } ?: primaryColor

                Text(text = buttonText,
                    modifier =
                    Modifier
                        .clickable {
                            onCallClickHandling()
                        }
                        .weight(1F),
                    color = buttonTextColor,
                    fontSize = 20.sp
                )

            }


        }
    }
}

/**
 * Lays out a padded, top-start column and builds a sample Component whose image url starts with
 * '/', matching what ListItemCardImage strips.
 */
@Composable
fun YourScreenContentImage() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Placeholder component with only a title and an image
        val component = Component(
            title = "PlaceHolder:if you need any help?",
            image = Component.Image(url = "/medias/SampleServiceBooking-Mobile-AR-01.webp?context=bWFzdGVyfGltYWdlc3w0NzUwfGltYWdlL3dlYnB8YUdSaUwyZzNaUzg0T0RBd01URXpOamc0TmpBMkwwRnNaR0YzWVdGVFpYSjJhV05sUW05dmEybHVaMTlOYjJKcGJHVmZRVkpmTURFdWQyVmljQXw1ZGJmMWJkN2ZhMGRiMTAwY2U1M2EzMjIzZDg0MGNkOWI2MjM1YzcyOTQ0MWViZDc3OWYyNGIxNTA4MjRlNDhm")
        )
        val context = LocalContext.current
    }
}



@Preview(showBackground = true)
@Composable
fun ListItemCardImagePreview() {
    AlDawaaHybrisTheme {
    }
}
