/*
 * Renders a map screen that looks up an address for a given coordinate and hands it back to the
 * add-address route. It also holds helpers for a location-permission dialog and for JSON encoding.
 * GetLastLocation gets an AddressData from CustomMap when a non-zero location is passed, copies
 * its address into saveable text state, and can also copy it into the caller's CustomAddress. Both
 * the system back gesture and the Set Location button pop this screen and navigate to
 * ADD_NEW_ADDRESS_SCREEN, passing the AddressData and CustomAddress as URI-encoded JSON built by
 * the two Moshi helpers. The permission dialog sends the user to the app's system settings page.
 */
package com.kr.ui_profile.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.components.AddressData
import com.kr.components.CustomDialog
import com.kr.components.CustomMap
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Screens
import com.kr.core_domain.model.order_shared_data.CustomAddress
import com.kr.ui_profile.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Shows the map with a centered pin and a bottom card holding the address text. A currentLocation
 * of (0.0, 0.0) is treated as no location, so no map is built and the card stays empty.
 * updateAddressFlag and screenName go into the route unchanged, and a null flag is written as the
 * text null.
 */
@Composable
fun GetLastLocation(
    navController: NavController,
    customAddress: CustomAddress,
    updateAddressFlag: Boolean?,
    screenName: String,
    currentLocation: LatLng = LatLng(0.0, 0.0)
) {

    // Text shown in the card. rememberSaveable keeps it across recomposition and configuration
    // change, while addressData below is not kept.
    var address by rememberSaveable { mutableStateOf("") }
    // Rebuilt as an empty placeholder on every recomposition. The back and button lambdas capture
    // this var, so they serialize whatever it holds after the map call in the same composition.
    // For example, when currentLocation is (0.0, 0.0) they send the empty placeholder.
    var addressData = AddressData("", LatLng(0.0, 0.0))
    val context = LocalContext.current

    // Back returns to the add-address screen with the picked address
    BackHandler {
        // Popping first replaces this screen, so the add-address screen is not stacked on top of
        // it.
        navController.popBackStack()
        // The JSON is passed through Uri.encode before substitution, so its slashes, braces and
        // quotes cannot be read as extra route segments or placeholders.
        navController.navigate(
            "${Screens.ADD_NEW_ADDRESS_SCREEN.name}/{address}/{customerAddress}/$updateAddressFlag/$screenName"
                .replace("{address}", Uri.encode(addressDataToJsonString(addressData)))
                .replace("{customerAddress}", Uri.encode(customerToJsonString(customAddress)))
        )
    }

    // (0.0, 0.0) is the default value, so only a coordinate other than that one builds the map and
    // reads an address.
    if (currentLocation != LatLng(0.0, 0.0)) {
        // CustomMap gets a state list holding only currentLocation and a zoom of 18. Its returned
        // AddressData supplies the address text and latLng used below.
        addressData = CustomMap(mutableStateOf(arrayListOf(currentLocation)), false, cameraZoom = 18f)


        Log.v("addressData", addressData?.address.toString())

        // When updateAddressFlag is true, the caller's CustomAddress is changed in place. line1
        // gets the address text (empty if null), and latitude and longitude get the returned
        // coordinate. When the flag is false or null, only the displayed text changes.
        if (addressData != null && updateAddressFlag == true) {
            customAddress.line1 = addressData?.address ?: ""
            customAddress.latitude = addressData?.latLng?.latitude
            customAddress.longitude = addressData?.latLng?.longitude
            address = addressData?.address ?: ""
        } else if (addressData != null) {
            address = addressData?.address ?: ""
        }
    }

    // Layered box: the pin column fills the screen, and the card row is drawn after it, on top.
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Pin icon centered over the map. Color.Unspecified keeps the drawable's own colors
            // instead of tinting them.
            Icon(
                painter = painterResource(id = R.drawable.mapin),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        // Bottom card with the address and the set-location button
        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Aligned to the bottom of the full-size row, so the card sits at the foot of the
            // screen with only its top corners rounded.
            Card(
                colors = CardDefaults.cardColors(
                    containerColor = whiteColor
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 2.dp
                ),
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp)
            ) {
                Column(
                    modifier = Modifier.background(whiteColor),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Row with location icon and address text
                    Row(
                        modifier = Modifier.background(whiteColor),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.location),
                            contentDescription = "",
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp)
                        )

                        // The fixed 56dp height keeps the card the same size whether the address
                        // is empty or long.
                        Text(
                            text = address,
                            modifier = Modifier
                                .padding(top = 16.dp, end = 24.dp)
                                .height(56.dp)
                                .fillMaxWidth()
                                .background(whiteColor)
                        )
                    }
                    Surface(
                        shape = RoundedCornerShape(24.dp),
                        shadowElevation = 6.dp,
                        modifier = Modifier
                            .padding(start = 24.dp, end = 24.dp, top = 18.dp)
                            .background(whiteColor),
                        border = BorderStroke(2.dp, primaryColor)
                    ) {
                        // Same navigation as the back handler. Both must build the same route, so
                        // the add-address screen gets the same arguments whichever way the user
                        // leaves.
                        Card(
                            colors = CardDefaults.cardColors(
                                containerColor = whiteColor
                            ),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    enabled = true,
                                    role = Role.Button,
                                    onClick = {
                                        navController.popBackStack()
                                        navController.navigate(
                                            "${Screens.ADD_NEW_ADDRESS_SCREEN.name}/{address}/{customerAddress}/$updateAddressFlag/$screenName"
                                                .replace(
                                                    "{address}",
                                                    Uri.encode(addressDataToJsonString(addressData))
                                                )
                                                .replace(
                                                    "{customerAddress}",
                                                    Uri.encode(customerToJsonString(customAddress))
                                                )
                                        )
                                    }
                                )

                        ) {
                            Text(
                                text = "Set Location",
                                color = primaryColor,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontStyle = FontStyle.Normal,
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .padding(10.dp)
                                    .fillMaxWidth()
                            )
                        }
                    }
                }
            }
        }
    }
}


