/*
 * Draws a centred, full-width row holding the location icon and the "use my location" label; the
 * whole row takes the click. The click handler is whatever OpenCurrentLocation returns for the nav
 * controller, update flag, screen name, custom address and current-location state. The row itself
 * reads none of these values.
 */
package com.kr.ui_profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.components.ui.theme.primaryColor
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.ui_profile.R

/**
 * The address form's location row: a click opens the location screen at the current location
 * (OpenCurrentLocation), which hands the picked address back to the form.
 */
@Composable
internal fun SaveAddressContent(
    navController: NavController,
    updateAddressFlag: Boolean?,
    screenName: String?,
    customAddress: CustomAddress?,
    currentLocation: MutableState<LatLng>
) {
    // OpenCurrentLocation is called while the row composes, on every recomposition, not at click
    // time. Its result is what a click invokes. Padding comes after clickable, so the 12 dp border
    // lies inside the touch area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = OpenCurrentLocation(navController, updateAddressFlag, screenName, customAddress, currentLocation))
            .padding(12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves the drawable's own colours untinted. There is no content
        // description because the label beside the icon carries the meaning.
        Icon(
            painter = painterResource(R.drawable.ic_location),
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp),
            tint = Color.Unspecified
        )
        Text(
            text = stringResource(R.string.use_my_location),
            color = primaryColor,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
