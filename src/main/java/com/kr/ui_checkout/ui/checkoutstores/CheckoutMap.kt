/*
 * Shows stores on a Google Map, with one custom marker per store and a details dialog when a
 * marker is tapped. CheckoutMap sets up Places, a saved camera centred on the first store, and the
 * map settings. Inside the map content it calls GoogleMarkers, which draws the markers with an
 * icon from bitmapDescriptorFromVactor and owns the dialog state. A tap stores the chosen store in
 * GoogleMarkers' model and opens a Dialog that renders MapDialogCheckout. That model is copied
 * into CheckoutMap's own state, which CheckoutMap returns.
 */
package com.kr.ui_checkout.ui.checkoutstores

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.kr.components.map.OpenMapDialogModel
import com.kr.components.map.StoreItem
import com.kr.core.MyNativeKeys
import com.kr.core_domain.model.Store
import kotlinx.coroutines.launch

/**
 * Returns whatever model the map content last assigned; before that content has composed, this is
 * a fresh OpenMapDialogModel().
 */
@Composable
fun CheckoutMap(
    stores: List<Store>, cameraZoom: Float,
    workHoursShow: Boolean,
): OpenMapDialogModel {
    val mapin = com.kr.components.R.drawable.mapin
    val context = LocalContext.current
    val applicationContext = context.applicationContext
    val openPharmacyCardDialog = rememberSaveable { mutableStateOf(value = false) }
    val openMapDialogModel = remember { mutableStateOf(value = OpenMapDialogModel()) }
    Places.initialize(
        applicationContext.applicationContext,
        MyNativeKeys.getPLACES_KEY()
    )

    // The centre comes from the first store, so stores must be non-empty and that store's geoPoint
    // must be non-null.
    val geoLat = stores[0].geoPoint!!.latitude
    val geoLng = stores[0].geoPoint!!.longitude
    val coroutineScope = rememberCoroutineScope()
    // initialized camera position for camera state to use.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(LatLng(geoLat!!, geoLng!!), cameraZoom)
            Log.v("CameraPosition",position.toString())
        }
    }
    val uiSettings = remember {
        mutableStateOf(
            MapUiSettings(
                compassEnabled = true,
                zoomControlsEnabled = true
            )
        )
    }
    val properties by remember {
        mutableStateOf(
            MapProperties(
                isMyLocationEnabled = true,
                mapType = MapType.NORMAL
            )
        )
    }

    androidx.compose.foundation.layout.Box(
        contentAlignment = Alignment.TopStart,
    ) {
        GoogleMap(
            cameraPositionState = cameraPositionState,
            modifier = Modifier.fillMaxSize(),
            properties = properties,
            uiSettings = uiSettings.value,
            onMapClick = {
                coroutineScope.launch {
                    cameraPositionState.animate(
                        CameraUpdateFactory.newLatLng(it)
                    )
                }
            },

            ) {
            // GoogleMarkers is re-run on every recomposition of the map content, and each run
            // reassigns this state with the model it returns.
            openMapDialogModel.value = GoogleMarkers(
                mapin,
                stores,
                workHoursShow,
            )
            Log.v("openMapDialogModelItem2",openMapDialogModel.value.toString())
            // Keyed on Unit, this runs once each time the map content enters composition. A camera
            // restored by the saver is therefore pulled back to the first store.
            LaunchedEffect(Unit) {
                // Move the camera to the first store's location
                cameraPositionState.animate(
                    update = CameraUpdateFactory.newLatLng(
                        LatLng(geoLat!!, geoLng!!)
                    )
                )
                Log.v("cameraPositionState",LatLng(geoLat!!, geoLng!!).toString())
            }
        }
    }

    return openMapDialogModel.value
}

@Composable
fun GoogleMarkers(
    resourceid: Int,
    stores: List<Store>,
    workHoursShow: Boolean,
): OpenMapDialogModel {
    val context = LocalContext.current
    val openPharmacyCardDialog = rememberSaveable { mutableStateOf(value = false) }
    val icon =
        bitmapDescriptorFromVactor(
            LocalContext.current,
            vectorResourceId = resourceid,
        )
    val openMapDialogModel = remember { mutableStateOf(value = OpenMapDialogModel()) }
    // Adds one marker per store. Each marker state is remembered by call order and keyed on the
    // store's geoPoint, so a store list with other locations moves the markers.
    for (store in stores) {
        Marker(
            state = remember(store.geoPoint) { MarkerState(
                position = LatLng(
                    store.geoPoint!!.latitude!!,
                    store.geoPoint!!.longitude!!
                )
            ) },
            icon = icon,
            onClick = {
                openMapDialogModel.value.stores = store
                openPharmacyCardDialog.value = true
                Log.v("openMapDialogModelItem",store.toString())
                true
            }
        )
    }
    Log.v("openMapDialogModelItem1",openMapDialogModel.value.toString())
    // Dismissing the dialog only clears the flag; the last tapped store stays in the model.
    if (openPharmacyCardDialog.value) {
        Dialog(
            onDismissRequest = { openPharmacyCardDialog.value = false },
            content = {
                MapDialogCheckout(
                    stores = openMapDialogModel.value.stores!!,
                    workHoursShow = workHoursShow
                )
            }
        )
    }

    return openMapDialogModel.value
}

/**
 * Draws the drawable into a bitmap of its intrinsic size, e.g. 48×48 px gives a 48×48 ARGB_8888
 * bitmap. Bounds are set first because a Drawable draws into its bounds, and the resource must
 * resolve to a drawable.
 */
fun bitmapDescriptorFromVactor(
    context: Context,
    @DrawableRes
    vectorResourceId: Int,
): BitmapDescriptor {
    val vactorDrawable = ContextCompat.getDrawable(context, vectorResourceId)
    vactorDrawable?.setBounds(
        0, 0,
        vactorDrawable.intrinsicWidth,
        vactorDrawable.intrinsicHeight
    )
    val bitmap = Bitmap.createBitmap(
        vactorDrawable!!.intrinsicWidth, vactorDrawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = android.graphics.Canvas(bitmap)
    vactorDrawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

@Composable
fun MapDialogCheckout(
    stores: Store,
    workHoursShow: Boolean,
) {
    // Passes a new empty Store() as the selection and an empty trailing lambda, so the item only
    // displays the tapped store.
    StoreItem(
        item = stores,
        selected = Store(),
        isShowWorkingHour = workHoursShow,
    ) {
    }
}
