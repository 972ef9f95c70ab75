/*
 * Shows the customer's previous cash prescriptions and lets one be reordered. Customer id and
 * session type come from UserPreference flows, and PrescriptionViewModel loads the CASH list once
 * the session type is known. The same view model goes to PrescriptionListView, which displays that
 * list. On reorder, the chosen item is saved under "cashObj" on the current back stack entry, then
 * the cash prescription screen opens in reorder mode.
 */
package com.kr.ui_prescription.cash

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
fun PreviousPrescriptionScreen(navController: NavController, userPreference: UserPreference){

    val context = LocalContext.current
    val prescriptionViewModel: PrescriptionViewModel = hiltViewModel()

    val customerId by userPreference.customerId().collectAsState(initial = "")
    // Both start as "" until the stored values arrive, so the first pass maps to null and requests
    // nothing.
    val isGuest by userPreference.authType().collectAsState(initial = "")
    // CLIENT sessions are guests, USER sessions are signed in; anything else is unknown
    val isGuestVal = when(isGuest){
        PreferencesDataStore.Types.CLIENT.name -> true
        PreferencesDataStore.Types.USER.name -> false
        else -> null
    }

    // Keyed on customerId and session type, so the list is requested again whenever either
    // value changes, once the stored session type has arrived.
    LaunchedEffect(key1 = customerId, key2 = isGuestVal){
        // An unknown session type, including the initial "", sends no request at all.
        if (isGuestVal == null) return@LaunchedEffect
        // Only a CLIENT session asks for "anonymous"; USER asks for "current".
        if (isGuestVal == true){
            prescriptionViewModel.getPrescriptionList("anonymous", customerId.toString(), PrescriptionType.CASH.name)
        }else{
            prescriptionViewModel.getPrescriptionList( "current", customerId.toString(), PrescriptionType.CASH.name)
        }
    }


    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart){

        PrescriptionListView(navController, userPreference,prescriptionViewModel, PrescriptionType.CASH.name,
            reorder = { selectedItem->
                Log.v("reorder"," cashObj is in previous $selectedItem")
                navController.currentBackStackEntry?.savedStateHandle?.set(key = "cashObj", value = selectedItem)
                navController.navigate("${Screens.Cash_PRESCRIPTION_SCREEN.name}?${"type"}=${"cash"}&${"reorder"}=${true}") },
        )
    }
}
