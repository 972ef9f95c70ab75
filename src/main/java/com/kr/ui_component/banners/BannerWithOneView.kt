/*
 * Shows one tappable banner card whose image and links come either from the arguments or from
 * loaded components. When no image URL is passed but banner ids are, it loads components through
 * the view model and uses the first one. The image, the link, the Arabic link and the loaded list
 * are held in per-slot state keyed on type code, slot index and component index, so a new key
 * resets them to the arguments. A click hands the current links and user type to clickHanding,
 * then reports banner and component analytics.
 */
package com.kr.ui_component.banners

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.component.Component
import com.kr.components.CustomReusableImage
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.clickHandling.clickHanding
import com.kr.components.ui.theme.profileBackground
import com.kr.ui_component.ComponentViewModel
import com.kr.ui_component.WhenStarted

@Composable
fun BannerWithOneView(
    navController: NavController,
    bannerImgUrl: String? = null,
    bannerMobileLinkUrl: String? = null,
    bannerMobileLinkUrlAr: String? = null,
    bannersIds: java.util.ArrayList<String>? = null,
    viewModel: ComponentViewModel,
    analyticsManager: AnalyticsManager,
    paddingValues: Float = 0F,
    comefromPageName: String? = "",
    typeCode: String? = "",
    contentSlotIndex: String? = "",
    componentIndex: String? = ""
) {
    val context = LocalContext.current

    // Identifies this component slot; the states below reset when it changes
    val key = remember(typeCode, contentSlotIndex, componentIndex) {
        "${typeCode ?: "NA"}_${contentSlotIndex ?: "NA"}_${componentIndex ?: "NA"}"
    }

    // Because of remember(key), these states are recreated from the arguments only when the key
    // changes. Argument changes under the same key leave them as they were.
    var bannerImgUrlState by remember(key) { mutableStateOf(bannerImgUrl) }
    var bannerMobileLinkUrlState by remember(key) { mutableStateOf(bannerMobileLinkUrl) }
    var bannerMobileLinkUrlArState by remember(key) { mutableStateOf(bannerMobileLinkUrlAr) }
    var listState by remember(key) { mutableStateOf<List<Component>>(emptyList()) }

    // After each key change, this copies the arguments into the states again and clears the loaded
    // list.
    LaunchedEffect(key) {
        bannerImgUrlState = bannerImgUrl
        bannerMobileLinkUrlState = bannerMobileLinkUrl
        bannerMobileLinkUrlArState = bannerMobileLinkUrlAr
        listState = emptyList()
    }

    // Without a given image, load the banner from its component ids
    if (bannerImgUrl == null && !bannersIds.isNullOrEmpty()) {
        // The callback keeps the full list and takes the image and links from the first component.
        // The mobile image URL is preferred over the desktop one. An empty result sets all three
        // states to null.
        WhenStarted(key) {
            viewModel.loadComponents(
                ids = bannersIds,
                typeCode = typeCode,
                contentSlotIndex = contentSlotIndex,
                componentIndex = componentIndex
            ) { components ->
                listState = components

                val first = components.firstOrNull()
                bannerImgUrlState = first?.mobileUrl ?: first?.desktopUrl
                bannerMobileLinkUrlState = first?.mobilelLinkUrl
                bannerMobileLinkUrlArState = first?.mobileArabicUrl

                Log.v("sprint8FixHome", "BannerWithOneView loaded ${components.size}")
            }
        }

        // When this leaves composition or the key changes, the view model's work registered under
        // this key is cancelled.
        DisposableEffect(key) {
            onDispose { viewModel.cancelComponentWork(key) }
        }
    }
    // The container is transparent, so only the rounded profileBackground drawn below is visible.
    val colors = CardDefaults.cardColors(containerColor = Color.Transparent)
    val cardModifier = Modifier
        .fillMaxWidth()
        .height(148.dp)

    // With an Int argument, RoundedCornerShape(18) rounds each corner by 18 percent of the shape's
    // size, not by 18 dp.
    Card(
        modifier = cardModifier
            .padding(start = 8.dp, top = 18.dp, end = 8.dp, bottom = 10.dp)
            .clip(RoundedCornerShape(18)),
        colors = colors
    ) {
        // Only the two bottom corners of this background are rounded.
        val finalModifier = Modifier
            .fillMaxSize()
            .background(
                profileBackground, RoundedCornerShape(
                    topStart = 0.dp,
                    bottomEnd = 18.dp,
                    bottomStart = 18.dp,
                    topEnd = 0.dp
                )
            )
            .clickable {
                clickHanding(
                    bannerMobileLinkUrlState?:"",
                    bannerMobileLinkUrlArState ?:"",
                    navController,
                    viewModel.userType.value,
                    context = context
                )
                // The component event gets the Arabic link when the mobile link is null or empty.
                // clickOnBanner always gets the mobile link, or "" when it is null.
                val bannerUrl =if(bannerMobileLinkUrlState.isNullOrEmpty()) bannerMobileLinkUrlArState else bannerMobileLinkUrlState
                analyticsManager.clickOnBanner(bannerMobileLinkUrlState ?:"")
                // If no components were loaded, for example because the image URL came in
                // directly, the name, type code and uid are sent as empty strings.
                analyticsManager.onClickComponentEvent(
                    listState.firstOrNull()?.name ?: "",
                    listState.firstOrNull()?.typeCode ?: "",
                    listState.firstOrNull()?.uid ?: "",
                    bannerUrl ?: "",
                    comefromPageName ?: ""
                )
            }
        // A null image state is passed on as an empty URL.
        CustomReusableImage(
            context,
            modifier = finalModifier,
            url = bannerImgUrlState
                ?: "",
            imageLoader = viewModel.imageLoader,
            contentScale = ContentScale.FillBounds
        )
    }
}
