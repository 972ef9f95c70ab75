/*
 * Shows a map screen where the user picks a location, then passes the chosen coordinates on to the
 * available-pharmacies route. When location access is ready, a coroutine fetches the device
 * position into currentLocation. Until that happens the coordinates stay at (0.0, 0.0), which the
 * code treats as "no location yet". Once a real position arrives, CustomMap is composed with it,
 * and the AddressData it returns is copied into the saveable address and latLong state. The bottom
 * card shows that address, and its button navigates only when latLong differs from (0.0, 0.0);
 * otherwise it shows a toast.
 */
package com.kr.ui_clinics.ui.add_appointment

import android.annotation.SuppressLint
import android.util.Log
import android.widget.Toast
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.components.AddressData
import com.kr.components.CustomMap
import com.kr.components.location.EnsureLocationReady
import com.kr.components.location.getCurrentLocationRobust
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Screens
import com.kr.ui_clinics.R
import com.kr.ui_clinics.ui.ClinicsViewModel
import kotlinx.coroutines.launch

/**
 * Takes the NavController used for the final pop-then-navigate step, and suppresses lint's
 * indentation warning for this function.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun GetUserLocation(navController: NavController) {
    // ViewModel
    val viewModel = hiltViewModel<ClinicsViewModel>()
    val context = LocalContext.current
    // Holds the device position fetched in the background. LatLng(0.0, 0.0) doubles as the "not
    // fetched yet" marker that is checked before the map is drawn, and it is kept with remember
    // rather than rememberSaveable.
    var currentLocation = remember { mutableStateOf(LatLng( 0.0,0.0)) }
    val LocalInterface: ProvidableCompositionLocal<Interface> = staticCompositionLocalOf {
        error("Not provided")
    }
    var interfaceData = remember { InterfaceImpl() }
    // Address text for the bottom card, kept across recreation by rememberSaveable; it starts
    // empty, so the Text shows nothing until the map reports an address.
    var address by rememberSaveable { mutableStateOf("") }
    // Coordinates sent to the next screen; as with currentLocation, (0.0, 0.0) means nothing has
    // been chosen, and the search button then refuses to navigate.
    var latLong by rememberSaveable { mutableStateOf(LatLng(0.0,0.0)) }
    // Plain local that is rebuilt on every recomposition and overwritten by CustomMap's return
    // value; it only carries that value into address and latLong.
    var addressData = AddressData("",LatLng(0.0,0.0))

    // coroutine scope
    val scope = rememberCoroutineScope()

    // onReady starts the fetch, while onDenied only shows a toast and leaves currentLocation at
    // (0.0, 0.0), so no map is drawn.
    EnsureLocationReady(onReady = {


       scope.launch {

           // Writing the mutable state from the coroutine triggers recomposition, which is what
           // lets the map branch below run.
           currentLocation.value = getCurrentLocationRobust(context)

           Log.v("EnsureLocationReady",currentLocation.toString())
       }

            }, onDenied = {

        Toast.makeText(context,"location Not ready", Toast.LENGTH_SHORT).show()


    }

    )

    // Box stacks its children, so the pin icon and the bottom card are drawn over the map composed
    // first.
    Box(
        contentAlignment = Alignment.TopStart
    ) {

        // While the fetch is pending, the value equals LatLng(0.0, 0.0) and the map is skipped;
        // once it yields, for example, (30.05, 31.23), the map is composed around that point.
        if (currentLocation.value != LatLng(0.0,0.0)) {
         // The single-point list is wrapped in a new mutableStateOf on each recomposition; the
         // meaning of the false, 18f and true arguments is set by CustomMap.
         addressData = CustomMap(
                mutableStateOf(arrayListOf(currentLocation.value)), false,18f,true)

            Log.v("addressData","${addressData.address.toString()}")

            // State is updated only when the map returns a non-null latLng; the address then falls
            // back to "" when it is null, which clears the shown text instead of keeping the old
            // one.
            addressData.latLng?.let { latLng->


                latLong = LatLng(latLng.latitude,
                    latLng.longitude
                )

                address = addressData.address ?: ""
            }

        }

        // location image

            Column(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally


            ) {
                // Pin centred in the full-height column over the map; Color.Unspecified keeps the
                // drawable's own colours.
                Icon(painter = painterResource(id = R.drawable.mapin), contentDescription = null, tint = Color.Unspecified)
            }
            // The row is full size with Top alignment, but the Card overrides it with
            // Alignment.Bottom, which pins the panel to the lower edge.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Card(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(
                        topStart = 18.dp,
                        topEnd = 18.dp
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 2.dp
                    ),
                    colors = androidx.compose.material3.CardDefaults.cardColors(
                        containerColor = whiteColor
                    )
                ) {
                    // Stacks the address row above the search button inside the rounded white
                    // card.
                    Column(
                        modifier = Modifier.background(whiteColor),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                    Row(
                        modifier = Modifier.background(whiteColor),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Top padding of 24.dp against the Text's 16.dp lowers the icon slightly
                        // relative to the first text line.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_location),
                            contentDescription = "",
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 24.dp,
                                end = 16.dp
                                )
                        )
                        // Fills the width left after the icon and wraps its height, so long
                        // addresses grow the card downward.
                        Text(
                            text = address,
                            modifier = Modifier
                                .padding(top = 16.dp, end = 24.dp)
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .background(color = whiteColor)
                        )

                    }
                        Surface(
                            modifier = Modifier.padding(start = 24.dp, top = 18.dp, end = 24.dp).background(whiteColor),
                            shape = RoundedCornerShape(24.dp),
                            shadowElevation = 6.dp,
                            border = BorderStroke(2.dp, primaryColor)
                        ) {
                            // The whole inner card acts as the search button, and Role.Button
                            // marks it as such for accessibility services.
                            Card(

                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(
                                        role = Role.Button,
                                        onClick = {


                                            if (latLong != LatLng(0.0,0.0)) {


                                            // Removing the picker first means going back from the
                                            // results does not return to this screen.
                                            navController.popBackStack()

                                            // Builds the route as the name of
                                            // Screens.AVAILABLE_PHARMACIES_SCREEN followed by
                                            // latitude and longitude as path segments; for
                                            // example, latLong (30.05, 31.23) gives
                                            // "<name>/30.05/31.23".
                                            navController.navigate(
                                                Screens.AVAILABLE_PHARMACIES_SCREEN.name + "/" + latLong?.let {
                                                    it.latitude } +
                                                        "/" + latLong?.longitude
                                            )


                                            } else {

                                                // Reached when the map has not yet reported any
                                                // coordinates.
                                                Toast.makeText(context,"Choose your location first",Toast.LENGTH_SHORT).show()
                                            }

                                        }
                                    ),
                                colors = androidx.compose.material3.CardDefaults.cardColors(
                                    containerColor = whiteColor
                                ),

                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Center
                                ) {
                                    // Button label, coloured to match the surface's primaryColor
                                    // border.
                                    Text(
                                        text = "بحث",
                                        color = primaryColor
                                    )
                                }

                            }
                        }

                    }
                }


            }


    }
}
