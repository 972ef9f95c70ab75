/*
 * Shows the other-services menu in the same layout as the delivery screen: a scrollable column
 * with a toolbar that navigates up, then one card per service. Its only service opens an in-app
 * web view rather than a native screen, passing the page address as a url query argument on the
 * route.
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
import com.kr.core.Constants
import com.kr.core.Screens
import com.kr.services_domain.model.Services
import com.kr.ui_services.R

@Composable
fun OtherServicesScreen(navController: NavController) {
    val context = LocalContext.current
    // Only one service is listed, so the click handler handles only index 0.
    var listOfServices = mutableListOf<Services>().apply {
        add(
            Services(
                stringResource(R.string.mom_club_service),
                R.drawable.mom_club,
                stringResource(R.string.take_advantage_of_mom_club_services),

                )
        )

    }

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
        item {
            ToolBar(title = stringResource(R.string.other_services)) {
                navController.navigateUp()
            }
        }

        itemsIndexed(listOfServices) { index, item ->
            HealthServicesItems(healthService = item, onItemClick = {

                when (index) {
                    0 -> {
                        // The path segment after the host comes from Constants.CURRENT_LANG, read
                        // when the card is tapped, so the page follows the language value set at
                        // that moment.
                        var url = "https://www.pharmacy.example/" + Constants.CURRENT_LANG + "/services/moms-club"
                        // The route is the screen name plus a url query argument, which the
                        // web-view destination must declare under that same name to receive it.
                        navController.navigate(Screens.CUSTOM_WEBVIEW_SCREEN.name + "?url=$url")

                    }
                }


            })
        }

    }
}
