/*
 * Click handler that leaves the current screen and opens the get-current-location screen. It
 * passes the address as JSON, plus the update flag, the screen name and the current coordinates as
 * route segments.
 */
package com.kr.ui_profile.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.core.Screens
import com.kr.core_domain.model.order_shared_data.CustomAddress

internal class OpenCurrentLocation(
    private val navController: NavController,
    private val updateAddressFlag: Boolean?,
    private val screenName: String?,
    private val customAddress: CustomAddress?,
    private val currentLocation: MutableState<LatLng>
) : () -> Unit {
    override fun invoke() {
        // The point is formatted as latitude,longitude, for example 24.7,46.6, and becomes the
        // last route segment.
        val latLng = "${currentLocation.value!!.latitude},${currentLocation.value!!.longitude}"
        // Popping first replaces this screen instead of stacking the location screen on top of it.
        navController.popBackStack()
        navController.navigate(
            (Screens.GET_CURRENT_LOCATION_SCREEN.name + "/{customerAddress}/$updateAddressFlag/$screenName/$latLng").replace(
                "{customerAddress}",
                Uri.encode(customerToJsonString(customAddress ?: CustomAddress()))
            )
        )
    }
}
