/*
 * Shows a product's stores on a Compose Google Map and returns the model for whichever store
 * marker was tapped. ProductMap owns the camera: it centres it on the first store's geoPoint and
 * reverse-geocodes the camera target through getCompleteAddressString each time the camera stops.
 * Inside the map content it calls GoogleMarkers, which places one marker per located store using
 * the icon built by bitmapDescriptorFromVactor and opens a MapDialog for the tapped store. The
 * OpenMapDialogModel that GoogleMarkers keeps is what ProductMap hands back to its caller.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.kr.components.map.MyItem
import com.kr.core.MyNativeKeys
import com.kr.core_domain.model.Store
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun ProductMap(
    stores: List<Store>,
    cameraZoom: Float,
): OpenMapDialogModel {
    val mapin = com.kr.components.R.drawable.mapin
    val context = LocalContext.current.applicationContext
    var address by rememberSaveable {
        mutableStateOf("")
    }
    var latLng by remember {
        mutableStateOf(LatLng(0.0, 0.0))
    }
    // Callers must pass at least one store, because the first store decides where the camera
    // starts; a store without a geoPoint makes both values null, which fall back to 0.0 below.
    val geoLat = stores[0].geoPoint?.latitude
    val geoLng = stores[0].geoPoint?.longitude

    var openPharmacyCardDialog by rememberSaveable {
        mutableStateOf(false)
    }
    var openMapDialogModel by remember {   //to store pharmacy data
        mutableStateOf(OpenMapDialogModel())
    }
    //Initializing if it is not done earlier
    Places.initialize(context.applicationContext, MyNativeKeys.getPLACES_KEY())
    //to use coroutines inside the box
    val coroutineScope = rememberCoroutineScope()
    // The Saver keeps the camera across configuration changes, and the initial block runs only on
    // the first composition, so later changes to stores or cameraZoom do not re-centre the camera
    // here.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(
                LatLng(geoLat ?: 0.0, geoLng ?: 0.0), cameraZoom
            )
            Log.v("CameraPosition", this.position.toString())
        }
    }

    var uiSettings by remember {
        mutableStateOf(
            MapUiSettings(
                compassEnabled = true,
                zoomControlsEnabled = true,
            )
        )
    }

    var mapProperties by remember {
        mutableStateOf(
            MapProperties(
                isMyLocationEnabled = true,
                mapType = MapType.NORMAL,
            )
        )
    }
    var latitude by remember {
        mutableStateOf(0.0)
    }
    var longitude by remember {
        mutableStateOf(0.0)
    }
    var clusterManager: ClusterManager<MyItem>? by remember {
        mutableStateOf(null)
    }
    val list = remember {
        mutableStateListOf<Any>()
    }

    Box(
        modifier = Modifier,
    ) {
        //geting the address if map not moving
        LaunchedEffect(cameraPositionState.isMoving) {
            // The effect restarts every time isMoving flips, but it only geocodes on the flip to
            // false, that is, once the camera has come to rest.
            if (!cameraPositionState.isMoving) {
                val target = cameraPositionState.position.target
                // Geocoder lookups block, so they run on the IO dispatcher; a null result is
                // stored as an empty string.
                address = withContext(Dispatchers.IO) {
                    getCompleteAddressString(
                        context,
                        target.latitude,
                        target.longitude
                    )
                } ?: ""
            }
        }
        //displaying map
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            properties = mapProperties,
            uiSettings = uiSettings,
            onMapClick = {
                coroutineScope.launch {
                    // Tapping empty map space pans the camera to that point, which then triggers a
                    // new address lookup when the pan ends.
                    cameraPositionState.animate(
                        update = CameraUpdateFactory.newLatLng(it),
                    )
                }
            },
            content = {
                latitude = cameraPositionState.position.target.latitude
                longitude = cameraPositionState.position.target.longitude
                latLng = LatLng(latitude, longitude)
                openMapDialogModel = GoogleMarkers(
                    icon = mapin,
                    stores = stores,
                )
                Log.v("openMapDialogModelItem2", openMapDialogModel.toString())
                LaunchedEffect(key1 = Unit) {
                    // Keyed on Unit, this runs once while the map content stays composed and pans
                    // to the first store, or to 0.0,0.0 if that store has no geoPoint.
                    cameraPositionState.animate(
                        update = CameraUpdateFactory.newLatLng(
                            LatLng(
                                geoLat ?: 0.0, geoLng ?: 0.0
                            )
                        ),
                    )
                    Log.v("cameraPositionState",LatLng(
                        geoLat ?: 0.0, geoLng ?: 0.0
                    ).toString())
                }
            }
        )
    }
    // Before the map content has composed, this is a fresh OpenMapDialogModel; after that it is
    // whatever the content last assigned from GoogleMarkers.
    return openMapDialogModel
}

@Composable
fun GoogleMarkers(
    icon: Int,
    stores: List<Store>,
): OpenMapDialogModel {
    // Saveable so an open store dialog survives recreation; a marker tap sets it, and both dismiss
    // paths clear it.
    val context = LocalContext.current;var openPharmacyCardDialog by rememberSaveable {
        mutableStateOf(false)
    }
    // One descriptor is built per composition and shared by every marker.
    val descriptor = bitmapDescriptorFromVactor(
        context,
        icon
    )
    // The same remembered object is kept across recompositions, so setting its stores field does
    // not recompose anything by itself; the dialog appears because the flag changes, and the
    // dialog then reads the store saved here.
    var openMapDialogModel by remember {   //to store pharmacy data
        mutableStateOf(OpenMapDialogModel())
    }

    // Keyed on the position, so a store list with other locations moves the markers. A store
    // without a geoPoint gets no marker.
    stores.forEach { store ->
        if (store.geoPoint == null) return@forEach
        // The null check above means the 0.0 fallbacks are never used for a drawn marker.
        val lat = store.geoPoint?.latitude ?: 0.0
        val lng = store.geoPoint?.longitude ?: 0.0
        // Returning true from onClick consumes the tap, so the map's default marker-click handling
        // does not run.
        Marker(
            state = remember(lat, lng) { MarkerState(position = LatLng(lat, lng)) },
            icon = descriptor,
            onClick = {
                openMapDialogModel.stores = store
                openPharmacyCardDialog = true
                Log.v("openMapDialogModelItem", store.toString())
                true
            },
        )
    }
    Log.v("openMapDialogModelItem1", openMapDialogModel.toString())
    if (openPharmacyCardDialog) {
        // Both the dialog's own dismiss request and MapDialog's onClose clear the same flag, which
        // removes the dialog on the next composition.
        Dialog(onDismissRequest = {
            openPharmacyCardDialog = false
        }) {
            MapDialog(
                stores = openMapDialogModel.stores,
                context = context,
                onClose = { openPharmacyCardDialog = false },
            )

        }
    }

    return openMapDialogModel
}

/**
 * Renders a drawable resource into an ARGB_8888 bitmap at its intrinsic size and wraps it as a map
 * icon. If the resource cannot be loaded, every step short-circuits and the function returns null.
 */
