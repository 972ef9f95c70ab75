package com.kr.ui_storelocator

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.whiteColor
import com.kr.core.Screens

@Composable
fun UseMyLocationButton(
    navController: NavController,
    pharmacyCode: String,

    userCurrentLocation: LatLng
) {
    // Hand the current location and pharmacy code to the next screen through the saved state
    LaunchedEffect(pharmacyCode, userCurrentLocation) {
        // These values go on the entry that is current before navigating, so the next screen reads
        // them from its previous back stack entry under these exact keys. With no current entry,
        // nothing is stored.
        navController.currentBackStackEntry?.savedStateHandle?.set("usercurrentlocation", userCurrentLocation)
        navController.currentBackStackEntry?.savedStateHandle?.set("pharmacyCode", pharmacyCode)
        Log.v("_currentLocation1", userCurrentLocation.toString())
        Log.v("pharmacyCode", pharmacyCode)
    }

    val elevationDp = 6.dp
    val cornerRadius = 24.dp
    val borderWidth = 2.dp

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
                    // The keys are written when the effect runs after composition, not on click,
                    // so they are already set when this route opens.
                    navController.navigate(Screens.STORE_LOCATOR_FIND_LOCATION_SCREEN.name)
                },
            colors = CardDefaults.cardColors(containerColor = whiteColor)
        ) {
        }
    }
}
