/*
 * Shows a pick-up location screen that waits for location readiness, fetches the device position,
 * and only then draws a map with a fixed centre pin and a bottom card. Data flows from
 * EnsureLocationReady's onReady callback into currentLocation, which switches the screen into its
 * map branch. CustomMap's returned AddressData then feeds the card's address text. The save button
 * copies that AddressData's coordinates into the view model, clears the stored area and city
 * selections, and pops the back stack.
 */
package com.kr.ui_prescription.collectanddelivery.collect

import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.google.android.gms.maps.model.LatLng
import com.kr.components.AddressData
import com.kr.components.CustomMap
import com.kr.components.CustomOutlinedButton
import com.kr.components.location.EnsureLocationReady
import com.kr.components.location.getCurrentLocationRobust
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.whiteColor
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City

import kotlinx.coroutines.launch

@Composable
fun UseMyLocationCollectScreen(
    navController: NavController,
    viewModel: ClickAndCollectViewModel,
) {
    // Persisting multiple values across state restorations using rememberSaveable.
    var addressText by rememberSaveable { mutableStateOf("") }
    // LatLng(0.0, 0.0) serves throughout as the "no location yet" value; latLong falls back to it
    // when CustomMap reports no coordinates.
    var latLong by rememberSaveable { mutableStateOf(LatLng(0.0, 0.0)) }
    // A plain local rebuilt on every recomposition; it is reassigned from CustomMap below, and the
    // save button's lambda reads whatever value it holds when tapped.
    var addressData = AddressData( "", LatLng( 0.0, 0.0))
    var permission by rememberSaveable { mutableStateOf(false) }
    // Held with remember rather than rememberSaveable, so after the composable is recreated it
    // returns to the origin and the map stays hidden until onReady assigns a new position.
    var currentLocation by remember { mutableStateOf(LatLng(0.0,0.0)) }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    EnsureLocationReady(
        onReady = {
            coroutineScope.launch {
                // getCurrentLocationRobust runs inside the composition's coroutine scope;
                // assigning its result changes state and triggers the recomposition that reveals
                // the map.
                currentLocation =getCurrentLocationRobust(context)
                Log.v( "EnsureLocationReady",currentLocation.toString())
            }

        },
        onDenied = {
            Toast.makeText(context, "location Not ready", Toast.LENGTH_SHORT).show()
        }
    )

    // The map is shown only once a real location has been obtained.
    if(currentLocation!=LatLng(0.0,0.0)) {
        // The Box stacks its children, so the pin column and the card row are drawn over the map.
        Box(contentAlignment = Alignment.TopStart){
            // A fresh mutableStateOf holding the current location is passed on each recomposition;
            // the AddressData that comes back is what the card and the save button use.
            addressData = CustomMap(
                mutableStateOf(arrayListOf(currentLocation)),
                optionalIcon = true
            )
            Log.v("addressData", addressData.address.toString())
            // A null address shows as empty text in the card instead of failing.
            addressText = addressData.address ?: ""
            latLong = addressData.latLng ?: LatLng(0.0, 0.0)
            Log.v("addressData.latLng", addressData.latLng.toString())
            // Fills the Box and centres the pin icon over the map; Color.Unspecified keeps the
            // drawable's own colours.
            Column(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(1F),

                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                Icon(
                    painter =  painterResource(
                        com.kr.components.R.drawable.mapin
                    ),
                    contentDescription = null,
                    tint = Color.Unspecified


                )
            }
            // The Row fills the Box with top alignment, but the Card's align(Alignment.Bottom)
            // overrides this and places the card at the bottom edge.
            Row(
                modifier = Modifier
                    .fillMaxSize(),

                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {

                Card(
                    modifier =  Modifier
                        .align(Alignment.Bottom)
                        .fillMaxWidth(),

                    shape = RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = whiteColor,
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 2.dp,
                    )
                ){

                    // The icon row and the button stack vertically inside the card.
                    Column(modifier = Modifier.background(whiteColor),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {

                        Row(modifier = Modifier.background(whiteColor),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top) {
                            Icon(
                                painter =  painterResource(
                                    com.kr.ui_profile.R.drawable.location2
                                ),
                                contentDescription = "",
                                modifier =  Modifier
                                    .padding(
                                        start = 16.dp,
                                        top = 24.dp,
                                        end = 16.dp
                                    ),
                            )

                            // The text has a fixed height of 56dp, so the card's size does not
                            // change with the length of the address.
                            Text(
                                text =  addressText,
                                modifier = Modifier

                                    .padding(
                                        top = 16.dp,
                                        end = 24.dp
                                    )
                                    .height(56.dp)
                                    .fillMaxWidth()
                                    .background(whiteColor)

                            )
                        }
                        // On save, the area and city selections are reset before the coordinates
                        // are stored, so the previous screen sees only the map location. Only
                        // coordinates are saved, not the address text. If addressData.latLng is
                        // null at tap time, the !! throws a NullPointerException before
                        // popBackStack runs.
                        CustomOutlinedButton(modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding()
                            .padding(start = 24.dp, top = 18.dp, end = 24.dp),
                            statue = BTNSTATE.ACTIVE,
                            contentText = stringResource(id = com.kr.components.R.string.save_selected_location),
                            style = MaterialTheme.typography.labelLarge,
                            onClick = {
                                viewModel.selectedAreaInitial.value= Area()
                                viewModel.selectedArea.value =Area()
                                viewModel.selectedCity.value =City()
                                viewModel.selectedUserLocation.value = addressData.latLng!!
                                Log.v("screenLatLng2",viewModel.selectedUserLocation.value.latitude.toString()+","+viewModel.selectedUserLocation.value.longitude.toString())
                                navController.popBackStack()
                            })

                    }
                }
            }
        }
    }
}
