/*
 * Lists the user's appointments under two tabs, upcoming (index 0) and history (index 1), reading
 * each list from a ClinicsViewModel response state and rendering each entry with
 * BookingClinicsItems. Deletion takes three steps. First, the card's delete icon stores the
 * appointment in viewModel.appointment and raises two saveable flags. Then the flag-driven
 * dialog's button calls deleteAppointment. Finally, an effect keyed on deleteAppointmentState
 * reloads the appointment list once a response arrives. Editing goes through handleUpdateClick,
 * which copies the appointment's pharmacy and ids into the view model before navigating. EmptyView
 * is a separate prompt that links to booking.
 */
package com.kr.ui_clinics.ui

import androidx.compose.material3.TabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.clinics_datasource.network.dto.GeneralResponseModel
import com.kr.clinics_domain.model.Appointment
import com.kr.clinics_domain.model.AppointmentListModel
import com.kr.clinics_domain.model.Pharmacy
import com.kr.components.CustomDialog
import com.kr.components.CustomOutlinedButton
import com.kr.components.GenericResponseState
import com.kr.components.SubHeader
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.black90
import com.kr.components.ui.theme.shapeBigButtons
import com.kr.core.Screens
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_clinics.R

// Tab indicator that draws nothing
private val lambda1: @Composable (List<TabPosition>) -> Unit = { _ -> }

private val lambda2 = @Composable { HorizontalDivider(color = Color.Transparent) }

/**
 * visitPosition sets only the starting tab, and showTwoItemsOnly caps each tab at two cards.
 * enableOwnScroll chooses between scrolling on its own and sizing to its content inside a
 * scrolling parent. tabPos is reported during composition from the card loops, not from tab
 * clicks.
 */
