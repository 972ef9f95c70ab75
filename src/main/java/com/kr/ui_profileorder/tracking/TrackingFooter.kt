/*
 * Renders the footer of the order tracking screen, with an icon and title/phone text on the left
 * and map and call buttons on the right. The composable first picks the icon, title and subtitle,
 * and whether each button is enabled. It decides these from the shipment's delivery mode and
 * status, then lays them out. For pickup orders the map button opens an external map at the
 * store's location through an activity-result launcher. Otherwise it navigates to the tracking
 * route with the shipment's document code. The call button dials whatever text ended up in the
 * subtitle, so the branch logic also decides which number gets called.
 */
package com.kr.ui_profileorder.tracking

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.components.ui.theme.dividerColor
import com.kr.components.ui.theme.indicator
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.shapes
import com.kr.components.util.callPhone
import com.kr.components.util.createMapIntent
import com.kr.core.DeliveryMode
import com.kr.core.OrderStatus
import com.kr.core.Screens
import com.kr.prefrencedatastore.UserPreference
import com.kr.profile_domain.model.orders.ShipmentDetailsModel
import com.kr.ui_profileorder.R

/**
 * Among the branches below, only the out-for-delivery case keeps driverName as the title; every
 * other case replaces it with the store name, a string resource or null.
 */
@Composable
fun TrackingFooter(
    navController: NavController,
    driverName: String,
    driverPhone: String,
    driverID: String,
    canTrack: Boolean,
    canChat: Boolean,
    shipment: ShipmentDetailsModel?,
    userPreference: UserPreference
) {
    val context = LocalContext.current
    val name: String? by userPreference.userName().collectAsState(initial = "")

    // The launcher is created during composition because the click handler cannot register one;
    // the map button reuses it to start the map activity.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.resultCode
    }

    // These defaults are overwritten by the branches below; a null title hides the title line, and
    // a null or empty subtitle hides the phone line.
    var title: String? = driverName
    var subTitle: String? = ""
    var showMap = true
    var showCall = true
    var icon = R.drawable.ic_tracking_driver

    // Pickup orders show the store name with the call-center number, so the call button dials the
    // call center rather than the driver.
    if (shipment?.deliveryMode == DeliveryMode.PICKUP.code) {
        icon = R.drawable.ic_tracking_pickup
        title = shipment?.pickupStore?.name
        subTitle = context.getString(R.string.callcenterPhone)
        showCall = true
        showMap = true
    } else {
        val status = shipment?.status

        // Before a driver is assigned, both buttons are disabled and the subtitle is null, so
        // neither the map nor a phone call can be triggered.
        if (status == OrderStatus.CREATED.status ||
            status == OrderStatus.READY.status)
        {
            icon = R.drawable.ic_tracking_driver
            title = context.getString(R.string.driver_data_appear)
            subTitle = null
            showCall = false
            showMap = false
        }else if (status == OrderStatus.OUT_FOR_DELIVERY.status) {
            icon = R.drawable.ic_tracking_driver
            subTitle = driverPhone
            showCall = driverPhone.isNotEmpty()
            showMap = canTrack
        }else if (status == OrderStatus.CANCELLED.status ||
                  status == OrderStatus.RESCHEDULED.status)
        {
            // The subtitle holds the call-center number, which the call button dials, while the
            // button's enabled state follows whether driverPhone is non-empty.
            icon = R.drawable.ic_tracking_avatar
            title = context.getString(R.string.contact_call_center)
            subTitle = context.getString(R.string.callcenterPhone)
            showCall = driverPhone.isNotEmpty()
            showMap = canTrack
        }
        else {
            // Any other status hides both text lines; the buttons stay enabled, but with a null
            // subtitle a tap on call does nothing.
            title = null
            subTitle = null
            showCall = true
            showMap = true
        }
    }


    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp),
            color = dividerColor,
            thickness = 1.dp
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The weights 7 and 2 split the row's width between this text block and the button
            // pair, roughly 78% to 22%.
            Row(
                modifier = Modifier
                    .weight(7f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clip(shapes.small),
                    contentScale = ContentScale.FillBounds
                )

                Spacer(modifier = Modifier.width(8.dp))

                Column(
                    modifier = Modifier
                        .padding(8.dp),
                ) {

                    title?.let {
                        val styleDriverName = MaterialTheme.typography.titleSmall
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(end = 3.dp),
                            color = primaryColor,
                            maxLines = 3,
                            style = styleDriverName
                        )
                    }

                    // The shown text is the tele_symbol string, a space, then the subtitle; for a
                    // subtitle "0500" and a symbol "T" it reads "T 0500".
                    subTitle?.let {
                        if (it.isNotEmpty()) {
                            val teleSymbol = stringResource(id = R.string.tele_symbol)

                            Text(
                                text = "$teleSymbol $it",
                                modifier = Modifier.padding(end = 3.dp),
                                color = primaryColor,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                    }
                }
            }

            Row(
                modifier = Modifier
                    .weight(2f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Map Button
                Icon(
                    painter = painterResource(id = R.drawable.ic_tracking_pin),
                    contentDescription = "",
                    modifier = Modifier
                        .weight(1f)
                        .clickable(enabled = showMap) {
                            // The map action mirrors the mode check above: pickup orders open an
                            // external map, and delivery orders open the in-app tracking screen.
                            if (shipment?.deliveryMode == DeliveryMode.PICKUP.code) {

                                // A missing geo point gives null, which the elvis turns into 0.0,
                                // and a 0.0 coordinate also stays 0.0; so a store without a
                                // location resolves to (0.0, 0.0).
                                val latitude = shipment?.pickupStore?.geoPoint?.latitude.takeIf { it != 0.0 } ?: 0.0
                                val longitude = shipment?.pickupStore?.geoPoint?.longitude.takeIf { it != 0.0 } ?: 0.0
                                val displayedName = shipment?.pickupStore?.displayName.orEmpty()

                                // Create the map intent
                                val mapIntent = createMapIntent(latitude, longitude, displayedName)

                                // Launch the map intent
                                launcher.launch(mapIntent)
                            } else {
                                // The route is the TRACKING_SCREEN name followed by a code query
                                // parameter; string concatenation of a null shipment or code
                                // writes the text "null" as the code.
                                navController.navigate(
                                    route = Screens.TRACKING_SCREEN.name + "?code=" + shipment?.aldawaaDocumentCode
                                )
                            }
                        },
                    tint = if(showMap) primaryColor else indicator
                )

                Spacer(modifier = Modifier.width(5.dp))

                // Call Button
                Icon(
                    painter = painterResource(id = R.drawable.ic_tracking_call),
                    contentDescription = "",
                    modifier = Modifier
                        .weight(1f)
                        .clickable(enabled = showCall) {
                            // The dialed number depends on the branch: the driver's phone when out
                            // for delivery, otherwise the call-center number; a null subtitle
                            // makes an enabled tap a no-op.
                            subTitle?.let {
                                context.callPhone(it)
                            }
                        },
                    tint = if(showCall) primaryColor else indicator
                )
            }
        }
    }
}
