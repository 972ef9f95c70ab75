/*
 * A screen for picking a location on a map and saving it into the store locator view model. On
 * entry, an effect reads the location and pharmacy code that the previous screen left in its
 * savedStateHandle and moves them into local state. Once a non-zero location is known, CustomMap
 * is composed around it, and its returned address and coordinates feed the address label. The save
 * button writes the picked point into the view model, clears area and city, and pops back.
 */
package com.kr.ui_storelocator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.components.ui.theme.whiteColor
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.components.AddressData
import com.kr.components.CustomMap
import com.kr.components.ui.theme.primaryColor
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store

// Centered "save selected location" label on a white background.
private val lambda1: @Composable ColumnScope.() -> Unit = {
    Text(
        stringResource(R.string.save_selected_location), modifier = Modifier
            .fillMaxWidth()
            .background(whiteColor)
            .padding(
                start = 0.dp,
                top = 12.dp,
                end = 0.dp,
                bottom = 10.dp
            ), fontSize = 16.sp,
        textAlign = TextAlign.Center
    )
}

@Composable
fun StoreLocatorFindLocation(navController: NavController, storeLocatorViewModel: StoreLocatorViewModel){
    // Holds a LatLng despite its name. 0.0, 0.0 means there is no location yet, and it keeps the
    // map from being drawn.
    val placeName = remember { mutableStateOf(LatLng(0.0,0.0)) }
    // Only the address text survives configuration changes; the other state here resets and is
    // refilled by the effect.
    val address = rememberSaveable { mutableStateOf("") }
    val latLng = remember { mutableStateOf(LatLng(0.0,0.0)) }
    // A plain local that is rebuilt on every composition; it keeps the empty default with 0.0, 0.0
    // unless the map branch below runs.
    var addressData = AddressData("", LatLng(0.0, 0.0))
    val context = LocalContext.current
    val storeList = remember { mutableStateOf<List<Store>?>( null) }
    val phamacyCodev = remember { mutableStateOf("") }

    // Keyed on both values, so setting either one inside the effect restarts it once more. The
    // second run reads the same saved values and writes equal ones, so the state stays unchanged
    // and the effect settles.
    LaunchedEffect(placeName.value,phamacyCodev.value) {
        val locationOnMapConfirmation =
            navController.previousBackStackEntry?.savedStateHandle?.get<LatLng>("usercurrentlocation")
        // A missing key gives null, which also passes this check and sets placeName to 0.0, 0.0,
        // so the map still stays hidden.
        if(locationOnMapConfirmation != LatLng(0.0,0.0)){
            Log.v("currentLocationEmpty",placeName.value.toString())
            val lanlang = navController.previousBackStackEntry?.savedStateHandle?.get<LatLng>("usercurrentlocation")
            placeName.value = LatLng(lanlang?.latitude ?: 0.0,lanlang?.longitude?:0.0)
            Log.v("currentLocationFromstoreLocator",placeName.value.toString())
        }

        // Reads from the previous entry, where UseMyLocationButton stored the code before
        // navigating here; an absent code becomes an empty string and is skipped.
        val pharmacyCodeFromCare = navController.previousBackStackEntry?.savedStateHandle?.get<String>("pharmacyCode") ?: ""
        if(!pharmacyCodeFromCare.isNullOrEmpty()){
            phamacyCodev.value = navController.previousBackStackEntry?.savedStateHandle?.get<String>("pharmacyCode") ?: ""
            Log.v("pharmacyCode",phamacyCodev.value.let { it.toString() })
        }

    }
    // CustomMap is composed only for a known location, with that single point. Each time it
    // composes, it returns the address and coordinates it resolves.
    if(placeName.value != LatLng(0.0, 0.0)) {
        addressData = CustomMap(mutableStateOf(arrayListOf(
            placeName.value)),false,13.0f, true)
        Log.v("addressData", addressData?.address.toString())
        if (addressData != null) {
            // Copies the map's result into state so the label below shows the latest address.
            address.value = addressData?.address ?: ""
            latLng.value = addressData?.latLng ?: LatLng(0.0, 0.0)
        }
    }
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The pin sits at the horizontal and vertical center of a full-height column inside
            // this box.
            Icon(
                painter = painterResource(id = R.drawable.mapin),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // align(Bottom) inside a full-size Row pushes the card to the bottom edge.
            Card(
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .fillMaxWidth(),

                shape = RoundedCornerShape(
                    topStart = 18.dp,
                    topEnd = 18.dp
                ),
                 colors = CardDefaults.cardColors(
                            containerColor = whiteColor
                        ),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                Column(
                    modifier = Modifier.background(whiteColor),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,

                ) {
                    Row(modifier = Modifier.background(whiteColor),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top) {
                        Icon(painterResource(R.drawable.location2),
                            contentDescription = "",
                            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)
                        )

                        Text(text = address.value,
                            modifier = Modifier.padding(top = 16.dp, end = 24.dp)
                                .height(56.dp).fillMaxWidth().background(whiteColor)

                            )
                    }
                    Surface(
                        modifier = Modifier
                            .padding(start = 24.dp, top = 18.dp, end = 24.dp)
                            .background(whiteColor),
                        shape = RoundedCornerShape(24.dp),
                        shadowElevation = 6.dp,
                        border = BorderStroke(2.dp, primaryColor)
                    ) {
                        // On click, the area and city selections are reset to defaults, and
                        // selectedUserLocation takes addressData's coordinates, falling back to
                        // 0.0, 0.0. If the map was never composed, that fallback point is what
                        // gets saved. The screen then pops back to the one that opened it.
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(
                                    enabled = true,
                                    role = Role.Button,
                                    onClick = {

                                        storeLocatorViewModel.selectedArea.value = Area()
                                        storeLocatorViewModel.selectedCity.value = City()
                                        storeLocatorViewModel.selectedUserLocation.value = addressData.latLng ?: LatLng(0.0, 0.0)
                                        navController.popBackStack()
                                    }
                                ), colors = CardDefaults.cardColors(
                                containerColor = whiteColor
                            ),
                            content = lambda1
                        )

                    }
                }

            }
        }
    }

}
