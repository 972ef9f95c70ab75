/*
 * Loads the customer's previous easy-order requests and lets the user reopen one. The stored
 * customer id and auth type are collected as state, starting from empty strings. A launched effect
 * then asks PrescriptionViewModel for the list with an "anonymous" or "current" scope.
 * PrescriptionListView shows the result, and its click callback stores the chosen request's items
 * in the current back stack entry's saved state under "list" before navigating to the easy order
 * screen.
 */
package com.kr.ui_prescription.easyorder.prevrequests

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
import com.kr.prescription_domain.EasyOrder
import com.kr.ui_prescription.PrescriptionViewModel
import com.kr.ui_prescription.prescriptionprofile.PrescriptionListView

@Composable
fun PreviousRequestsScreen(navController: NavController, userPreference: UserPreference) {

    val context = LocalContext.current

    val prescriptionViewModel = hiltViewModel<PrescriptionViewModel>()
    val customerId by userPreference.customerId().collectAsState(initial = "")
    val authType by userPreference.authType().collectAsState(initial = "")
    // USER maps to false and CLIENT to true; any other value, including the initial empty string,
    // gives null.
    val isGuest = when (authType) {
        PreferencesDataStore.Types.USER.name -> false
        PreferencesDataStore.Types.CLIENT.name -> true
        else -> null
    }

    // Keyed on customerId and authType, so the fetch runs again when either stored value
    // arrives or changes.
    LaunchedEffect(key1 = customerId, key2 = authType) {
        // Only a confirmed CLIENT uses the anonymous scope; null falls through to the else branch
        // and requests "current".
        if (isGuest == true) {
            prescriptionViewModel.getPrescriptionList(
                "anonymous",
                customerId,
                PrescriptionType.EASY_ORDER.name
            )

        } else {
            prescriptionViewModel.getPrescriptionList(
                "current",
                customerId,
                PrescriptionType.EASY_ORDER.name
            )
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        PrescriptionListView(
            navController,
            userPreference,
            prescriptionViewModel,
            PrescriptionType.EASY_ORDER.code
        ) {
            // Hand the selected request's items over to the easy order screen
            navController.currentBackStackEntry?.savedStateHandle?.set("list",
                it.items.map {
                    // Quantity arrives as a string, so "3" becomes 3, while a non-numeric string
                    // makes parseInt throw NumberFormatException; a null qty yields a null entry
                    // in the mapped list.
                    val qty = it.qty?.let { it1 -> Integer.parseInt(it1) }
                    qty?.let { it1 -> EasyOrder(it.title, it.desc, it.photo, it1) }
                }
            )
            // The route appends "/true" as the easy order screen's path argument.
            navController.navigate(Screens.EASY_ORDER_SCREEN.name + "/" + true)
        }
    }
}
