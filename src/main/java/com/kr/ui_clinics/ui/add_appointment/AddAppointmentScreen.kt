package com.kr.ui_clinics.ui.add_appointment

import android.util.Log
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.kr.clinics_datasource.network.dto.GeneralResponseModel
import com.kr.components.CustomOutlinedButton
import com.kr.components.GenericResponseState
import com.kr.components.StepObject
import com.kr.components.StepperHorizontal
import com.kr.components.loader.LoaderManager
import com.kr.components.ui.BTNSTATE
import com.kr.components.ui.theme.primaryColor
import com.kr.components.ui.theme.profileBackground
import com.kr.components.ui.theme.secondaryColor
import com.kr.components.ui.theme.shapeCard
import com.kr.components.ui.theme.statusSuccess
import com.kr.components.ui.theme.unselectedStepperColor
import com.kr.components.ui.theme.whiteColor
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_clinics.R
import com.kr.ui_clinics.ui.ClinicsViewModel

/**
 * Hosts a booking wizard whose position is the saved integer stepNow: 0 shows
 * AppointmentDetailsScreen, 1 shows ChooseSlotsScreen and 2 shows ConfirmScreen. The Continue
 * button moves forward one step and the back gesture moves backward. When isFromUpdate is true,
 * the wizard starts at step 1, and the last step calls updateAppointment instead of
 * saveAppointment.
 */