/**
 * Shows the explanation dialog only while notDismiss is true, so the caller controls whether it
 * appears. cancel is an empty lambda, and OK only opens settings without changing notDismiss.
 */
@Composable
fun openLocationPermissionDialog(context: Context, notDismiss: Boolean) {
    if (notDismiss) {
        CustomDialog(
            title = context.getString(R.string.access_location),
            description = context.getString(R.string.location_permission),
            cancel = {},
            view = {
                Button(
                    onClick = {
                        navigate2AppSettings(context)
                    }
                ) {
                    Text(
                        text = context.getString(R.string.ok)
                    )
                }
            }
        )
    }
}

/**
 * Opens this app's system details page, where the user can grant location permission by hand. The
 * package URI names the app by its package name, with an empty fragment.
 */
private fun navigate2AppSettings(activity: Context) {
    Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", activity.packageName, "")
    }.also {
        activity.startActivity(it)
    }
}

/**
 * Serializes AddressData with a plain Moshi instance that has no Kotlin reflection factory.
 * lenient lets the writer accept values that strict JSON rejects, such as NaN coordinates. A new
 * Moshi instance is built on each call.
 */
fun addressDataToJsonString(addressData: AddressData): String {
    val moshi = Moshi.Builder()
        .build()
    val moshiAddressAdapter = moshi.adapter(AddressData::class.java).lenient()
    return moshiAddressAdapter.toJson(addressData)
}

/**
 * Works like addressDataToJsonString, but registers KotlinJsonAdapterFactory so CustomAddress is
 * serialized through Kotlin reflection. The result fills the customerAddress segment of the
 * add-address route.
 */
fun customerToJsonString(customAddress: CustomAddress): String {
    val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
    val moshiCustomerAdapter = moshi.adapter(CustomAddress::class.java).lenient()
    return moshiCustomerAdapter.toJson(customAddress)
}
