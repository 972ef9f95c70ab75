/*
 * Shows a Material 3 screen whose scaffold has only a top app bar and empty content, plus a
 * private helper that navigates home.
 */
package com.kr.components.appMaintenance

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.kr.core.Screens

@OptIn(ExperimentalMaterial3Api::class)

@Composable
fun AppUnderMaintenance() {

    Scaffold(
        topBar = {
                 TopAppBar(
                     title = { androidx.compose.material3.Text(text = "Title") },
                 )
        }, content = { },
    )

}

private fun navigateToHome(navController: NavController) {
    // The route is the enum constant's name, so it must equal the name the home destination is
    // registered under.
    navController.navigate(Screens.HOME_SCREEN.name) {
        // Clear the whole back stack before showing the home screen
        popUpTo(0) { inclusive = true }
    }
}
