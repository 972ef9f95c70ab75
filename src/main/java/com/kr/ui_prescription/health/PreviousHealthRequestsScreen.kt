/*
 * Shows the user's previous health prescriptions. It reads customerId and authType from
 * UserPreference and works out whether the user is a guest. Once those values emit, it asks the
 * shared PrescriptionViewModel for the HEALTH list with the scope "anonymous" or "current".
 * PrescriptionListView then renders the list from the same view model, and its reorder action
 * hands the chosen item to the health screen.
 */
package com.kr.ui_prescription.health

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
fun PreviousHealthRequestsScreen(
    navController: NavController,
    userPreference: UserPreference
) {
    val context = LocalContext.current
    val model: PrescriptionViewModel = hiltViewModel()
    // Both preferences start as "" until DataStore emits, so the first composition sees an empty
    // id and an empty type.
    val customerId = userPreference.customerId().collectAsState("")
    val type = userPreference.authType().collectAsState("")
    // isGuest is recomputed on every recomposition; an empty or unrecognised type gives null.
    var isGuest: Boolean? = null
    isGuest = when (type.value) {
        PreferencesDataStore.Types.USER.name -> false
        PreferencesDataStore.Types.CLIENT.name -> true
        else -> null
    }
    // Runs when the screen enters composition and again whenever customerId or type changes, so
    // the request uses the stored values once they have emitted.
    LaunchedEffect(customerId.value, type.value) {
        // Only an explicit true counts as a guest, so null (type not loaded or unknown) falls
        // through to the "current" request.
        if (isGuest == true) {
            model.getPrescriptionList("anonymous", customerId.value.toString(), PrescriptionType.HEALTH.name)
        }else{
            model.getPrescriptionList("current", customerId.value.toString(), PrescriptionType.HEALTH.name)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Reorder stores the chosen item under "healthObj" on this screen's back stack entry, then
        // navigates with "/true" appended to the route, so the item is still on the entry beneath
        // the new screen.
        PrescriptionListView(
            navController = navController,
            userPreference = userPreference,
            prescriptionViewModel = model,
            type = PrescriptionType.HEALTH.name,
            reorder = {
                navController.currentBackStackEntry?.savedStateHandle?.set("healthObj", it)
                navController.navigate(Screens.HEALTH_SCREEN.name+"/"+true)
            }
        )
    }
}
