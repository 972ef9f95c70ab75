/*
 * Renders an offers section with a header row and a horizontal list of offer items loaded through
 * ComponentViewModel. A key built from typeCode, contentSlotIndex and componentIndex ties
 * everything together: it scopes the state that holds the loaded items, the load run inside
 * WhenStarted, and the cancellation on dispose. The header shows the optional title and, when both
 * side fields are present, a tappable side link. Taps on the side link and on each item go through
 * clickHanding with the view model's current userType, and item taps also send an analytics event.
 */
package com.kr.ui_component.offers

import android.util.Log
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.component_domain.model.component.Component
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.clickHandling.clickHanding
import com.kr.components.ui.theme.primaryColor
import com.kr.ui_component.ComponentViewModel
import com.kr.ui_component.R
import com.kr.ui_component.WhenStarted

/**
 * A null component still renders the outer Column, but with no title and no side link, and null is
 * passed as the banner ids to load.
 */
@Composable
fun OffersScreen(
    navController: NavController,
    component: Component?,
    viewModel: ComponentViewModel,
    typeCode: String? = "",
    contentSlotIndex: String? = "",
    componentIndex: String? = "",
    comefromPageName: String? = "",
    analyticsManager: AnalyticsManager
) {
    // Captured here because the click lambdas below run outside composition, where LocalContext
    // cannot be read.
    val context = LocalContext.current
    // Identifies this component's background work so it can be cancelled on dispose
    val workKey = remember(typeCode, contentSlotIndex, componentIndex) {
        "${typeCode ?: "NA"}_${contentSlotIndex ?: "NA"}_${componentIndex ?: "NA"}"
    }
    // The state is recreated whenever workKey changes, so a new key starts from an empty list and
    // shows no items until its own load callback fires.
    val offersComponents = remember(workKey) { mutableStateOf<List<Component>>(listOf()) }
    // The callback replaces the whole list rather than appending, so a repeated delivery for the
    // same key leaves one copy of each item.
    WhenStarted(workKey) {
        viewModel.loadComponents(
            ids = component?.banners, typeCode = typeCode,
            contentSlotIndex = contentSlotIndex, componentIndex = componentIndex
        ) {
            offersComponents.value = it
        }
    }
    // onDispose runs when the composable leaves composition and also when workKey changes, so the
    // work cancelled is the work registered under the key being left.
    DisposableEffect(workKey) { onDispose { viewModel.cancelComponentWork(workKey) } }
    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null title, SpaceBetween pushes the side link, if present, to the far end on
            // its own.
            component?.title?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(start = 16.dp),
                    color = primaryColor,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleSmall

                )
            }

            // The link is shown only when both sideTitleUrl and sideTitle are non-empty. If either
            // is missing or component is null, isNullOrEmpty is true and nothing is drawn.
            if( !component?.sideTitleUrl.isNullOrEmpty()){
                if (!component?.sideTitle.isNullOrEmpty()) {
                    Row(
                        Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // Because of the check above, the empty-string fallback is not reached
                        // while this branch runs.
                        val clickAction = {
                            clickHanding(
                                component?.sideTitleUrl ?: "",
                                navController = navController,
                                context = context,
                                userType = viewModel.userType.value
                            )
                        }

                        // The same source is passed to the button and to the indication modifier,
                        // so presses on the button drive the unbounded ripple.
                        val interactionSource = remember { MutableInteractionSource() }
                        TextButton(
                            onClick = clickAction,
                            modifier = Modifier.indication(
                                interactionSource = interactionSource,
                                indication = ripple(bounded = false)
                            ),
                            interactionSource = interactionSource
                        ) {

                            Text(
                                text = component?.sideTitle ?: "",
                                style = MaterialTheme.typography.titleSmall
                            )

                            Icon(
                                painter = painterResource(R.drawable.ic_arrow),
                                contentDescription = "arrow",
                                modifier = Modifier
                                    .height(20.dp)
                                    .width(20.dp)
                            )
                        }
                    }

                }
            }


        }

        // When the load returns an empty list, the LazyRow is skipped and only the header shows.
        if (offersComponents.value.isNotEmpty()) {
            val scrollState = rememberLazyListState()
            LazyRow(
                state = scrollState,
                contentPadding = PaddingValues(2.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Items are keyed by position only, so reordering the list recomposes by index.
                items(offersComponents.value) { item ->
                    OffersItem(item, imageLoader = viewModel.imageLoader) {
                        Log.v("clicks", "Offers -> ${item.name} ${item.mobilelLinkUrl}")
                        clickHanding(
                            item.mobilelLinkUrl ?: "",
                            navController = navController,
                            context = context,
                            userType = viewModel.userType.value
                        )
                        // The name, type code and uid come from the component that OffersItem
                        // passes to this callback (it), while the url comes from item. Any null
                        // field is sent as an empty string.
                        analyticsManager.onClickComponentEvent(
                            componentName = it.name ?: "",
                            componentType = it.typeCode ?: "",
                            uid = it.uid ?: "",
                            url = item.mobilelLinkUrl ?: "",
                            pageName = comefromPageName ?: ""
                        )
                    }
                }
            }

        }
    }


}
