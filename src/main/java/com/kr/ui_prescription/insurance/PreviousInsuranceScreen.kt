/*
 * Shows the user's earlier insurance prescriptions and lets them pick one to reuse. The customer
 * id and auth type are read from user preferences, and the auth type is mapped to a guest flag.
 * Once that flag is known, a LaunchedEffect asks the shared PrescriptionViewModel for the
 * INSURANCE list, which PrescriptionListView then renders. Choosing an item puts it in the back
 * stack's saved state and opens the main insurance screen.
 */
package com.kr.ui_prescription.insurance

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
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
fun PreviousInsuranceScreen(
    navController: NavController,
    userPreference: UserPreference,
) {
    val context = LocalContext.current
    /*------------------------------------------------------
             |        APP VIEWMODEL                               |
             -----------------------------------------------------*/
    val model: PrescriptionViewModel = hiltViewModel()
    // Both preference flows start as "", so the first composition sees an empty auth type and
    // isGuest is null.
    val customerId: String? by userPreference.customerId().collectAsState(initial = "")
    //get authtype
    val authtype: String? by userPreference.authType().collectAsState(initial = "")
    //set guest user
    val isGuest: Boolean? = if (authtype == PreferencesDataStore.Types.USER.name) false
    else if (authtype == PreferencesDataStore.Types.CLIENT.name) true
    else null
    /*------------------------------------------------------
     |        CALL APP VIEWMODEL FUNCTIONS                  |
     -----------------------------------------------------*/
    LaunchedEffect(customerId, isGuest) {
        // The effect does nothing until the auth type is USER or CLIENT. Because it is keyed on
        // customerId and isGuest, it runs again and fetches once the real preference values
        // arrive.
        if (isGuest == null) return@LaunchedEffect
        if (isGuest == true) {
            // The guest and signed-in calls differ only in the userId they pass.
            model.getPrescriptionList(
                userId = "anonymous",
                customerExternalId = customerId.toString(),
                type = PrescriptionType.INSURANCE.name
            )
        } else {
            // Signed-in user.
            model.getPrescriptionList(
                userId = "current",
                customerExternalId = customerId.toString(),
                type = PrescriptionType.INSURANCE.name
            )
        }
    }
    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxSize()) {
        PrescriptionListView(
            navController,
            userPreference,
            model,
            type = PrescriptionType.INSURANCE.name
        ) { selectedItem ->
            Log.v("reorder", " insuranceObj is in previous " + selectedItem.toString())
            // The item is set on the current entry's savedStateHandle before navigating, so it is
            // stored on this screen's entry, not on the destination's.
            navController.currentBackStackEntry?.savedStateHandle?.set(
                "insuranceObj",
                selectedItem
            )
            // The route gets "/true" appended as its path argument.
            navController.navigate(Screens.MAIN_INSURANCE_SCREEN.name + "/true")
        }
    }
}
