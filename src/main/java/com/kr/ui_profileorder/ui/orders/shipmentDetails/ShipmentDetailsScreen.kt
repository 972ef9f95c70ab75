/*
 * Shows one shipment's data as two switchable tabs: shipment details and delivery tracking. On
 * entering composition it asks OrdersViewModel to load the shipment for code, then observes that
 * view model's state flow and recomposes when the response arrives. The index argument only seeds
 * which tab starts selected, and tapping a tab replaces it with local state. The selected position
 * picks ShipmentDetailsView or OrderTrack. Both receive the loaded model, and neither is drawn
 * until the response is non-null.
 */
package com.kr.ui_profileorder.ui.orders.shipmentDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.kr.components.SiteConfigViewModel
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_domain.model.orders.ShipmentDetailsModel
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.ui_profileorder.R
import com.kr.ui_profileorder.ui.components.OrderTrack
import com.kr.ui_profileorder.ui.orders.OrdersViewModel

@Composable
fun ShipmentDetailsScreen(
    code: String,
    index: Int?,
    navController: NavController,
    analyticsManager: AnalyticsManager,
    userPreference: UserPreference,
    sharedCartViewModel: SharedCartViewModel,
    siteConfigVM: SiteConfigViewModel
) {


    // This view model runs the fetch below and also owns the state flow read a few lines later, so
    // both must come from the same instance.
    val viewModel = hiltViewModel<OrdersViewModel>()

    // With Unit as the key, the load runs once when the screen enters composition. Later
    // recompositions, or a different code passed to the same composition, do not trigger another
    // fetch.
    LaunchedEffect(Unit) {
        viewModel.getShipmentDetails(code)
    }

    val context = LocalContext.current


    // collectAsState recomposes this function on every new emission. Until a response arrives,
    // response stays null and only the tab row is shown.
    val shipmentDetailsState = viewModel.getShipmentDetails.collectAsState()


    val response: ShipmentDetailsModel? = shipmentDetailsState.value.response

    var tabList = listOf(
        stringResource(id = R.string.shipment_details),
        stringResource(id = R.string.track_delivery)
    )

    // Because remember has no key, index is read only on first composition. After that, tab clicks
    // are the only thing that change this value.
    var selectedIndex: Int? by remember {
        mutableStateOf(index)
    }

    // For example, an index of null gives 0 (details), and an index of 1 gives 1 (tracking).
    var selectedTabIndex = selectedIndex ?: 0

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                whiteColor, shapeCard.small
                    .copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize)
            ),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    whiteColor, shapeCard.small
                        .copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.padding(5.dp))
            // The indicator and divider are emptied, so selection is shown only by each Tab's
            // background. RoundedCornerShape(50) means 50 percent, which gives the row pill-shaped
            // ends.
            TabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = Modifier
                    .fillMaxWidth(.9f)
                    .clip(RoundedCornerShape(50)),
                containerColor = Color.Transparent,
                indicator = {},
                divider = {},
            ) {

                // This lambda's index shadows the screen parameter. It is the tab position, 0 or
                // 1, matching the when branches below.
                tabList.forEachIndexed { index, s ->
                    val selected = selectedIndex == index

                    // Both branches clip to the same shape, so the secondaryColor fill of the
                    // selected tab follows the rounded button outline.
                    Tab(selected, modifier = if (selected) {
                        Modifier
                            .clip(shapeBigButtons.large)
                            .background(secondaryColor)
                    } else {
                        Modifier
                            .clip(shapeBigButtons.large)
                            .background(Color.Transparent)
                    },
                        onClick = {
                            selectedIndex = index
                        }, text = {
                            Text(
                                text = s,
                                color = primaryColor,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        })
                }

            }
        }

        // A null selectedIndex falls back to the first tab here, matching the TabRow position.
        when (selectedTabIndex) {
            // If response is still null, the let block is skipped and this area stays empty.
            0 -> {
                response?.let {
                    ShipmentDetailsView(
                        it,
                        navController,
                        viewModel,
                        sharedCartViewModel,
                        analyticsManager,
                        userPreference
                    )
                }
            }

            // Only positions 0 and 1 have content. Any other starting index makes the when match
            // nothing, so no content is drawn.
            1 -> {
                response?.let {
                    OrderTrack(navController, it, userPreference, siteConfigVM)
                }
            }
        }

    }
}
