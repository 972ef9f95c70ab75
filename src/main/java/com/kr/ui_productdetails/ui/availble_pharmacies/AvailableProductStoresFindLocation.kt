/*
 * Lets the user pick a location on a map and passes it to the pharmacies screen for a product. The
 * screen draws a CustomMap centred on the given coordinates, puts a fixed pin icon over the middle
 * of the screen, and shows the map's current address in a bottom card. CustomMap returns an
 * AddressData on every composition; its address fills the text row and its latLng is read when the
 * select button is tapped. Tapping select builds the pharmacies route from productId, the chosen
 * latitude and longitude, and isBundleProduct.
 */
package com.kr.ui_productdetails.ui.availble_pharmacies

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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.components.AddressData
import com.kr.components.CustomMap
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Screens
import com.kr.ui_productdetails.R

@Composable
fun AvailableProductStoresFindLocation(navController: NavController ,currentLat:String?, currentLng:String?,productId: String?, isBundleProduct: Boolean?) {
    // LatLng(0.0, 0.0) is the "no location" marker: the map is drawn only when this value differs
    // from it.
    var currentLocation = remember { mutableStateOf(LatLng(0.0, 0.0)) }
    var addressText by rememberSaveable { mutableStateOf("") }
    var latLong by rememberSaveable { mutableStateOf(LatLng(0.0,0.0))}
    // A plain local, rebuilt with an empty address and (0,0) on every composition; it keeps this
    // default unless the map branch below replaces it.
    var addressData: AddressData? = AddressData("", LatLng(0.0,0.0))

    val context = LocalContext.current

    // Runs on every composition, so the location always follows the latest arguments rather than
    // the remembered state.
    if (currentLat != null &&currentLng != null) {
        currentLocation = mutableStateOf(
            LatLng(
                currentLat.toDouble(),
                currentLng.toDouble()
            )
        )  } //pass it to main map composable
    Log.v("currentLocationFromstoreLocator",currentLocation.toString())
    Log.v("storeLocatorModelfromlocationfind","")

    BackHandler(enabled = false) {
        latLong = LatLng(0.0,0.0)
        navController.navigate("${Screens.MAIN_ORDER_DETAILS_PHARMACIES_SCREEN.name}?productId=${productId}&latitude=${latLong.latitude}&longitude=${latLong.longitude}&isBundle=${isBundleProduct}")
    }

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {

        // With no coordinates passed, the map and address lookup are skipped, the address text
        // stays empty, and select sends latitude 0.0 and longitude 0.0.
        if (currentLocation.value != LatLng(0.0,0.0)) {
            // CustomMap gets a one-item list holding the current location, zoom 13 and a search
            // bar, and its return value becomes the source for both the address text and the
            // coordinates sent on select.
            addressData = CustomMap(
                locationList = mutableStateOf(
                    ArrayList(
                        listOf(
                            currentLocation.value
                        )
                    )
                ),
                optionalIcon = false,
                cameraZoom = 13f,
                showSearchBar = true
            )
            Log.v("addressData",addressData?.address.toString())
            if (addressData != null) {
                // A null address becomes an empty string, so the text row shows nothing instead of
                // "null".
                addressData?.let { addressText =  it.address ?: "" }
            }
        }

        // Fills the whole Box and centres the pin, so the icon sits over the middle of the map as
        // a fixed marker.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = com.kr.components.R.drawable.mapin),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }

        // Fills the Box so the card inside can be pushed to the bottom edge with
        // align(Alignment.Bottom).
        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {


        // Rounded only on the top corners so it reads as a bottom sheet over the map.
        Card(modifier = Modifier
            .align(Alignment.Bottom)
            .fillMaxWidth() ,
            shape = RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 2.dp
            ),
            colors = CardDefaults.cardColors(whiteColor)
        ) {

            Column(
                modifier = Modifier
                    .background(whiteColor),
                verticalArrangement = Arrangement.Top ,
                horizontalAlignment = Alignment.Start ,
            ) {

                Row(
                    modifier = Modifier
                        .background(whiteColor),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter =  painterResource(R.drawable.location2) ,
                        contentDescription = "",
                        modifier =  Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)
                    )
                    // Fixed 56.dp height keeps the card the same size whatever the address length.
                    Text(
                        text = "$addressText",
                        modifier =  Modifier
                            .padding(top = 16.dp, end = 24.dp)
                            .height(56.dp)
                            .fillMaxWidth()
                            .background(whiteColor)
                    )
                }

                // On click, the latest addressData latLng, or (0,0) when it is null, is stored in
                // latLong and put into the route. For example productId "12", latitude 30.1,
                // longitude 31.2 and isBundleProduct false give
                // "MAIN_ORDER_DETAILS_PHARMACIES_SCREEN?productId=12&latitude=30.1&longitude=31.2&isBundle=false";
                // a null productId or isBundleProduct is written as the text "null".
                Surface(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 18.dp, end = 24.dp).background(whiteColor),
                    shape = RoundedCornerShape(24.dp),
                    shadowElevation = 6.dp,
                    border = BorderStroke(width = 2.dp, color = primaryColor),
                    content = { Card(modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                enabled = true,
                                onClickLabel = null,
                                role = Role.Button,
                                onClick = {
                                    latLong = addressData!!.latLng ?: LatLng(0.0,0.0)
                                    navController.navigate("${Screens.MAIN_ORDER_DETAILS_PHARMACIES_SCREEN.name}?productId=${productId}&latitude=${latLong.latitude}&longitude=${latLong.longitude}&isBundle=${isBundleProduct}")
                                }
                            ),
                        colors = CardDefaults.cardColors(whiteColor),
                        content = {
                                Text(text = stringResource(R.string.select),
                                    modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
                                    style = TextStyle(
                                        color = primaryColor,
                                        textAlign = TextAlign.Center,
                                        fontWeight = FontWeight.SemiBold,
                                        fontSize = 16.sp,
                                        fontFamily = FontFamily.SansSerif,
                                    )
                                )
                              },
)
                    }
                )
            }

        }

        }
    }
}
