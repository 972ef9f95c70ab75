/*
 * Renders the empty state of the address list as a centered card with a plus icon and a prompt, on
 * a filterChip-colored background. Tapping the card or the icon builds the same route to the
 * add-new-address screen. The route's path segments are the JSON from dataAddressToJsonString(),
 * the JSON of an empty CustomAddress, the literal false, and the addresses screen name.
 */
package com.kr.ui_profile.ui.address_list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.ui.theme.filterChip
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Screens
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.ui_profile.R

/**
 * navController's graph must hold the ADD_NEW_ADDRESS_SCREEN route with four path arguments, or
 * navigate fails.
 */
@Composable
fun NoItemInList(navController: NavController) {
    // The Box wraps the card, so its background shows in the 16dp margin around it.
    Box(
        modifier = Modifier.background(filterChip)
    ) {
        // clickable comes after padding, so the 16dp margin is outside the tap area.
        Card(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .align(Alignment.Center)
            .clickable {
                // Placeholders are filled by string replacement, giving
                // ADD_NEW_ADDRESS_SCREEN/<address json>/<customer json>/false/ADDRESSES_SCREEN.
                navController.navigate(
                    (Screens.ADD_NEW_ADDRESS_SCREEN.name +
                            "/{address}/{customerAddress}/${false}/${Screens.ADDRESSES_SCREEN.name}")
                        .replace("{address}", dataAddressToJsonString())
                        .replace(
                            "{customerAddress}",
                            customerToJsonString(CustomAddress())
                        )
                )
            },
            shape = shapeCard.small
        ) {
            // background comes before padding, so the 20dp inset is painted white as well.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(whiteColor)
                    .padding(20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // IconButton handles its own clicks, so it repeats the card's navigation. A route
                // change must be made in both places.
                IconButton(
                    onClick = {
                        navController.navigate(
                            (Screens.ADD_NEW_ADDRESS_SCREEN.name +
                                    "/{address}/{customerAddress}/${false}" +
                                    "/${Screens.ADDRESSES_SCREEN.name}")
                                .replace("{address}", dataAddressToJsonString())
                                .replace(
                                    "{customerAddress}",
                                    customerToJsonString(CustomAddress())
                                )
                        )
                    },
                    content = ComposableSingletonsNoItemInList.lambda1
                )

                Text(
                    text = stringResource(id = R.string.add_ur_address),
                    style = MaterialTheme.typography.titleMedium,
                    color = primaryColor
                )
            }

        }
    }


}
