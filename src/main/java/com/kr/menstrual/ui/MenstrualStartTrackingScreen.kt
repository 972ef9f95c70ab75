/*
 * Collects the last period's start and end dates, the cycle length and a notify choice, then sends
 * them to the view model as either a create or an update request. The view model's fromUpdate flag
 * decides both things: when set, an effect prefills the fields from the fetched cycle, and the
 * submit button sends an update instead of a create. Separate effects watch the create and update
 * result states. Each one navigates through onNavigateRequest only when a response is present and
 * its own clicked flag is set; otherwise it shows one snackbar per returned error. The warnings
 * for missing dates and for a range over seven days are driven by boolean states, and each effect
 * resets its state after showing the warning.
 */
package com.kr.menstrual.ui

import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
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
import com.kr.components.CustomOutlinedButton
import com.kr.components.Loader
import com.kr.components.R as KRR
import com.kr.components.calendar.ContinuousDateCalendar
import com.kr.components.snackBar.SnackbarManager
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.black90
import com.kr.components.ui.theme.blackColor
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.profileBackground
import com.kr.components.ui.theme.secondaryColor
import com.kr.core.SnackBarStatus
import com.kr.menstrual.R
import com.kr.menstrual.ui.component.NumberDropDown
import com.kr.profile_datasource.network.dto.menstural_cycle.CreateMenstrualCycleReqModel
import java.time.format.DateTimeFormatter

/**
 * Top-level state rather than remembered state, so the chosen length outlives this composable and
 * is shared by every call to it; it starts at 20 and may become null when prefilled from a
 * response.
 */
var cycleLong by mutableStateOf<Int?>(20)

