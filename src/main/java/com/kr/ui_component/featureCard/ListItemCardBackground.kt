/*
 * Renders a rounded, shadowed card from a Component, filling its background and text colors from
 * the component's color strings and using primaryColor for any string that fails to parse. The
 * title and the button text are stacked in one column, and only a click on the button text reaches
 * the caller through onCallClickHandling. The card's height depends on the current language. A
 * preview wraps a sample screen in the app theme.
 */
package com.kr.ui_component.featureCard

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.kr.component_domain.model.component.Component
import com.kr.components.ui.theme.AlDawaaHybrisTheme
import com.kr.components.ui.theme.primaryColor
import com.kr.core.Constants

/**
 * The caller supplies the width through modifier, since the card only fixes its own height;
 * onCallClickHandling runs on every click of the button text.
 */
@Composable
fun ListItemCardBackground(component: Component,
                           modifier: Modifier = Modifier,
                           onCallClickHandling : () -> Unit
                           ) {


    Log.v("background" , " issss " + component.backgroundColor + " " + component.cardType + ",")
    var fontColor: Color

    // Any exception thrown while parsing backgroundColor, such as for a string that is not a valid
    // color, is caught so that the card still draws with primaryColor instead of crashing.
    try {
        fontColor = Color(android.graphics.Color.parseColor(component.backgroundColor))
    } catch (e: Exception) {
        fontColor = primaryColor
        Log.v("color" , "fontColorrrrrrrrrrrrrrrrrr2 "+e)
    }

    var titleFontColor: Color

    // titleFontColor and buttonTextFontColor use the same try and fallback pattern, so each color
    // string falls back to primaryColor independently of the others.
    try {
        titleFontColor = Color(android.graphics.Color.parseColor(component.titleFontColor))
    } catch (e: Exception) {
        titleFontColor = primaryColor
        Log.v("color" , "fontColorrrrrrrrrrrrrrrrrr2 "+e)
    }

    var buttonTextFontColor: Color

    try {
        buttonTextFontColor = Color(android.graphics.Color.parseColor(component.buttonTextFontColor))
    } catch (e: Exception) {
        buttonTextFontColor = primaryColor
        Log.v("color" , "fontColorrrrrrrrrrrrrrrrrr2 "+e)
    }

    // The card is 345dp tall when Constants.CURRENT_LANG is exactly "ar" and 315dp for any other
    // value.
    Surface(
        modifier = modifier
            .height(if (Constants.CURRENT_LANG == "ar"){
                345.dp
            }else{
                315.dp
            })
            .clickable {}
        ,

        shape = RoundedCornerShape(20.dp),
        shadowElevation = 8.dp,
    ) {

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart // يمكن تنفيذ مكونات مثل Image هنا
        ) {

            // The color parsed from backgroundColor, held in fontColor, fills the column's
            // background rather than coloring text.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(fontColor)
                    .padding(start = 8.dp,
                        top = 12.dp,
                        end = 8.dp,
                        bottom = 8.dp)
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                // A null title or buttonText becomes an empty string, so its Text still keeps its
                // weighted share of the space.
                val title = component.title ?: ""

                // Weights 4f and 1f split the column's height after padding: at 345dp, minus 12dp
                // top and 8dp bottom, the title gets 260dp and the button text 65dp.
                Text(
                    text = title,
                    modifier = Modifier.weight(4f)
                        .padding(start = 16.dp , end = 36.dp),

                    color = titleFontColor,
                    fontSize = 20.sp,
                )

                val buttonText = component.buttonText ?: ""

                // The Surface's own clickable has an empty lambda, so this Text is the only place
                // that calls onCallClickHandling.
                Text(
                    text = buttonText,
                    modifier = Modifier
                        .clickable {
                         onCallClickHandling()
                        }
                        .weight(1f)
                        .padding(start = 16.dp , end = 36.dp)

                    ,

                    color = buttonTextFontColor,
                    fontSize = 20.sp,
                )



            }

        }
    }

}

/**
 * A Component is constructed here, but the column emits no visible children, so the preview shows
 * an empty padded area.
 */
@Composable
fun YourScreenContentBackground() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Placeholder component; built but not displayed
        Component(
            title = "PlaceHolder:if you need any help?",
            image = Component.Image("/medias/AcmeServiceBooking-Mobile-AR-01.webp?context=bWFzdGVyfGltYWdlc3w0NzUwfGltYWdlL3dlYnB8YUdSaUwyZzNaUzg0T0RBd01URXpOamc0TmpBMkwwRnNaR0YzWVdGVFpYSjJhV05sUW05dmEybHVaMTlOYjJKcGJHVmZRVkpmTURFdWQyVmljQXw1ZGJmMWJkN2ZhMGRiMTAwY2U1M2EzMjIzZDg0MGNkOWI2MjM1YzcyOTQ0MWViZDc3OWYyNGIxNTA4MjRlNDhm")
        )
        val context = LocalContext.current
    }
}

/**
 * The sample screen is wrapped in the app theme, so primaryColor and the text styles resolve in
 * the preview as they do at runtime.
 */
@Preview(showBackground = true)
@Composable
fun ListItemCardBackgroundPreview() {
    AlDawaaHybrisTheme {
        YourScreenContentBackground()
    }
}