@Composable
fun AddAppointmentScreen(
    navController: NavController,
    userPreference: UserPreference,
    viewModel: ClinicsViewModel,
    isFromUpdate: Boolean? = false
) {
    val apiResponse: GenericResponseState<GeneralResponseModel> = viewModel.saveAppointmentState.value


    val context = LocalContext.current
    // Both values start as empty strings until the preference flows emit. They are only read at
    // step 2, where they are joined into the phone number sent with a new appointment.
    val phone by userPreference.phone().collectAsState("")
    val phoneCountryCode by userPreference.countryIsdCode().collectAsState("")
    // rememberSaveable keeps the current step across configuration changes. That is why the
    // start-up effect below only moves the step when it is still 0.
    val stepNow = rememberSaveable() { (mutableStateOf(0)) }
    // Only one of the two BackHandlers is enabled at a time, because their conditions (step above
    // 0 versus step equal to 0) never overlap. In update mode step 0 is skipped, so backing out of
    // step 1 leaves the screen instead of showing the details step.
    BackHandler(enabled = stepNow.value > 0) {
        if (isFromUpdate == true && stepNow.value == 1) {
            navController.popBackStack()
        } else {
            stepNow.value = stepNow.value - 1
        }
    }

    // At the first step, back calls clearData on the view model before popping, so leaving the
    // wizard this way always goes through that call.
    BackHandler(enabled = stepNow.value == 0) {
        viewModel.clearData()
        navController.popBackStack()
    }
    // Keyed on Unit, this runs once each time the screen enters composition and picks the starting
    // step. Update mode jumps to slots. A new booking skips the details step only if the pharmacy
    // id is not 0 and latitude is a non-empty string. A null id also counts as not 0 here, because
    // null != 0 is true.
    LaunchedEffect(key1 = Unit, block = {
        Log.v("Clinics_Unit", stepNow.value.toString())
        if (isFromUpdate == true) {
            if (stepNow.value == 0) stepNow.value = 1
        } else {
            if (stepNow.value == 0 && viewModel?.pharmacy?.value?.id != 0 && (isFromUpdate == true || viewModel?.latitude?.value?.length ?: 0 > 0)) {
                stepNow.value = 1
            }
        }

    })
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // These two stepper labels describe the steps, while the when block below dispatches
            // on three step values.
            val steps =
                arrayListOf(
                    StepObject(
                        R.string.appointment_detail,
                        R.drawable.ic_calenderw
                    ),
                    StepObject(
                        R.string.confirm,
                        R.drawable.ic_okw
                    )
                )
            // The area behind the stepper card switches to profileBackground only on the slots
            // step.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (stepNow.value == 1) profileBackground else Color.White),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The same shape is used for the background and the clip. Its top corners are set
                // to zero, so only the bottom corners of the card are rounded.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            whiteColor,
                            shape = shapeCard.small.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize)
                        )
                        .clip(shapeCard.small.copy(topStart = ZeroCornerSize, topEnd = ZeroCornerSize)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    StepperHorizontal(
                        modifier = Modifier.fillMaxWidth(),
                        numberOfSteps = 2,
                        currentStep = stepNow.value,
                        stepList = steps,
                        unSelectedColor = unselectedStepperColor,
                        selectedColor = primaryColor,
                        previousStepColor = secondaryColor,
                        lastStepColor = statusSuccess,
                    )
                    Spacer(modifier = Modifier.padding(5.dp))
                }
            }
            // weight(1f) gives the current step's content all the height left between the stepper
            // and the Continue button.
            Box(
                modifier = Modifier
                    .fillMaxWidth().weight(1f)
            ) {
                // Any step value outside 0..2 renders nothing in this area.
                when (stepNow.value) {
                    0 -> AppointmentDetailsScreen(navController,viewModel)
                    1 -> ChooseSlotsScreen(navController, viewModel)
                    2 -> ConfirmScreen(navController, userPreference, viewModel)
                }
            }

            CustomOutlinedButton(
                onClick = {
                    if (stepNow.value == 0) {
                        // The details step can only be left once a pharmacy id other than 0 is
                        // set. Otherwise a toast asks for a pharmacy and the step stays unchanged.
                        if (viewModel?.pharmacy?.value?.id != 0) {
                            // The step is 0 inside this branch, so the guard always passes and the
                            // step becomes 1.
                            if (stepNow.value <= 2) stepNow.value += 1
                        } else {
                            Toast.makeText(
                                context,
                                context.getString(R.string.choose_pharmacy_first),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else if (stepNow.value == 1) {
                        if (viewModel?.pharmacy?.value?.id != 0) {
                            // An empty date or an empty time blocks progress with a toast. A null
                            // value makes length == 0 false, so a null date or time does not block
                            // this check.
                            if (viewModel?.appointmentDate?.value?.length == 0 || viewModel?.appointmentTime?.value?.length == 0) {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.choose_date),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                if (stepNow.value <= 2) stepNow.value += 1
                            }
                        } else {
                            Toast.makeText(
                                context,
                                context.getString(R.string.choose_pharmacy_first),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else if (stepNow.value == 2) {
                        // Update mode needs both the patient id and the appointment id to be
                        // non-null. If either is null, pressing Continue does nothing. Only the
                        // trimmed date is passed along with the ids.
                        if (isFromUpdate == true) {
                            viewModel.updateAppointment.value.patientId?.let { patientId ->
                                viewModel.updateAppointment.value.id?.let { appointmentId ->
                                    viewModel.updateAppointment(
                                        patientId,
                                        appointmentId,
                                        viewModel.appointmentDate.value.trim(),
                                        navController,
                                        context
                                    )
                                }
                            }
                        } else {
                            // A new booking sends the country code and phone joined and trimmed,
                            // for example "+20" + "100123" gives "+20100123". It also sends the
                            // trimmed notes and date, and it is skipped when the pharmacy id is
                            // null.
                            viewModel.pharmacy.value.id?.let { pharmacyId ->
                                viewModel.saveAppointment(
                                    (phoneCountryCode + phone).trim(),
                                    viewModel.notes.value.trim(),
                                    viewModel.appointmentDate.value.trim(),
                                    pharmacyId,
                                    navController,
                                    context
                                )
                            }
                        }
                    }

                },
                statue = if (stepNow.value <= 3) BTNSTATE.ACTIVE else BTNSTATE.INACTIVE,
                contentText = stringResource(id = R.string.continue_)
            )


        }
        // The loader stays visible while any of the save, update or delete requests reports
        // isLoading, so it also covers requests started from the child step screens.
        LoaderManager.showLoader(viewModel.saveAppointmentState.value.isLoading || viewModel.updateAppointmentState.value.isLoading||viewModel.deleteAppointmentState.value.isLoading)

    }
}