@SuppressLint("UnrememberedMutableState")
@Composable
fun MenstrualStartTrackingScreen(
    viewModel: MenstrualCycleViewModel,
    navController: NavController,
    onNavigateRequest: () -> Unit
) {
    val context = LocalContext.current
    // Dates are kept as dd/MM/yyyy strings; an empty string means no date has been chosen, and the
    // submit check treats it the same as null.
    val startDate = remember { mutableStateOf<String?>("") }
    val endDate = remember { mutableStateOf<String?>("") }
    // Nullable because prefill assigns the response's notifyMe directly; the checkbox shows null
    // as unchecked.
    val isNotifySelected = remember { mutableStateOf<Boolean?>(false) }
    val createData = viewModel.createMenstrualCycleState.collectAsState().value
    // A plain var rebuilt on every recomposition; it only matters inside the click handler, which
    // builds the request and sends it in the same call.
    var createMenstrualCycleRequest = CreateMenstrualCycleReqModel()
    // Set by the calendar callback when its value exceeds 6, and cleared by the warning effect so
    // a later out-of-range selection flips the key again.
    val isSelectionBetween7Days = remember { mutableStateOf(false) }
    val getMenstrualCycleState = viewModel.getMensturalCycleState.collectAsState().value
    // The clicked flags tie a result to a submit from this screen, so a result state that already
    // holds a response when the screen opens does not navigate.
    val isUpdateClicked = remember { mutableStateOf(false) }
    val isCreateClicked = remember { mutableStateOf(false) }
    val updateData = viewModel.updateMenstrualCycleState.collectAsState().value
    // Raised by the submit button when either date is missing; the matching effect shows the
    // warning and lowers it again.
    val showStartDateEndDateMSG = remember { mutableStateOf(false) }

    // Effect to handle data fetched from get Menstrual Cycle request
    LaunchedEffect(viewModel.fromUpdate.value) {
        // The effect is keyed only on the flag, so it reads the fetched state that was current
        // when the flag changed, not any later one.
        if (viewModel.fromUpdate.value) {
            getMenstrualCycleState?.response?.let { response ->
                startDate.value = response?.lastMenstrualCycleStartDate
                endDate.value = response?.lastMenstrualCycleEndDate
                // A null cycleDuration leaves cycleLong null; the dropdown then shows 20 and the
                // request sends 20.
                cycleLong = response?.cycleDuration
                Log.v("cycleLong", cycleLong.toString())
                isNotifySelected.value = response?.notifyMe
            }
        }
    }

    // Effect to handle response of create menstrual cycle request
    LaunchedEffect(key1 = createData) {
        // Runs again for every new create state. A state that has neither a response nor errors,
        // or a response arriving without a submit, falls into the else branch and shows nothing.
        createData?.let { data ->
            if (data.response != null && isCreateClicked.value) {
                // Cleared before navigating, so this create state, or a later one, cannot trigger
                // navigation again without a new submit.
                isCreateClicked.value = false

                // Trigger the navigation when the response is valid
                onNavigateRequest()

                // Reset after navigation so the calendar and the submit check start empty if the
                // screen is shown again.
                startDate.value = ""
                endDate.value = ""
            } else {
                // Show a snackbar for each returned error
                data.error?.errors?.let { errors ->
                    if (errors.isNotEmpty()) {
                        // Shows one snackbar per error; an error without a message falls back to
                        // the unknown_error string.
                        for (error in errors) {
                            SnackbarManager.showSnackbar(
                                error?.message
                                    ?: context.getString(com.kr.ui_component.R.string.unknown_error),
                                context.getString(KRR.string.dismiss),
                                SnackbarDuration.Short,
                                SnackBarStatus.ERROR.type
                            )
                        }
                    }
                }
            }
        }
    }

    // Effect to handle end date - start date diff more than 7 days
    LaunchedEffect(isSelectionBetween7Days.value) {
        if (isSelectionBetween7Days.value) {
            SnackbarManager.showSnackbar(
                "Select days Between 7 Days",
                context.getString(KRR.string.dismiss),
                SnackbarDuration.Short,
                SnackBarStatus.WARNING.type
            )
            // Resetting to false relaunches the effect with nothing to do, and lets the next
            // violation set true and show the warning again.
            isSelectionBetween7Days.value = false
        }
    }

    // Effect to handle response of update menstrual cycle request
    LaunchedEffect(updateData) {
        // Mirrors the create effect, but is gated by isUpdateClicked and also clears fromUpdate
        // when it succeeds.
        updateData?.let { data ->
            if (data.response != null && isUpdateClicked.value) {
                isUpdateClicked.value = false
                // Cleared once the update succeeds, so the next submit from this screen is a
                // create. This also changes the key of the prefill effect, which then does
                // nothing because the flag is false.
                viewModel.fromUpdate.value = false

                // Trigger navigation back when the response is valid
                onNavigateRequest()

                // Same reset as after a successful create.
                startDate.value = ""
                endDate.value = ""
            } else {
                // Show a snackbar for each returned error
                data.error?.errors?.let { errors ->
                    if (errors.isNotEmpty()) {
                        for (error in errors) {
                            SnackbarManager.showSnackbar(
                                error?.message
                                    ?: context.getString(com.kr.ui_component.R.string.unknown_error),
                                context.getString(KRR.string.dismiss),
                                SnackbarDuration.Short,
                                SnackBarStatus.ERROR.type
                            )
                        }
                    }
                }
            }
        }
    }


    // Effect to handle start date, end date not found message
    LaunchedEffect(showStartDateEndDateMSG.value) {
        if (showStartDateEndDateMSG.value) {
            SnackbarManager.showSnackbar(
                context.getString(R.string.please_enter_statr_end_date),
                context.getString(KRR.string.dismiss),
                SnackbarDuration.Short,
                SnackBarStatus.WARNING.type
            )
            // Lowered after showing, so pressing submit again with a missing date shows the
            // warning again.
            showStartDateEndDateMSG.value = false
        }
    }


    // UI Code
    Box {
        // The whole form scrolls, while the Loader stays outside it as an overlay in the Box.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        profileBackground, shape = RoundedCornerShape(
                            bottomStartPercent = 8,
                            bottomEndPercent = 8
                        )
                    )
                    .padding(bottom = 24.dp),
            ) {
                Text(
                    text = stringResource(id = R.string.when_did_your_last_period),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp),
                    color = blackColor,
                    style = MaterialTheme.typography.titleMedium,
                )

                // The first two callbacks store the chosen dates as dd/MM/yyyy strings, or null if
                // the calendar passes null. The third receives a number: 7 or more raises the
                // seven-day warning, and 6 or less does nothing.
                ContinuousDateCalendar(startDate.value, endDate.value, { it ->
                    startDate.value = it?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                }, { it ->
                    endDate.value = it?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                }, {
                    if (it != null)
                        if (it > 6) {
                            isSelectionBetween7Days.value = true
                        }
                })

            }
            Text(
                text = stringResource(id = R.string.how_long_is_your_cycle),
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp),
                color = blackColor,
                style = MaterialTheme.typography.titleMedium,
            )

            // A null cycleLong shows 20 in the dropdown, and the request sends 20 until the user
            // picks a number.
            NumberDropDown(selectedNumber = cycleLong.takeIf { it != null } ?: 20, {
                // Writes the top-level state, so the choice is kept by the next composition of
                // this screen as well.
                cycleLong = it
            })
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // isNotifySelected may be null after prefill; the checkbox shows it as unchecked,
                // and the request sends the raw value.
                Checkbox(
                    checked = isNotifySelected.value ?: false,
                    onCheckedChange = { isChecked ->
                        isNotifySelected.value = isChecked
                    },
                    colors = CheckboxDefaults.colors(
                        checkedColor = secondaryColor,
                        uncheckedColor = primaryColor,
                        checkmarkColor = primaryColor
                    )
                )

                Text(
                    text = stringResource(id = R.string.notify_my_period),
                    color = black90,
                    style = MaterialTheme.typography.titleSmall
                )

            }

            CustomOutlinedButton(
                {
                    // isNullOrEmpty covers both the initial or reset empty string and a null that
                    // came from prefill or from the calendar.
                    if (startDate.value.isNullOrEmpty() || endDate.value.isNullOrEmpty()) {
                        showStartDateEndDateMSG.value = true
                    } else {
                        // Built from the current field values at click time; a null cycleLong is
                        // sent as 20, matching what the dropdown shows.
                        createMenstrualCycleRequest = CreateMenstrualCycleReqModel(
                            cycleLong = cycleLong ?: 20,
                            endDate = endDate.value,
                            notifyMe = isNotifySelected.value,
                            startDate = startDate.value
                        )
                        // fromUpdate is only cleared by a successful update, so submits from a
                        // create flow always take this branch.
                        if (!viewModel.fromUpdate.value) {
                            Log.v("createMenstrualCycleRequestFromCreate", createMenstrualCycleRequest.toString())
                            viewModel.createMenstrualCycle(createMenstrualCycleRequest)
                            // Set after the call is made; the create effect sees it when the
                            // result state changes.
                            isCreateClicked.value = true
                            isUpdateClicked.value = false
                        } else {
                            Log.v("createMenstrualCycleRequestFromUpdate", createMenstrualCycleRequest.toString())
                            viewModel.updateMenstrualCycle(createMenstrualCycleRequest)
                            // The update flag stays set until the update succeeds, so a submit
                            // after a failed update sends another update.
                            // Only the flag for the request just sent is set, so only the matching
                            // result effect navigates.
                            isUpdateClicked.value = true
                            isCreateClicked.value = false
                        }
                    }
                },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                statue = BTNSTATE.ACTIVE,
                contentText = stringResource(id = R.string.track_now),
            )
        }

        // The loader shows while either request is loading.
        val loading = createData.isLoading || updateData.isLoading
        Loader(context, viewModel.imageLoader, loading)
    }
}
