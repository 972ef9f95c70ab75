/*
 * Shows stores on a Compose Google Map. The camera centres on the first store's location, or on
 * the current location when that is missing. A tap on the map recentres the camera there, and each
 * time the camera stops, the address at its target is reverse-geocoded off the main thread and
 * logged. GoogleMarkers draws one marker per located store with a rasterised vector icon. It also
 * opens a dialog card for a tapped store and hands back a model holding that store, which
 * StoreLocatorMap returns to its caller.
 */
package com.kr.ui_storelocator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.kr.core.MyNativeKeys
import com.kr.core_domain.model.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Returns a new model from GoogleMarkers each time the map content recomposes with at least one
 * non-null store; with none it keeps returning the initial OpenMapDialogModel().
 */
@Composable
fun StoreLocatorMap(stores: List<Store?>, cameraZoom: Float, currentLocation: LatLng):OpenMapDialogModel {
    // The application context, not the activity, is what Places, the geocoder and the lambdas
    // below capture.
    val context = LocalContext.current.applicationContext
    val openMapDialogModel = remember { mutableStateOf(OpenMapDialogModel()) }
    val cameraPositionState = rememberCameraPositionState()
    val uiSettings = remember {
        MapUiSettings(
            compassEnabled = true,
            zoomControlsEnabled = true,
        )
    }

    val mapProperties = remember {
        MapProperties(
            isMyLocationEnabled = true,
            mapType = MapType.NORMAL,
        )
    }

    val scope = rememberCoroutineScope()
    // The Unit key makes this run once when the composable enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        Places.initialize(context, MyNativeKeys.getPLACES_KEY())
    }
    // Keyed on stores, so a changed list restarts the effect and any running camera animation.
    // Each coordinate falls back separately, so a first store with no geoPoint centres on
    // currentLocation, and nulls in the list are skipped.
    LaunchedEffect(stores) {
        val nonNullStores = stores.filterNotNull()

        if (nonNullStores.isNotEmpty()) {
            val store = nonNullStores.first()
            val lat = store.geoPoint?.latitude ?: currentLocation.latitude
            val lng = store.geoPoint?.longitude ?: currentLocation.longitude
            val latLng = LatLng(lat, lng)
            cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(latLng, cameraZoom))
        } else {
            cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(currentLocation, cameraZoom))
        }
    }




    // onMapClick is not a suspend context, while animate suspends, so the move runs in the
    // remembered composition scope.
    val handleTap: (LatLng) -> Unit = { latLng: LatLng ->
        scope.launch {
            cameraPositionState.animate(CameraUpdateFactory.newLatLng(latLng))
        }
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
        ) {
        // The key restarts this effect on every start and stop of camera movement. Only the stop
        // case does work, so each settled position is geocoded once.
        LaunchedEffect(cameraPositionState.isMoving) {
            if (cameraPositionState.isMoving == false) {
                val target = cameraPositionState.position.target
                // The geocoder call blocks, so it runs on the IO dispatcher.
                val completeAddress = withContext(Dispatchers.IO) {
                    getCompleteAddressString(
                        context = context,
                        latitude = target.latitude,
                        longitude = target.longitude
                    )
                }
                Log.v("_AddressUpdate", completeAddress)
            }

        }




        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            properties = mapProperties,
            uiSettings = uiSettings,
            onMapClick = handleTap
        ) {
            val nonNullStores = stores.filterNotNull()

            if (nonNullStores.isNotEmpty()) {
                // Draw the store markers and keep the model of the tapped one
                openMapDialogModel.value=GoogleMarkers(R.drawable.mapin, nonNullStores)
            }
        }

    }
    return openMapDialogModel.value
}


/**
 * A marker click sets the model's stores property in place and flips the saveable flag. The flag
 * change is what recomposes this function and shows the dialog, which then reads the store from
 * the same model.
 */
@Composable
fun GoogleMarkers(vectorResourceId: Int, stores: List<Store>) : OpenMapDialogModel {
    val context = LocalContext.current
    var openPharmacyCardDialog = rememberSaveable { mutableStateOf(false) }
    // Null when the drawable cannot be loaded; Marker then gets a null icon and uses the default
    // pin.
    val bitmapDescriptor: BitmapDescriptor? =
        bitmapDescriptorFromVactor(context, vectorResourceId)
    val openMapDialogModel = remember { mutableStateOf(OpenMapDialogModel()) }

    stores.forEach { store ->
        // A store without a geoPoint gets no marker.
        if (store.geoPoint == null) return@forEach
        val lat  = store.geoPoint?.latitude ?: 0.0
        val lng = store.geoPoint?.longitude ?: 0.0

        // The state is remembered per coordinate pair, so recomposition keeps each marker instead
        // of recreating it. Returning true from onClick consumes the click, which skips the map's
        // default camera move and info window.
        Marker(
            state = remember(lat, lng) { MarkerState(position = LatLng(lat, lng)) },
            icon = bitmapDescriptor,
            onClick = {

                openMapDialogModel.value.stores = store
                openPharmacyCardDialog.value = true
                Log.v("openMapDialogModelItem",  store.toString())
                true
            },
        )
    }
    Log.v("openMapDialogModelItem1", openMapDialogModel.value.toString())

    if (openPharmacyCardDialog.value) {
        // Both dismissing the dialog and the card's close callback clear the flag, which removes
        // the dialog on the next composition.
        Dialog(
            onDismissRequest = {
                openPharmacyCardDialog.value = false
            },

            ) {
           MapDialog(openMapDialogModel.value.stores, context) { openPharmacyCardDialog.value = false }
        }
    }

    return openMapDialogModel.value

}

/**
 * Rasterises the drawable at its intrinsic size into an ARGB_8888 bitmap and returns null if the
 * resource cannot be loaded.
 */
fun bitmapDescriptorFromVactor(context: Context, vectorResourceId: Int) : BitmapDescriptor? {
    val vectorDrawable: Drawable? = ContextCompat.getDrawable(context, vectorResourceId)
    // Without bounds the drawable would draw into an empty rectangle and leave the bitmap blank.
    vectorDrawable?.setBounds(0,0,vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
    val bitmap: Bitmap? = vectorDrawable?.let{
        Bitmap.createBitmap(it.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    }
    val canvas = bitmap?.let { Canvas(it) }
    canvas?.let { vectorDrawable?.draw(it) }
    return bitmap?.let { BitmapDescriptorFactory.fromBitmap(it) }
}


/**
 * Joins every address line, each followed by a newline: two lines "A" and "B" give "A\nB\n".
 * Returns "" when either coordinate is null or the address has no lines (maxAddressLineIndex −1
 * gives the empty range 0..−1).
 */
fun getCompleteAddressString(context: Context, latitude: Double?, longitude: Double?): String {
    val geocoder = Geocoder(context, Locale.getDefault())
    var addresses: List<Address>? = null

    try {
        addresses = latitude?.let { lat ->
            longitude?.let { long ->
                geocoder.getFromLocation(lat, long, 1)
            }
        }

        // An empty result list makes get(0) throw; the catch then returns "wrong address".
        val address = addresses?.get(0)
        val strBuilder = StringBuilder("")
        address?.maxAddressLineIndex?.let {max ->
            (0..max).forEach {
                strBuilder.append(address.getAddressLine(it)).append("\n")
            }
        }
        return strBuilder.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        return "wrong address"
    }
}


/**
 * Shows the store's card through PharmacyItem and passes onClose on, so the card can close the
 * dialog.
 */
@Composable
fun MapDialog(store: Store?, context: Context, onClose: () -> Unit) {

    PharmacyItem(Modifier, store, true, onClose)

}