fun bitmapDescriptorFromVactor(
    context: Context, vectorResourceId: Int): BitmapDescriptor? {
    val drawable = ContextCompat.getDrawable(context, vectorResourceId)
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val bitmap = drawable?.intrinsicWidth?.let {
        drawable.intrinsicHeight.let { h ->
            Bitmap.createBitmap(
                it, h, Bitmap.Config.ARGB_8888
            )
        }
    }
    val canvas = bitmap?.let { Canvas(it) }
    canvas?.let { drawable?.draw(it) }
    return bitmap?.let {
        BitmapDescriptorFactory.fromBitmap(it)
    }
}

/**
 * Reverse-geocodes one coordinate pair to a single address and joins that address's lines, each
 * followed by a newline. For example, lines "A" and "B" give "A\nB\n". It returns an empty string
 * when either coordinate is null or the geocoder returns null, and it returns "wrong address" when
 * any exception is thrown.
 */
fun getCompleteAddressString(
    context: Context,
    LATITUDE: Double?,
    LONGITUDE: Double?
): String? {
    var strAdd = ""
    // The default locale sets the language of the returned address lines.
    val geocoder = Geocoder(context, Locale.getDefault())
    val addresses: List<Address>?
    try {
        addresses = LATITUDE?.let { lat ->
            LONGITUDE?.let { lng -> geocoder.getFromLocation(lat, lng, 1) }
        }
        if (addresses != null) {
            // If the result list is empty, this index throws, and the catch below turns that into
            // "wrong address".
            val returnedAddress = addresses[0]
            val strReturnedAddress = StringBuilder("")
            // maxAddressLineIndex is -1 when the address has no lines, so the loop is skipped and
            // the result stays empty.
            for (i in 0..returnedAddress.maxAddressLineIndex) {
                strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n")
            }
            strAdd = strReturnedAddress.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        strAdd = "wrong address"
    }
    return strAdd
}
