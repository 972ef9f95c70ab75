/*
 * Shows a 185 dp wide rounded card that auto-slides through card images, with a height chosen by
 * language and density. Taps on the surface call onCallClickHandling, while a tap the slider
 * reports for an index goes to clickHanding with the link at that same index.
 */
package com.kr.ui_component.featureCard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.ImageLoader
import com.google.accompanist.pager.rememberPagerState
import com.kr.components.clickHandling.clickHanding
import com.kr.components.slider.AutoSlidingForProduct
import com.kr.components.util.decideHeightByLangAndDensity
import com.kr.core.Constants

@Composable
fun ListItemCardSlider(
    navController: NavController,
    userType: String,
    cards: List<String>,
    linkUrl:List<String?>,
    imageLoader: ImageLoader,
    onCallClickHandling: () -> Unit
) {

    val context = LocalContext.current

    // The helper picks one of the four candidate heights for the current language, and its height
    // field becomes the card's height in dp.
    val cardHeight= decideHeightByLangAndDensity(context,
        Constants.CURRENT_LANG,385,345,330,305)

    // Keyless remember keeps the first computed height, so a later language change does not resize
    // the card while it stays composed.
    val height = remember { mutableStateOf(cardHeight.height) }
    val pagerState = rememberPagerState()

    val shape = RoundedCornerShape(20.dp)
    Surface(modifier = Modifier
        .width(185.dp)
        .height(
            height = height.value.toInt().dp
        )
        .clickable {
            onCallClickHandling()
        }, shape = shape, tonalElevation = 0.dp, shadowElevation = 8.dp
    ) {
        // linkUrl needs an entry for every index the slider reports, or the lookup throws; a null
        // entry is passed on as an empty link.
        AutoSlidingForProduct(cards,context,imageLoader) { index ->
            clickHanding(
                linkUrl[index] ?: "",
                "",
                navController,
                userType, "","", context
            )
        }
    }

}
