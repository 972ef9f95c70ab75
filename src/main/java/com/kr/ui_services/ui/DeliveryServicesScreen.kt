/*
 * Shows a scrollable delivery-services menu: a toolbar whose back action navigates up, followed by
 * one card per service built from string and drawable resources. Tapping a card navigates by its
 * position in the list, so the order in which services are added and the branches of the click
 * handler must stay in step.
 */
package com.kr.ui_services.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Screens
import com.kr.services_domain.model.Services
import com.kr.ui_services.R

@Composable
fun DeliveryServicesScreen(navController: NavController) {
    val context = LocalContext.current
    // Position 0 is the FAQ entry and position 1 is the order-tracking entry; the click handler
    // below relies on exactly this order.
    var listOfServices = mutableListOf<Services>().apply {
        add(
            Services(
                stringResource(R.string.faq_filling),
                R.drawable.ic_faq,
                stringResource(R.string.faq_desc),
            )
        )
        add(
            Services(
                stringResource(R.string.track_your_order),
                R.drawable.track_your_order,
                stringResource(R.string.track_order_desc)

            )
        )


    }
    // Remembered so the scroll position survives recomposition.
    val lazyColumnState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(whiteColor),
        state = lazyColumnState,
        contentPadding = PaddingValues(15.dp),
        verticalArrangement = Arrangement.spacedBy(
            8.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // The toolbar is the first lazy item, so it scrolls away with the cards instead of staying
        // pinned.
        item {
            ToolBar(title = stringResource(R.string.delivery_services)) {
                navController.navigateUp()
            }
        }

        // The indices count only the services list, not the toolbar item, so the first card gets
        // index 0; a card whose index has no branch does nothing when tapped.
        itemsIndexed(listOfServices) { index, item ->
            HealthServicesItems(healthService = item, onItemClick = {
                when (index) {
                    0 -> {
                        navController.navigate(Screens.FAQ_SCREEN.name)
                    }

                    1 -> {
                        navController.navigate(Screens.TRACK_ORDER_SERVICE_SCREEN.name)
                    }
                }
            })
        }


    }


}
