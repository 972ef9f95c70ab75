/*
 * Renders a full-width card with a plus icon and the add-new-address label, and turns a tap on it
 * into navigation to the add-new-address screen. The route is built by string concatenation from
 * these parts in order: the screen name, two JSON-encoded empty address objects, a literal false
 * segment, a target screen name, and the caller's comeFrom as a query parameter. Which target
 * screen goes into the route depends only on comeFrom, compared against the CHECKOUT and
 * PRESCRIPTION values.
 */
package com.kr.ui_profile.ui.selectAddress

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.AddressData
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.whiteColor
import com.kr.core.ComeFrom
import com.kr.core.Screens
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.ui_profile.R
import com.kr.ui_profile.ui.addressDataToJsonString
import com.kr.ui_profile.ui.customerToJsonString

/**
 * comeFrom is matched by plain string equality against the comeFrom strings of ComeFrom entries,
 * so a caller must pass one of those exact strings for the card to navigate.
 */
@Composable
fun AddNewAddressView(
    navController: NavController, comeFrom: String
) {

    // The click handler sits on the card's modifier, so the whole card, icon and text included, is
    // the tap target. Any comeFrom other than the two handled values makes the tap do nothing.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Placeholders in the route are filled with empty address data as JSON
                if (comeFrom == ComeFrom.CHECKOUT.comeFrom) {
                    // For CHECKOUT the fourth path segment is the checkout screen name. Each
                    // replace call swaps every occurrence of its literal token in the already
                    // concatenated string, and each token appears once here.
                    navController.navigate(
                        route = (Screens.ADD_NEW_ADDRESS_SCREEN.name + "/{address}/{customerAddress}/false/${Screens.CHECKOUT_SCREEN.name}?comeFrom=" + comeFrom)
                            .replace(
                                oldValue = "{address}",
                                newValue = addressDataToJsonString(AddressData()),
                            ).replace(
                                oldValue = "{customerAddress}",
                                newValue = customerToJsonString(CustomAddress()),
                            )
                    )
                } else if (comeFrom == ComeFrom.PRESCRIPTION.comeFrom) {
                    // This route has the same shape as the checkout branch and differs only in
                    // putting the easy-order screen name in the fourth segment.
                    navController.navigate(
                        route = (Screens.ADD_NEW_ADDRESS_SCREEN.name + "/{address}/{customerAddress}/false/${Screens.EASY_ORDER_SCREEN.name}?comeFrom=" + comeFrom)
                            .replace(
                                oldValue = "{address}",
                                newValue = addressDataToJsonString(AddressData()),
                            ).replace(
                                oldValue = "{customerAddress}",
                                newValue = customerToJsonString(CustomAddress()),
                            )
                    )
                }
            },
        shape = shapeCard.small,
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp,
        )

    ) {
        // The white background is drawn on the row inside the card, so it covers the card's own
        // surface color.
        Row(
            modifier = Modifier
                .background(whiteColor)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Color.Unspecified applies no tint, so the drawable keeps its own colors.
            Icon(
                painter = painterResource(id = R.drawable.ic_pluse),
                contentDescription = "add address",
                modifier = Modifier.padding(10.dp),
                tint = Color.Unspecified
            )
            // The text gets only top and bottom padding, because the icon's 10dp padding on all
            // sides already separates it from the icon.
            Text(
                text = stringResource(R.string.add_new_address),
                modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
                color = primaryColor,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}
