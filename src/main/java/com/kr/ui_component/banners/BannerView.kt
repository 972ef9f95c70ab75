/*
 * Shows a set of banner components as an auto-sliding image carousel and handles taps on each
 * slide. The three optional ids form a request key, which scopes the loaded list, the load run
 * through WhenStarted, and the cancellation in DisposableEffect. The view model's callback writes
 * the loaded components into Compose state. Each recomposition maps that list to SliderModel
 * entries for AutoSliding. A tap reports analytics and then routes the banner link through
 * clickHanding.
 */
package com.kr.ui_component.banners

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.component.Component
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.clickHandling.clickHanding
import com.kr.components.slider.AutoSliding
import com.kr.components.slider.SliderModel
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.ui_component.ComponentViewModel
import com.kr.ui_component.WhenStarted

@Composable
fun BannerView(
    navController: NavController,
    banners: List<String>?,
    paddingValues: Float = 0f,
    topPaddingValues: Float = 0f,
    sliderHeight : Dp = 150.dp,
    contentScale : ContentScale = ContentScale.Crop,
    inactiveIndicatorColor: Color = Color.White,
    activeIndicatorColor: Color = secondaryColor,
    viewModel: ComponentViewModel,
    analyticsManager: AnalyticsManager,
    sliderBoxBackground: Color = Color.LightGray,
    typeCode : String? = "",
    contentSlotIndex: String? = "",
    componentIndex: String? = "",
    comefromPageName : String
) {

    val context = LocalContext.current

    // Key scoping both the component load and its cancellation on dispose
    val requestKey = remember(typeCode, contentSlotIndex, componentIndex) {
        "${typeCode ?: "NA"}_${contentSlotIndex ?: "NA"}_${componentIndex ?: "NA"}"
    }

    // Keyed by requestKey, so a new key starts from an empty list, and a late callback from the
    // previous load writes only to the discarded state.
    val state = remember(requestKey) { mutableStateOf(emptyList<Component>()) }

    WhenStarted(requestKey) {
        // The callback replaces the whole list, and the state write triggers recomposition of the
        // Surface content.
        viewModel.loadComponents(banners, typeCode, contentSlotIndex, componentIndex) { components ->
            state.value = components
            Log.v("banners_size", "loaded components: ${components.size}")
        }
    }

    DisposableEffect(requestKey) {
        onDispose {
            // Runs when requestKey changes or BannerView leaves composition, cancelling work under
            // the same key the load was scoped to.
            viewModel.cancelComponentWork(requestKey)
        }
    }

    // Start, end and bottom share paddingValues while top uses topPaddingValues, with each Float
    // read as dp, so 8f becomes 8.dp.
    Surface(
        modifier = Modifier
            .background(primaryColor)
            .padding(start = paddingValues.dp, top = topPaddingValues.dp, end = paddingValues.dp, bottom = paddingValues.dp)
    ) {

        val components = state.value
        // One entry is built per component in list order with id equal to its position, and the
        // click handler relies on that to find the matching component.
        val sliderList = ArrayList<SliderModel>()
        components.forEachIndexed { index, _ ->
            if (state.value.isNotEmpty()) {
                Log.v("sprint8FixHome", "Banners -> View size: ${components.size}, value: $components")
                Log.v("ADJUSTTOKEN", state.value[index].adjustToken.toString())
                Log.v("mobileUrl_", state.value[index].mobileUrl.toString())
                Log.v("desktopUrl_", state.value[index].desktopUrl.toString())
                sliderList.add(
                    SliderModel(
                        id = index,
                        imgUrl = (state.value[index].mobileUrl ?: state.value[index].desktopUrl).toString(),
                        urlLink = state.value[index].mobilelLinkUrl.toString(),
                        uid = state.value[index].uid ?: "",
                        name = state.value[index].name ?: "",
                        typeCode = state.value[index].typeCode ?: ""
                    )
                )
            }
        }

        Log.v("contentScale->image1-", contentScale.toString())

        AutoSliding(
            sliderList,
            Color.White,
            Color.Transparent,
            activeIndicatorColor,
            inactiveIndicatorColor,
            context,
            viewModel.imageLoader,
            sliderBoxBackground,
            sliderHeight,
            contentScale
        ) { index, banner ->
            Log.v("clicks", "see All Banners -> AutoSliding $index ${banner.urlLink}")
            // Looks up the token by the slide index in the same list the slides came from, and
            // uses "" if the index is out of range.
            val bannerToken = components.getOrNull(index)?.adjustToken ?: ""
            Log.v("ADJUSTTOKEN1", bannerToken)
            // Order is banner click report, then navigation, then the component click event.
            analyticsManager.clickOnBanner(banner.urlLink ?: "", bannerToken)
            Log.v("BannerURLLink", banner.urlLink)
            // userType is read from the view model at tap time, not at composition.
            clickHanding(
                uriLink = banner.urlLink,
                navController = navController,
                userType = viewModel.userType.value,
                context = context
            )

            // Missing fields are sent as empty strings, and pageName comes from the caller's
            // comefromPageName.
            analyticsManager.onClickComponentEvent(
                componentName = banner.name ?:  "" ,
                componentType = banner.typeCode ?: "" ,
                uid = banner.uid ?: "" ,
                url = banner.urlLink ?: "" ,
                pageName = comefromPageName
            )

        }
    }
}
