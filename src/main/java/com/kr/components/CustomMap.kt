/*
 * Shows a Google map that starts at the first point of a location list, reverse-geocodes the
 * camera target each time the camera stops, and hands back that street name and the target
 * coordinates on every recomposition. An optional search bar sends typed text to the view model
 * and lists its suggestions; tapping one fetches coordinates and moves the camera, which starts a
 * fresh geocode. The Places client is created and passed to the view model in a first-composition
 * effect, before the search field or the suggestions can use it. The remaining helpers draw
 * markers from a drawable resource, run the Geocoder lookup and host a plain MapView driven by the
 * lifecycle.
 */
package com.kr.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberMarkerState
import com.kr.components.map.PlacesInitializer
import com.kr.components.ui.theme.whiteColor
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Returns AddressData built from state read during this composition, so callers get a new value as
 * the map recomposes. The address stays empty until the first geocode finishes, and latlng stays
 * (0,0) until the map content runs.
 */
@Composable
fun CustomMap(
    locationList: MutableState<ArrayList<LatLng>>? = mutableStateOf(arrayListOf()),
    optionalIcon: Boolean = false,
    cameraZoom: Float = 13f,
    showSearchBar: Boolean = false
): AddressData {
    // Marker drawable, used only when optionalIcon is true.
    val mapin = R.drawable.mapin
    val context = LocalContext.current

    // Only the address survives a configuration change through rememberSaveable; the other state
    // resets to its defaults.
    val address = rememberSaveable { mutableStateOf("") }
    var searchText by remember { mutableStateOf("") }
    // Written both by the map content, which copies the camera target, and by a tapped suggestion,
    // so it follows whichever moved the camera last.
    var latlng by remember { mutableStateOf(LatLng(0.0, 0.0)) }
    // (0,0) means "no location yet": the recentring effect skips it and the map is not composed
    // until it changes.
    var currentLocation by remember { mutableStateOf(LatLng(0.0, 0.0)) }

    var showAutofill by remember { mutableStateOf(false) }
    var latitude by remember { mutableStateOf(0.0) }
    var longitude by remember { mutableStateOf(0.0) }

    val model = hiltViewModel<LocationViewModel>()

    val coroutineScope = rememberCoroutineScope()

    // Runs once when CustomMap enters composition. Places is initialised first because the client
    // is created right after it and then passed to the view model, which the search field and
    // suggestion taps call.
    LaunchedEffect(Unit) {
        PlacesInitializer.initializeIfNeeded(context)
        val placesClient = Places.createClient(context.applicationContext)
        model.setPlacesClient(placesClient)
    }

    val settings = remember {
        MapUiSettings(
            compassEnabled = true,
            zoomControlsEnabled = false
        )
    }
    val properties = remember {
        MapProperties(
            mapType = MapType.NORMAL
        )
    }
    // Built once from currentLocation, which is still (0,0) at that moment; the effect that
    // watches currentLocation moves the camera when a real point arrives.
    val cameraPositionState = remember {
        CameraPositionState(
            position = CameraPosition.fromLatLngZoom(
                currentLocation, cameraZoom
            )
        )
    }

    // Set to true on the first map tap, and nothing in this function sets it back, so after that
    // the list no longer recentres the camera.
    var isUserInteracting by remember { mutableStateOf(false) }

    // Take the first location of the list as the current location
    LaunchedEffect(locationList?.value) {
        // A null or empty list gives (0,0), which hides the map again.
        currentLocation = locationList?.value?.firstOrNull() ?: LatLng(0.0, 0.0)
        Log.v("curentlolo", "$currentLocation")
    }

    // Runs whenever either key changes. For a list starting at (29.026348, 30.482875), it snaps
    // the camera there at cameraZoom and then animates to the same target.
    LaunchedEffect(currentLocation, isUserInteracting) {
        if (currentLocation != LatLng(0.0, 0.0) && !isUserInteracting) {
            // Setting position also resets the zoom to cameraZoom, while newLatLng in the animate
            // call keeps the current zoom.
            cameraPositionState.position = CameraPosition.fromLatLngZoom(currentLocation, cameraZoom)
            cameraPositionState.animate(CameraUpdateFactory.newLatLng(currentLocation))
            Log.v("cameraposition", "$currentLocation")
        }
    }



    // Keyed on isMoving, so it runs both when a move starts and when it stops; only the stop case
    // geocodes. The blocking Geocoder call runs on the IO dispatcher to keep it off the main
    // thread.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (!cameraPositionState.isMoving) {
            val completeAddress = withContext(Dispatchers.IO) {
                getCompleteAddressString(
                    context,
                    cameraPositionState.position.target.latitude,
                    cameraPositionState.position.target.longitude
                )
            }
            address.value = completeAddress.orEmpty()
        }
    }


    // Show the map only once a location is known
    if (currentLocation != LatLng(0.0, 0.0)) {
        Box(contentAlignment = Alignment.TopStart) {
            // A tap marks the user as interacting and animates to the tapped point; when that
            // animation stops, the isMoving effect geocodes the new target.
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                properties = properties,
                uiSettings = settings,
                onMapClick = { clickedLocation ->
                    isUserInteracting = true
                    coroutineScope.launch {
                        cameraPositionState.animate(CameraUpdateFactory.newLatLng(clickedLocation))
                    }
                }
            ) {
                // The content lambda reads the camera position, so it recomposes as the camera
                // moves and keeps latlng equal to the current target.
                latitude = cameraPositionState.position.target.latitude
                longitude = cameraPositionState.position.target.longitude
                latlng = LatLng(latitude, longitude)

                if (optionalIcon) {
                    // Draws one marker for each point in the list.
                    GoogleMarkers(mapin, locationList!!.value)
                    // Keyed on Unit, so it animates to the first point only once, when the map
                    // content enters composition, not when the list changes later.
                    LaunchedEffect(Unit) {
                        locationList.value.firstOrNull()?.let {
                            cameraPositionState.animate(CameraUpdateFactory.newLatLng(it))
                        }
                    }
                }
            }
            // Composed after the map in a TopStart Box, so it is drawn over the map's top edge.
            if (showSearchBar) {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp)) {
                    // Each keystroke both updates the field and asks the view model for new
                    // suggestions.
                    TextField(
                        value = searchText,
                        onValueChange = {
                            searchText = it
                            model.searchPlaces(it)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(57.dp)
                            .clip(RoundedCornerShape(28.dp))
                            .background(whiteColor),
                        placeholder = { Text(text = "Search") },
                        trailingIcon = {
                            Icon(imageVector = Icons.Default.Search, contentDescription = null)
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                        singleLine = true,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = Color.Transparent,
                            unfocusedBorderColor = Color.Transparent
                        )
                    )

                    // The suggestion panel appears only while the view model holds results, and it
                    // has a fixed height of 340dp.
                    AnimatedVisibility(
                        visible = model.locationAutofill.isNotEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .clip(RoundedCornerShape(28.dp))
                            .background(whiteColor)
                            .height(340.dp)
                    ) {
                        Box(contentAlignment = Alignment.TopStart) {
                            LazyColumn(
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                items(model.locationAutofill) { result ->
                                    Text(
                                        text = result.address,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable {
                                                // Fills the field with the chosen address, then
                                                // suspends on the view model for coordinates before
                                                // animating. When the camera stops, the address is
                                                // geocoded from the camera target rather than taken
                                                // from the suggestion text.
                                                searchText = result.address
                                                coroutineScope.launch {
                                                    latlng = model.getCoordinates(result)
                                                    cameraPositionState.animate(
                                                        CameraUpdateFactory.newLatLng(latlng)
                                                    )
                                                }
                                            }
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }


                }
            }


        }

    }




    // Read again on every recomposition, so the returned value tracks the latest geocode and
    // camera target.
    return AddressData(address.value, latlng)

}

/**
 * Converts the icon resource on each recomposition. key(item) ties each marker's remembered state
 * to its coordinate rather than to its position in the list. Returning false from onClick leaves
 * the map's default marker-click behaviour in place.
 */
@Composable
fun GoogleMarkers(iconResourceId: Int, locationList: List<LatLng>) {
    val customMapMarker: BitmapDescriptor =
        bitmapDescriptorFromVactor(LocalContext.current, iconResourceId)
    for (item in locationList) {
        key(item) {
            Marker(
                state = rememberMarkerState(position = item),
                icon = customMapMarker,
                onClick = { false }
            )
        }
    }
}

/**
 * Sets the drawable's bounds to its intrinsic size before drawing, because it would draw nothing
 * with zero bounds. It then renders into an ARGB_8888 bitmap of that size and wraps it for the
 * Maps SDK.
 */
fun bitmapDescriptorFromVactor(context: Context, vectorResourceId: Int): BitmapDescriptor {
    val drawable = ContextCompat.getDrawable(context, vectorResourceId)
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val bitmap = Bitmap.createBitmap(drawable!!.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * Builds a new list of the same four fixed points on each call.
 */
fun getLocationLest(): ArrayList<LatLng> {
    val latLngList = arrayListOf<LatLng>()
    latLngList.add(LatLng(29.026348, 30.482875))
    latLngList.add(LatLng(25.026348, 29.482875))
    latLngList.add(LatLng(20.026348, 25.482875))
    latLngList.add(LatLng(24.026348, 21.482875))
    return latLngList
}

/**
 * Asks Geocoder for at most one result and prefers the thoroughfare, falling back to subAdminArea.
 * It returns an empty string when either coordinate is null or when the chosen field is null. An
 * empty result list makes address[0] throw, and the catch then also returns the empty string.
 */
fun getCompleteAddressString(context: Context, latitude: Double?, longitude: Double?): String {
    val geocoder = Geocoder(context, Locale.getDefault())
    var returnedAddress = ""
    try {
        val address = if (latitude != null && longitude != null) {
            geocoder.getFromLocation(latitude, longitude, 1)
        } else {
            null
        }
        if (address != null) {
            val addressResult = address[0]
            Log.v("returnedAddress", address.firstOrNull().toString())
            Log.v("returnedAddress here", addressResult.getAddressLine(0).toString())

            // The thoroughfare is chosen only when it is non-null and non-empty. If the chosen
            // field is null, the elvis operator returns the still-empty returnedAddress early.
            returnedAddress = (if (addressResult.thoroughfare?.isNotEmpty() == true) {
                addressResult.thoroughfare
            } else {
                addressResult.subAdminArea
            }) ?: return returnedAddress
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return returnedAddress
}


/**
 * Hosts a MapView, which needs its lifecycle methods called by hand. An observer forwards each
 * lifecycle event to it, and the observer is removed when the effect is disposed so a removed
 * composable no longer drives the view.
 */
@Composable
fun InitMap() {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val mapView = remember { MapView(context) }
    DisposableEffect(lifecycle, mapView) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Passes a null bundle, so no saved map state is restored.
                Lifecycle.Event.ON_CREATE -> mapView.onCreate(null)
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    AndroidView({
        mapView
    })
}
