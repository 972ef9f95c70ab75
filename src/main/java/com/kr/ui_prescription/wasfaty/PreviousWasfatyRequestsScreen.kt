/*
 * Shows the user's previous Wasfaty prescriptions. It reads the customer id and auth type from
 * user preferences and requests the list from the prescription view model. Display and reordering
 * are left to PrescriptionListView. A reorder stores the chosen item in saved state, then
 * navigates to the Wasfaty prescription screen with reorder=true.
 */
package com.kr.ui_prescription.wasfaty

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.core.PrescriptionType
import com.kr.core.Screens
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_prescription.PrescriptionViewModel
import com.kr.ui_prescription.prescriptionprofile.PrescriptionListView

@Composable
fun PreviousWasfatyRequestsScreen(
    navController: NavController,
    userPreference: UserPreference
) {
    val context = LocalContext.current
    // This same instance is passed to PrescriptionListView, so the list it shows is the one
    // requested here.
    val prescriptionViewModel = hiltViewModel<PrescriptionViewModel>()
    // Empty until the preference flow emits, so the first request may carry an empty id.
    val customerId by userPreference.customerId().collectAsState(initial = "")
    val authType by userPreference.authType().collectAsState(initial = "")
    // USER gives false and CLIENT gives true; any other value, including the initial empty string,
    // gives null.
    val isGuest = when (authType) {
        PreferencesDataStore.Types.USER.name -> false
        PreferencesDataStore.Types.CLIENT.name -> true
        else -> null
    }

    // Keyed on customerId and authType, so the request is sent again when either emits; it waits
    // until authType holds a value.
    LaunchedEffect (customerId, authType){
       if (authType.isEmpty()) return@LaunchedEffect
       // Only true picks the anonymous list; null from an unrecognised auth type falls to the
       // current branch.
       if(isGuest==true){
           prescriptionViewModel.getPrescriptionList("anonymous",customerId,PrescriptionType.WASFATY.name)
       }else{
           prescriptionViewModel.getPrescriptionList("current",
               customerId,
               PrescriptionType.WASFATY.name
           )
       }
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The reorder callback saves the item under wasfatyObj on the current entry before
        // navigating, so it sits on the entry below the destination.
        PrescriptionListView(
            navController,
            userPreference,
            prescriptionViewModel,
            PrescriptionType.WASFATY.name,
            reorder = {
                navController.currentBackStackEntry?.savedStateHandle["wasfatyObj"] = it
                Log.v("prescriptionwasfaty re 1"," its state "+it)
                navController.navigate(Screens.Wasfaty_PRESCRIPTION_SCREEN.name + "?reorder=true")
            }
        )

    }


}
