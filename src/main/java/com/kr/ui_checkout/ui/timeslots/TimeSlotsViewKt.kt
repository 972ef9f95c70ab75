/*
 * Shows the checkout delivery time slots and reports the chosen period code through selectedSlots.
 * On first composition it records the checkout step, copies the user type and cart id from stored
 * preferences into the view model, and fetches slots only if none are held yet. Choosing an hour
 * calls setTimeSlot, whose callback passes that hour's code on. Errors from fetching or setting a
 * slot appear as snackbars and are then reset, and the loader shows while either request is
 * loading.
 */
package com.kr.ui_checkout.ui.timeslots

import kotlinx.coroutines.flow.first
import android.util.Log
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.loader.LoaderManager
import com.kr.components.slots.CustomSlots
import com.kr.components.slots.SlotsModel
import com.kr.core.BackendUserType
import com.kr.core.CheckoutStepNameEnum
import com.kr.core.SnackBarStatus
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import com.kr.ui_checkout.R

@Composable
fun TimeSlotsView(
    userPreference: UserPreference,
    viewModel: TimeSlotsViewModel,
    selectedSlots: (String) -> Unit,
    analyticsManager: AnalyticsManager,
) {
    val context = LocalContext.current
    val cartGuid by userPreference.cartGuid().collectAsState(initial = "")
    val userType by userPreference.authType().collectAsState(initial = "")
    val cartCode by userPreference.cartCode().collectAsState(initial = "")
    // Each composition creates a new lazy that reads the view model state on first access. The
    // effect below keeps the one from the first composition, so a list already held there skips
    // the fetch.
    val slotsModel: List<SlotsModel> by lazy {
        viewModel.getTimeSlotsState.value.response ?: emptyList()
    }
    LaunchedEffect(Unit) {
        analyticsManager.checkOutProgress(CheckoutStepNameEnum.TIMESLOTS.stepName)
    }
    LaunchedEffect(Unit) {
        // Any auth type other than USER is sent as anonymous with the cart GUID. The stored values
        // are read: the collected states still hold their initial "" here.
        if(userPreference.authType().first().equals(PreferencesDataStore.Types.USER.name)) {
            viewModel.userType.value = BackendUserType.CURRENT.backendUserType
            viewModel.cartId.value = userPreference.cartCode().first()
        } else {
            viewModel.userType.value = BackendUserType.ANONYMOUS.backendUserType
            viewModel.cartId.value = userPreference.cartGuid().first()
        }
        // The cart id and user type set above are passed in explicitly, so they must be assigned
        // before this call.
        if (slotsModel.isEmpty()) {
            viewModel.getTimeSlots(
                cartId = viewModel.cartId.value,
                userType = viewModel.userType.value
            )
        }
    }

    // Get time slot error handling
    val getTimeSlotsError = viewModel.getTimeSlotsState.value.error
    // Keyed on the error list, so the effect runs again whenever a different list arrives.
    LaunchedEffect(key1 = getTimeSlotsError?.errors) {
        getTimeSlotsError?.errors?.let {
            if (it.isNotEmpty()) {
                // Falls back to the unknown_error string when the first error has no message.
                val message = it.firstOrNull()?.message ?: context.getString(R.string.unknown_error)
                com.kr.components.snackBar.SnackbarManager.showSnackbar(message,null,
                    SnackbarDuration.Short,
                    SnackBarStatus.ERROR.type)
                // Clearing the state lets the same error show again if it comes back later.
                viewModel.resetGetTimeSlotState()
                analyticsManager.checkOutProgress(errorType = message)
            }
        }
    }

    // Set time slot error handling
    val setTimeSlotsError = viewModel.setTimeSlotState.value.error
    // Same flow as the fetch error, but nothing is sent to analytics.
    LaunchedEffect(key1 = setTimeSlotsError?.errors) {
        if(setTimeSlotsError?.errors?.isNotEmpty() == true) {
            val message = setTimeSlotsError?.errors?.firstOrNull()?.message ?: context.getString(R.string.unknown_error)
            com.kr.components.snackBar.SnackbarManager.showSnackbar(message,null,SnackbarDuration.Short,SnackBarStatus.ERROR.type)
            viewModel.resetSetTimeSlotState()
        }
    }

    // Until slots exist, only the loader below is driven.
    if(slotsModel.isNotEmpty()) {
        Log.e("slotsModel", "logTimeSlotsView ${slotsModel.firstOrNull()?.date} ," +
                "${slotsModel.firstOrNull()?.dayNumber} , " +
                "${slotsModel.firstOrNull()?.dayShortName}")
        // CustomSlots receives a mutable copy, not the view model's list.
        CustomSlots(slotsModel = slotsModel.toMutableList(),
            selectedDay = {
                Log.e("slotsModel", it.date.toString())
                selectedSlots("")
            },
            selectedTime = { hours ->
                Log.e("slotsModel_form",hours?.timeFrom.toString())
                Log.e("slotsModel_to",hours?.timeFrom.toString())
                hours?.let {
                    // Hours without a code are ignored. selectedSlots gets the code only when
                    // setTimeSlot runs its callback.
                    it.code?.let {it2 ->
                        viewModel.setTimeSlot(cartId =viewModel.cartId.value, userType =viewModel.userType.value, periodCode = it2) {
                            selectedSlots(it2)
                        }
                    }
                }
            })
    }

    // LoaderManager
    val isLoading = viewModel.getTimeSlotsState.value.isLoading == true || viewModel.setTimeSlotState.value.isLoading == true
    // Runs on every recomposition, so the loader follows whichever request is still loading.
    LoaderManager.showLoader(isLoading)
}