@Composable
fun VisitListScreen(
    navController: NavController, visitPosition: Int, userPreference: UserPreference,
    viewModel: ClinicsViewModel, showTwoItemsOnly: Boolean?, pageTitle: String? = "", analyticsManager: AnalyticsManager, tabPos: (Int) -> Unit,
    enableOwnScroll: Boolean = false,
) {
    // remember has no key, so a later visitPosition is ignored while this screen stays composed,
    // and the chosen tab is not saved across configuration changes.
    val selectedIndex = remember { mutableStateOf(visitPosition) }
    val list = listOf(stringResource(R.string.upcoming), stringResource(R.string.history))
    val context = LocalContext.current
    val upcomingState: GenericResponseState<AppointmentListModel> = viewModel.upcomingState.value
    val patientVisitsState: GenericResponseState<AppointmentListModel> = viewModel.patientVisitsState.value
    val deleteAppointmentState: GenericResponseState<GeneralResponseModel> = viewModel.deleteAppointmentState.value
    // These stay default-constructed AppointmentListModel values until the matching state holds a
    // response; after that they are replaced by a cast of that response.
    var upcomingModel = AppointmentListModel()
    var historyModel = AppointmentListModel()
    val phone by userPreference.phone().collectAsState("")
    val phoneCountryCode by userPreference.countryIsdCode().collectAsState("")
    // btnDeleteClick shows the confirmation dialog, and deleteAppointment marks that a delete was
    // started here, so the effect below reloads only for it. rememberSaveable keeps both across
    // configuration changes.
    val btnDeleteClick = rememberSaveable { mutableStateOf(false) }
    val deleteAppointment = rememberSaveable { mutableStateOf(false) }

    if (upcomingState.response != null) {
        upcomingModel = upcomingState.response as AppointmentListModel
    }
    if (patientVisitsState.response != null) {
        historyModel = patientVisitsState.response as AppointmentListModel
    }
    // Runs once per entry into composition to log the screen name.
    LaunchedEffect(key1 = Unit) {
        analyticsManager.screenName("visit_list")
        Log.v(
            "screenNameEvent",
            "visit_list"
        )
    }
    // Reload the list once a requested deletion has been answered
    LaunchedEffect(key1 = deleteAppointmentState) {
        // The effect restarts whenever deleteAppointmentState changes by equality. Reloading needs
        // both the pending flag and a non-null response, so a state without a response does
        // nothing.
        if (deleteAppointment.value && deleteAppointmentState.response != null) {
            val responseModel = deleteAppointmentState.response as GeneralResponseModel
            // The list is fetched for the ISD code and phone joined and then trimmed, so "+44" and
            // "7000" become "+447000"; trim only strips whitespace at the ends.
            viewModel.getAppointmentList(
                "$phoneCountryCode$phone".trim()
            )
            // Clearing the flag stops a later delete state from triggering another reload until a
            // new delete is started.
            deleteAppointment.value = false
        }
    }
    val scrollState = rememberScrollState()
    // With enableOwnScroll, the Box fills the height and the Column scrolls itself. Otherwise both
    // wrap their content, which lets this screen sit inside a parent vertical scroller, where a
    // nested verticalScroll given unbounded height would fail to measure.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (enableOwnScroll) Modifier.fillMaxHeight() else Modifier.wrapContentHeight()
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White).then(
                    if (enableOwnScroll) Modifier.fillMaxHeight().verticalScroll(scrollState)
                    else Modifier.wrapContentHeight()

                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header appears only for a non-null, non-empty pageTitle; the default "" hides
            // it.
            if(!pageTitle.isNullOrEmpty()) {
                SubHeader(
                    text = pageTitle,
                    clickIcon = {

                    })
            }
            Spacer(modifier = Modifier.padding(15.dp))


            // RoundedCornerShape(50) gives the row pill-shaped ends. With an empty indicator and
            // divider, the selected tab is marked only by its secondaryColor background.
            TabRow(modifier = Modifier
                .fillMaxWidth(0.9f)
                .clip(RoundedCornerShape(50)), selectedTabIndex = selectedIndex.value,
                containerColor = Color.Transparent,
                indicator = {},
                divider = {},
                tabs = {
                    list.forEachIndexed { index, text ->
                        val selected = selectedIndex.value == index
                        val modifier = if (selected) {
                            Modifier
                                .clip(shapeBigButtons.large)
                                .background(color = secondaryColor)
                        } else {
                            Modifier
                                .clip(shapeBigButtons.large)
                                .background(color = Color.Transparent)
                        }
                        // A tap only changes selectedIndex; the recomposition that follows
                        // switches the list shown by the when below.
                        Tab(
                            modifier = modifier,
                            selected = selected,
                            onClick = {
                                selectedIndex.value = index
                            },
                            text = {
                                Text(
                                    text = text,
                                    color = primaryColor,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                            }
                        )
                    }
                })
            Spacer(modifier = Modifier.size(10.dp))
            when (selectedIndex.value) {
                0 -> {
                    if (upcomingState.response != null) {
                        // When showTwoItemsOnly is true and there are two or more results, only
                        // the first two are shown, so 5 results give 2 cards. With fewer than two
                        // results, or a null or false flag, the whole list is used.
                        val combineList =
                            if (showTwoItemsOnly == true && upcomingModel.resultList.size >= 2) {
                                upcomingModel.resultList.subList(0, 2)
                            } else {
                                upcomingModel.resultList
                            }
                        combineList.forEachIndexed { index, appointment ->
                            BookingClinicsItems(
                                navController = navController,
                                appointment = appointment,
                                cardIndex = index,
                                selectedIndex = selectedIndex.value,
                                btnDeleteClick = {
                                    viewModel.appointment.value = it
                                    btnDeleteClick.value = true
                                    deleteAppointment.value = true
                                },
                                btnViewClick = { appointment ->
                                    handleUpdateClick(appointment, navController, viewModel)

                                }
                            )
                            // tabPos is invoked once per rendered card on every recomposition, so
                            // callers may see it many times, and never when the tab has no cards.
                            tabPos.invoke(0)
                            Spacer(modifier = Modifier.padding(5.dp))
                        }
                    }

                    // The empty message depends only on resultList, so it shows whenever the
                    // current model's list is empty, whether or not a response has arrived.
                    if (upcomingModel.resultList.isEmpty()) {
                        Spacer(modifier = Modifier.padding(30.dp))
                        Box(
                            modifier = Modifier.fillMaxWidth(0.9f),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = stringResource(id = R.string.sorry_no_appointment),
                                color = primaryColor,
                                textAlign = TextAlign.Center,
                                maxLines = 2,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }

                    }
                }
                1 -> {
                    // History cards get empty callbacks because BookingClinicsItems draws edit and
                    // delete buttons only for index 0; a tap on a history card opens its details
                    // instead.
                    if (patientVisitsState.response != null) {
                        val combineList =
                            if (showTwoItemsOnly == true && historyModel.resultList.size >= 2) {
                                historyModel.resultList.subList(0, 2)
                            } else {
                                historyModel.resultList
                            }
                        combineList.forEachIndexed { index, appointment ->
                            BookingClinicsItems(
                                navController = navController,
                                appointment = appointment,
                                cardIndex = index,
                                selectedIndex = selectedIndex.value,
                                btnDeleteClick = {

                                },
                                btnViewClick = {
                                }
                            )
                            // Reports 1 per rendered card on every recomposition, the same way as
                            // the upcoming tab.
                            tabPos.invoke(1)
                            Spacer(modifier = Modifier.padding(5.dp))
                        }
                    }
                    if (historyModel.resultList.isEmpty()) {
                        Spacer(modifier = Modifier.padding(30.dp))
                        Box(
                            modifier = Modifier.fillMaxWidth(0.9f),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = stringResource(id = R.string.sorry_no_appointment),
                                color = primaryColor,
                                textAlign = TextAlign.Center,
                                maxLines = 2,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                    }
                }
            }
        }
        // The dialog stays composed for as long as btnDeleteClick is true.
        if (btnDeleteClick.value) {
            CustomDialog(
                title = stringResource(R.string.delete_appointment_title),
                description = stringResource(R.string.delete_appointment_desc),
                {
                    // Dismissing only hides the dialog; the appointment stored in
                    // viewModel.appointment is left as it was.
                    btnDeleteClick.value = false
                },
                view = {
                    CustomOutlinedButton(
                        statue = BTNSTATE.ACTIVEBR,
                        contentText = stringResource(R.string.delete),
                        onClick = {
                            viewModel.appointment.value.patientId?.let {
                                // A request is sent only when both patientId and id are non-null;
                                // either way, the dialog closes afterwards.
                                viewModel.appointment.value.id?.let { it1 ->
                                    viewModel.deleteAppointment(
                                        phone =
                                        "$phoneCountryCode$phone".trim(),
                                        appointmentId = it1,
                                        patientId = it
                                    )
                                }
                            }
                            btnDeleteClick.value = false
                        },
                        modifier = Modifier
                            .fillMaxWidth(0.55f)
                            .padding(bottom = 10.dp)
                            .height(49.dp),
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            )
        }
        Spacer(modifier = Modifier.padding(10.dp))
    }

}

/**
 * Prepares the view model for editing an existing appointment. It builds a Pharmacy positionally
 * from the appointment's pharmacy id, name, code, address, latitude and longitude, and reduces
 * updateAppointment to just the appointment id and patient id. Both values are written before
 * navigate is called.
 */
fun handleUpdateClick(appointment: Appointment, navController: NavController, viewModel: ClinicsViewModel) {
    val pharmacy = Pharmacy(
        appointment.pharmacyId,
        appointment.pharmacyName,
        appointment.pharmacyCode,
        appointment.pharmacyAddress,
        appointment.latitude, appointment.longitude
    )
    viewModel.pharmacy.value = pharmacy
    viewModel.updateAppointment.value = Appointment(appointment.id, appointment.patientId)

    // The route is the name of Screens.ADD_APPOINTMENT followed by "/true".
    navController.navigate(Screens.ADD_APPOINTMENT.name+"/true")
}

/**
 * Empty-state prompt: a message and a button that navigates to the BOOKING_CLINICS_SCREEN route.
 */
@Composable
fun EmptyView(navController: NavController) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.empty_view),
            modifier = Modifier,
            color = black90,
            maxLines = 2,
            style = MaterialTheme.typography.titleMedium
        )
        CustomOutlinedButton(
            statue = BTNSTATE.ACTIVE,
            contentText = stringResource(R.string.book_appointment),
            modifier = Modifier.padding(top = 24.dp),
            style = MaterialTheme.typography.titleSmall,
            onClick = {
                navController.navigate(Screens.BOOKING_CLINICS_SCREEN.name)
            }
        )
    }

}
