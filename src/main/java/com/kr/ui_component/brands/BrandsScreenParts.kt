/*
 * Builds the pieces a brands row plugs in. These are a dispose hook that cancels the row's
 * component work, a see-all click that opens the brands screen filtered by categoryId, the
 * side-title content (text plus arrow), and the LazyRow body. Each builder returns a lambda rather
 * than drawing anything, so the row composable decides when they run. A brand tap first follows
 * brand.urlLink through clickHanding and then sends the component click event, with a null
 * comefromPageName sent as an empty page name. Clicks are also logged under the "clicks" tag.
 */
package com.kr.ui_component.brands

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.CustomReusableImage
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.clickHandling.clickHanding
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Screens
import com.kr.ui_component.ComponentViewModel
import com.kr.ui_component.R

// Stops the brand component load for this slot when the brands row leaves the screen.
internal fun brandsOnDispose(componentViewModel: ComponentViewModel, compKey: String) {
    // The cancelled work is identified by compKey, so the caller must pass the same key it used
    // when starting the load.
    componentViewModel.cancelComponentWork(compKey)
}

// "See all" opens the full brand list of the row's category.
internal fun brandsSideTitleClick(
    categoryId: String?,
    sideTitleUrl: String?,
    navController: NavController
): () -> Unit = {
    Log.v("clicks", "Brands -> see all $categoryId $sideTitleUrl")
    navController.navigate("${Screens.BRANDS_SCREEN.name}?categoryId=$categoryId")
}

// The side title followed by the arrow, in the title colour.
internal fun brandsSideTitleContent(
    sideTitle: String,
    titleColor: Color
): @Composable RowScope.() -> Unit = {
    Text(text = sideTitle, color = titleColor, style = MaterialTheme.typography.titleSmall)
    Icon(
        painter = painterResource(R.drawable.ic_arrow),
        contentDescription = "arrow",
        modifier = Modifier
            .height(20.dp)
            .width(20.dp)
    )
}

// One logo card per brand; a tap follows the brand's link and is logged like the other components.
internal fun brandsLazyRowContent(
    brandsModelList: List<ComponentObj>,
    context: Context,
    componentViewModel: ComponentViewModel,
    sideTitle: String?,
    navController: NavController,
    analyticsManager: AnalyticsManager,
    comefromPageName: String?
): LazyListScope.() -> Unit = {
    items(brandsModelList) { brand ->
        Surface(
            onClick = {
                Log.v("clicks", "Brands -> ${brand.name} ${brand.urlLink}")
                clickHanding(
                    brand.urlLink,
                    navController = navController,
                    userType = componentViewModel.userType.value,
                    context = context
                )
                analyticsManager.onClickComponentEvent(
                    componentName = brand.name,
                    componentType = brand.typeCode,
                    uid = brand.uid,
                    url = brand.urlLink,
                    pageName = comefromPageName ?: ""
                )
            },
            modifier = Modifier
                .width(90.dp)
                .height(90.dp),
            shape = RoundedCornerShape(16.dp),
            color = whiteColor,
            shadowElevation = 2.dp
        ) {
            // With no padding here, the logo can fill the whole 90dp card, and ContentScale.Fit
            // keeps its aspect ratio.
            CustomReusableImage(
                context,
                Modifier,
                brand.imagesLinks,
                componentViewModel.imageLoader,
                ContentScale.Fit
            )
        }
    }
}
