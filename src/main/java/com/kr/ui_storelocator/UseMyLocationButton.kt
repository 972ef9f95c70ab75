/*
 * A bordered "use my location" button that carries the current location and a pharmacy code to the
 * find-location screen. An effect writes both values into the current back stack entry's
 * savedStateHandle, and the click only navigates, so the data travels solely through that saved
 * state. The keys must match the ones StoreLocatorFindLocation reads from its previous entry.
 */
package com.kr.ui_storelocator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kr.components.ui.theme.primaryColor
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.semantics.Role
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Screens

// Location icon and "use my location" label, centered in a white row.
private val lambda1: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(0.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.location2),
            contentDescription = null, modifier = Modifier
                .padding(
                    start = 30.dp,
                    top = 10.dp,
                    end = 6.dp,
                    bottom = 8.dp
                )
                .size(24.dp))
        Text(
            stringResource(R.string.use_my_location),
            color = primaryColor, fontSize = 14.sp, modifier = Modifier.padding(
                start = 0.dp,
                top = 11.dp,
                end = 0.dp,
                bottom = 12.dp
            )
        )
    }
}

@Composable
fun UseMyLocationButton(
    navController: NavController,
    pharmacyCode: String,

    userCurrentLocation: LatLng
) {
    // Hand the current location and pharmacy code to the next screen through the saved state
    LaunchedEffect(pharmacyCode, userCurrentLocation) {
        // Rewritten whenever either effect key changes, so the saved values follow the latest
        // arguments. After navigation, this entry becomes the new screen's previousBackStackEntry,
        // which is where it reads them.
        navController.currentBackStackEntry?.savedStateHandle?.set("usercurrentlocation", userCurrentLocation)
        navController.currentBackStackEntry?.savedStateHandle?.set("pharmacyCode", pharmacyCode)
        // Logs both values each time they are written.
        Log.v("_currentLocation1", userCurrentLocation.toString())
        Log.v("pharmacyCode", pharmacyCode)
    }

    val elevationDp = 6.dp
    val cornerRadius = 24.dp
    val borderWidth = 2.dp

    // The Surface supplies the rounded border and shadow, and the Card inside takes the click and
    // the white fill.
    Surface(
        shape = RoundedCornerShape(cornerRadius),
        shadowElevation = elevationDp,
        border = BorderStroke(borderWidth, primaryColor)
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = true,
                    role = Role.Button
                ) {
                    // The route carries no arguments; the location and code reach the next screen
                    // only through the saved state written by the effect above.
                    navController.navigate(Screens.STORE_LOCATOR_FIND_LOCATION_SCREEN.name)
                },
            colors = CardDefaults.cardColors(containerColor = whiteColor),
            content = lambda1
        )
    }
}
