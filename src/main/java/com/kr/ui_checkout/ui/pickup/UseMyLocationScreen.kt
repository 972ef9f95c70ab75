/*
 * Lets the user pick a pickup location on a map starting from their current position, then stores
 * that point in the checkout view model. EnsureLocationReady triggers a coroutine that fetches a
 * fix into currentLocation. That state change recomposes the screen and reveals the map branch. On
 * each composition, CustomMap's returned AddressData fills the address text and the location the
 * save button sends. The button clears the area and city selections, writes the location and pops
 * the back stack.
 */
package com.kr.ui_checkout.ui.pickup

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
import com.kr.ui_checkout.R
import kotlinx.coroutines.launch

@Composable
fun UseMyLocationScreen(navController: NavController,viewModel: CheckoutStoresViewModel) {
    // Saveable, so the address shown in the bottom card survives configuration changes; it is
    // refreshed from the map result on each composition of the map branch.
    var addressText by rememberSaveable {
        mutableStateOf<String>("")
    }
    var latLong by rememberSaveable {
        mutableStateOf(LatLng(0.0, 0.0))
    }
    // Plain local rather than state: every recomposition restarts it as an empty address at (0,0),
    // and the map branch then replaces it with CustomMap's result.
    var addressData: AddressData? = AddressData("", LatLng(0.0, 0.0))
    var permission by rememberSaveable {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Uses remember rather than rememberSaveable, so recreating the state resets it to (0,0). That
    // hides the map until a fix is stored again.
    var currentLocation by remember { mutableStateOf(LatLng(0.0, 0.0)) }
    // The fetch runs in the composition-bound scope, so it is cancelled if the screen leaves
    // composition. Storing the result recomposes the screen with a non-zero location. When access
    // is denied, only a toast appears, and currentLocation stays at (0,0), so the map is never
    // shown.
    EnsureLocationReady(onReady = {
        coroutineScope.launch {
            currentLocation = getCurrentLocationRobust(context)
            Log.v("EnsureLocationReady", currentLocation.toString())

        }
    }, onDenied = {
        Toast.makeText(
            context,
            "location Not ready",
            Toast.LENGTH_SHORT
        ).show()
    })
    // The map is only shown once a real location fix has been received
    if(currentLocation!=LatLng(0.0,0.0)){
        // Children stack in declaration order: the map, then the centred pin, then the bottom
        // card, with later ones drawn on top.
        Box(contentAlignment = Alignment.TopStart) {
            // The current fix is passed as a one-element list in a new state holder. The returned
            // AddressData supplies the card text and the coordinates for the save button.
            addressData = CustomMap(mutableStateOf(arrayListOf(currentLocation)), showSearchBar = true)
            Log.v("addressData",addressData?.address?:"")
            // This writes state during composition. When the address changes, it schedules another
            // recomposition that renders the updated text.
            if(addressData!=null){
                addressText = addressData?.address?:""
                latLong = addressData?.latLng?:LatLng(0.0,0.0)
                Log.v("addressData.latLng",addressData?.latLng.toString())

            }
            // Fills the Box and centres the pin icon within it, so the pin stays fixed while the
            // map moves beneath it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Color.Unspecified leaves the drawable's own colours untinted.
                Icon(
                    painterResource(com.kr.components.R.drawable.mapin),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Aligning to Bottom inside a Row that fills the whole size pins the card to the
                // lower edge over the map.
                Card(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .fillMaxWidth(),
                    colors = CardDefaults.cardColors(
                        containerColor = whiteColor
                    ),
                    shape = RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 2.dp,
                    )
                ) {
                    Column(
                        modifier = Modifier
                            .background(color = whiteColor),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Row(
                            modifier = Modifier.background(color = whiteColor),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Icon(
                                painterResource(R.drawable.location2), "", modifier = Modifier
                                    .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                            )
                            // The fixed 56dp height keeps the card's size constant whatever the
                            // length of the address.
                            Text(
                                text = addressText, modifier = Modifier
                                    .padding(top = 16.dp, end = 24.dp)
                                    .height(56.dp)
                                    .fillMaxWidth()
                                    .background(color = whiteColor)
                            )
                        }
                         // The lambda reads addressData when clicked. If it is null, (0,0) is
                         // stored. Area and City are reset to defaults before the location is
                         // saved, so the chosen point replaces any earlier area or city choice.
                         // Popping the back stack then returns to the previous destination.
                         CustomOutlinedButton(
                            onClick = {
                                viewModel.selectedArea.value = Area()
                                viewModel.selectedArea.value= Area()
                                viewModel.selectedCity.value= City()
                                viewModel.selectedUserLocation.value = addressData?.latLng?:LatLng(0.0,0.0)
                                navController.popBackStack()

                            },
                             modifier = Modifier
                                 .fillMaxWidth(1f)
                                 .padding()
                                 .padding(start = 24.dp, top = 18.dp, end = 24.dp),
                            statue = BTNSTATE.ACTIVE,
                            contentText = stringResource(com.kr.components.R.string.save_selected_location),
                             style = MaterialTheme.typography.labelLarge
                        )

                    }
                }

            }

        }
    }
}
