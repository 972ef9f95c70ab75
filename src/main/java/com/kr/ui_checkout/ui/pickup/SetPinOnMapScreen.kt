/*
 * Shows a map of pickup stores once the device's location is known. EnsureLocationReady starts a
 * coroutine that fetches the position into remembered state, and nothing is drawn while that state
 * still holds the (0,0) placeholder. After a real position arrives, a fixed-height column shows
 * store pins from the view model's area state. If there are no stores, it shows only the user's
 * current position.
 */
package com.kr.ui_checkout.ui.pickup

import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.kr.components.CustomMap
import com.kr.components.location.EnsureLocationReady
import com.kr.components.location.getCurrentLocationRobust
import com.kr.core_domain.model.Store
import com.kr.ui_checkout.ui.checkoutstores.CheckoutMap
import kotlinx.coroutines.launch

@Composable
fun SetPinsOnMapScreen(viewModel: CheckoutStoresViewModel) {

    val context = LocalContext.current
    val isPermissionGranted = rememberSaveable { mutableStateOf(false) }

    // LatLng(0.0, 0.0) means no location has been obtained yet
    var currentLocation by remember { mutableStateOf(LatLng(0.0, 0.0)) }
    // A null response becomes an empty list, which sends rendering to the single-position map
    // below.
    val stores by lazy {
        val response = viewModel.storesByAreaState.value
        response.response as List<Store>? ?: emptyList()
    }
    val scope = rememberCoroutineScope()


    // Setting currentLocation in the coroutine triggers recomposition, which passes the
    // placeholder check. On denial only a toast appears, so the screen stays blank.
    EnsureLocationReady(
        onReady = {
            scope.launch {
                currentLocation = getCurrentLocationRobust(context)
                Log.v("EnsureLocationReady", currentLocation.toString())
            }
        },
        onDenied = {
            Toast.makeText(
                context,
                "location Not ready",
                Toast.LENGTH_SHORT,
            ).show()
        }
    )

    // The early return stops a map from being drawn at (0,0) before a real position exists.
    if (currentLocation == LatLng(0.0, 0.0))
        return
    else {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .height(385.dp)
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                if (stores.isNotEmpty()) {
                    Log.v("cameraPositionState", " SetPinsOnMapScreen -> open CheckoutMap $stores")
                    CheckoutMap(stores, 13f, workHoursShow = true)
                }
                else {
                    Log.v("cameraPositionState", " SetPinsOnMapScreen -> open CustomMap $stores")
                    // The current position is wrapped in a one-element list state, so the map gets
                    // exactly one point.
                    CustomMap(mutableStateOf(arrayListOf(currentLocation)))
                }

                }
    }
}
}
