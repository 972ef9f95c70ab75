/*
 * Draws a fixed-height, rounded, elevated card that shows a remote image across the whole card
 * with a centered title strip laid over its top edge. Tapping the title strip calls
 * onCallClickHandling. The strip's background and text colors come from color strings on the
 * component, falling back to primaryColor.
 */
package com.kr.ui_component.featureCard

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.kr.component_domain.model.component.Component
import com.kr.components.CustomReusableImage
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Constants

//Shared structure card for featureCard
@Composable
fun ListItemCardContent(
    component: Component,
    context : Context,
    modifier: Modifier = Modifier,
    imageLoader : ImageLoader,
    onCallClickHandling : ()->Unit
) {
    // Height depends on Constants.CURRENT_LANG: "ar" gives 345.dp and any other value gives
    // 315.dp.
    Surface(
        modifier = modifier
            .height(if (Constants.CURRENT_LANG == "ar") 345.dp else 315.dp)
            .clickable(
                onClick = {},
            ),
        shape = RoundedCornerShape(20.dp),
        shadowElevation = 8.dp
    ) {
        // Box draws its children in order, so the title strip declared after the image sits on top
        // of it.
        Box(modifier = Modifier.fillMaxSize()) {
            // substring(1) drops the first character, so "/a.png" becomes "a.png"; a null image or
            // url passes null to the image composable.
            val imageUrl = component.image?.url?.substring(1)

                CustomReusableImage(
                  context,
                    modifier = Modifier.fillMaxSize(),
                    url = imageUrl,
                    imageLoader
                )
            // Padding comes before background, so the colored strip is inset 5dp at the sides and
            // 15dp from the top. parseColor throws IllegalArgumentException on a string it cannot
            // parse, and a null color uses primaryColor.
            Box(modifier =  Modifier
                .fillMaxWidth()
                .padding(start = 5.dp, end = 5.dp, top = 15.dp, bottom = 0.dp)
                    .background(if (component.titleBackgroundColor != null) Color(  android.graphics.Color.parseColor(
                        component.titleBackgroundColor!!
                    )) else primaryColor, shape = RoundedCornerShape(5.dp))
                .clickable{onCallClickHandling()},
                contentAlignment = Alignment.Center){
                // The text fills the strip's width, which lets TextAlign.Center center it; a null
                // title shows no text.
                Text(


                    text = component.title ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 1.dp, end = 1.dp, top = 0.dp, bottom = 0.dp),
                   color = if (component.titleFontColor != null) Color(  android.graphics.Color.parseColor(
                        component.titleFontColor!!
                    )) else primaryColor,

                    textAlign = TextAlign.Center
                )


            }

        }

    }


}
