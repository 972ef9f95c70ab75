/*
 * Shows a location-aware map: it waits for the location check, fetches the device position in a
 * coroutine, then draws the map once a position has arrived. The fetched position is held in
 * shared state, and writing to it triggers a recomposition that reveals the map. With no stores
 * the map shows only the user's position; otherwise the store list goes to CheckoutMap.
 */
package com.kr.ui_prescription.collectanddelivery.collect

import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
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
fun SetPinsOnMapScreen(
    list: List<Store>
) {
    val context = LocalContext.current
    var permissionGranted = rememberSaveable { mutableStateOf(false) }
    // Uses remember rather than rememberSaveable, so the position is lost on configuration change
    // and has to be fetched again.
    val currentLocation = remember { mutableStateOf(LatLng(0.0, 0.0)) }
    val coroutineScope = rememberCoroutineScope()
    // onReady launches the fetch in the composition's coroutine scope, so it is cancelled if this
    // screen leaves the composition.
    EnsureLocationReady(
        onReady = {
            coroutineScope.launch {

                val location = getCurrentLocationRobust(context)
                // Any value other than the (0.0, 0.0) starting point makes the map below render.
                currentLocation.value = location
                Log.v("EnsureLocationReady","${currentLocation.value}")
            }
        },
        onDenied = {
            Toast.makeText(context, "location Not ready", Toast.LENGTH_SHORT).show()
        }
    )
    // LatLng(0.0, 0.0) means no location has been received yet
    if (currentLocation.value != LatLng(0.0, 0.0)) {

        Box(modifier = Modifier) {
            Column(
                modifier = Modifier
                    .height(385.dp)
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // An empty list still gets a map, showing a single pin at the current location.
                if(list.isEmpty()){
                    CustomMap(locationList = mutableStateOf(arrayListOf(currentLocation.value)))
                } else {
                    CheckoutMap(list, 12f, workHoursShow = false)
                }

            }
        }
    }
}
