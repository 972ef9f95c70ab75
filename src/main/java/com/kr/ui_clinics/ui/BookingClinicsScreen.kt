/*
 * Renders the clinics booking screen. It requests upcoming appointments and past visits once, for
 * the stored phone number, then shows either booking instructions or a visit list, depending on
 * whether either result has entries. Each recomposition reads both view-model states, casts their
 * responses to AppointmentListModel, and falls back to empty models while a response is null. The
 * "book now" button always opens the add-appointment route. The "see all" link carries the tab
 * position last reported by VisitListScreen.
 */
package com.kr.ui_clinics.ui

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.kr.clinics_domain.model.AppointmentListModel
import com.kr.components.CustomOutlinedButton
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.loader.LoaderManager
import com.kr.components.ui.BTNSTATE
import com.kr.core.Screens
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_clinics.R
import kotlinx.coroutines.flow.first

@Composable
fun BookingClincsScreen(
    navController: NavController,
    userPreference: UserPreference,
    viewModel: ClinicsViewModel,
    analyticsManager: AnalyticsManager
) {
    val TAG = "clinic"
    val context = LocalContext.current
    val upcomingState = viewModel.upcomingState.value
    val patientVisitsState = viewModel.patientVisitsState.value
    // These are plain vars rather than remembered state, so they are rebuilt on every
    // recomposition. Until a response arrives, both lists are empty and the screen shows
    // HowToBook.
    var response: AppointmentListModel = AppointmentListModel()
    var responseHistory: AppointmentListModel = AppointmentListModel()
    // Survives recomposition and starts at 0. VisitListScreen's callback changes it, and it is
    // read only when building the see-all route.
    var tabPos by remember { mutableStateOf(0) }

    // Requires the response to be an AppointmentListModel, since any other type makes this cast
    // throw.
    if (upcomingState.response != null) {
        response = (upcomingState.response as AppointmentListModel)
    }

    if (patientVisitsState.response != null) {
        responseHistory = (patientVisitsState.response as AppointmentListModel)
    }

    // Keyed on Unit, so it runs once when the screen enters composition, not on every
    // recomposition. Both requests use the same number, and first() suspends until each preference
    // emits.
    LaunchedEffect(key1 = Unit) {
        // The ISD code and phone are joined, then trimmed of surrounding whitespace, to form the
        // lookup key (the stored values, once read).
        val number = (userPreference.countryIsdCode().first() + userPreference.phone().first()).trim()
        viewModel.getAppointmentList(number)
        viewModel.getPatientVisit(number)
        analyticsManager.screenName(
            "booking"
        )
        Log.v(
            "screenNameEvent",
            "booking"
        )
    }


    Scaffold(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .heightIn(min = 100.dp, max = 400.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(
                        rememberScrollState()
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The header is always drawn, whatever the state of the data.
                AldawaaClincs()
                Spacer(Modifier.padding(15.dp))
                // Both lists must be empty to show the instructions. For example, with 0 upcoming
                // and 2 past visits, they are hidden and the list below is drawn instead.
                if (response.resultList.isEmpty() && responseHistory.resultList.isEmpty()) {

                    HowToBook()
                }
                // The route ends in the literal path argument false.
                CustomOutlinedButton(
                    statue = BTNSTATE.ACTIVE,
                    contentText = stringResource(R.string.booknow_title),
                    onClick = {
                        navController.navigate(
                            "${Screens.ADD_APPOINTMENT.name}/false",

                            )

                    })
                Spacer(Modifier.padding(5.dp))
                // This condition is the exact complement of the one above, so each pass draws
                // either the instructions or the visit list, never both.
                if (!response.resultList.isEmpty() || !responseHistory.resultList.isEmpty()) {


                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start

                    ) {
                        Log.v(TAG, " draw visitListscreen")
                        // The bare 0 is passed positionally. The tabPos lambda copies each
                        // reported tab into the remembered state, so the see-all link follows the
                        // user's choice.
                        VisitListScreen(
                            navController = navController,
                            0,
                            userPreference = userPreference,
                            viewModel = viewModel,
                            analyticsManager = analyticsManager,
                            tabPos = {
                                tabPos = it
                            },
                            showTwoItemsOnly = false)
                    }

                    Spacer(Modifier.padding(2.dp))

                    Text(text = stringResource(R.string.see_all),
                        modifier = Modifier.clickable {
                            // With tabPos 1, the route becomes
                            // VISITS_LIST_SCREEN?visitposition=1&showTwoItemsOnly=false.
                            navController.navigate(
                                "${Screens.VISITS_LIST_SCREEN.name}?visitposition=$tabPos&showTwoItemsOnly=false"
                            )
                        }, color = com.kr.components.ui.theme.primaryColor,
                        style = MaterialTheme.typography.titleSmall

                    )
                    Spacer(Modifier.padding(10.dp))
                }

            }
            Spacer(Modifier.padding(10.dp))
            // Called during composition, so it is re-evaluated on every recomposition. It passes
            // true while either request is still loading.
            LoaderManager.showLoader(upcomingState.isLoading || patientVisitsState.isLoading)

        }
    }


}
