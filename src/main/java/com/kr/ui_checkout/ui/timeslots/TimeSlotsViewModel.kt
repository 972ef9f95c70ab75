/*
 * Tracks, as Compose state, the loading, success and error status of two checkout calls: fetching
 * the available time slots and choosing one. Each call collects a use case flow in viewModelScope
 * and turns every Resource emission into a new GenericResponseState. Each new state fully replaces
 * the previous one, so a later emission never keeps a prior error or response. The reset methods
 * put a state back to its default so the UI can clear a result it has already handled.
 */
package com.kr.ui_checkout.ui.timeslots

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.checkout_interactors.usecase.GetTimeSlotsUseCase
import com.kr.checkout_interactors.usecase.SetTimeSlotUseCase
import com.kr.components.GenericResponseState
import com.kr.components.slots.SlotsModel
import com.kr.core.ErrorResponse
import com.kr.core.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.ResponseBody

@HiltViewModel
class TimeSlotsViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val getTimeSlotsUseCase: GetTimeSlotsUseCase,
    private val setTimeSlotUseCase: SetTimeSlotUseCase
) : ViewModel() {

    var cartId = mutableStateOf("")
    var userType = mutableStateOf("")

    /**
     * The mutable holder stays private and is exposed only as read-only State, so only this view
     * model can change what the UI sees.
     */
    private val _getTimeSlotsState = mutableStateOf(GenericResponseState<List<SlotsModel>>())
    val getTimeSlotsState: State<GenericResponseState<List<SlotsModel>>> = _getTimeSlotsState

    private val _setTimeSlotState = mutableStateOf(GenericResponseState<ResponseBody?>())
    val setTimeSlotState: State<GenericResponseState<ResponseBody?>> = _setTimeSlotState

    fun getTimeSlots(cartId: String, userType: String) {
        // Each call starts a separate collection, so two overlapping calls both write this state
        // and the last emission wins. An ErrorObject becomes a one-item ErrorResponse built from
        // its errorDesc, so the UI reads a single error shape. Any other Resource type only clears
        // the loading flag.
        getTimeSlotsUseCase(cartId, userType).onEach { result ->
            when (result) {
                is Resource.Success -> _getTimeSlotsState.value =
                    GenericResponseState(response = result.data?.map { timeSlots ->
                        SlotsModel(
                            timeSlots.dayNumber,
                            timeSlots.dayShortName,
                            timeSlots.dayAppointment?.map {
                                // The fetched slots are mapped into UI SlotsModel objects. A null
                                // data list or a null dayAppointment stays null; it does not
                                // become an empty list.
                                SlotsModel.DayAppointment(
                                    it.timeFrom,
                                    it.timeTo,
                                    it.code,
                                    it.active
                                )
                            },
                            timeSlots.date
                        )
                    })

                is Resource.ErrorArray -> _getTimeSlotsState.value =
                    GenericResponseState(error = result.errorArray)

                is Resource.Loading -> _getTimeSlotsState.value = GenericResponseState(isLoading = true)

                is Resource.ErrorObject -> _getTimeSlotsState.value =
                    GenericResponseState(error = ErrorResponse(errors = listOf(ErrorResponse.Error(message = result.errorObject?.errorDesc))))

                else -> _getTimeSlotsState.value =
                    GenericResponseState(isLoading = false)
            }
        }.launchIn(viewModelScope)

    }

    /**
     * Clears the selection result so a handled success or error is not shown again.
     */
    fun resetSetTimeSlotState() {
        _setTimeSlotState.value = GenericResponseState()

    }

    /**
     * Returns the slot list to its default state with no data, error or loading.
     */
    fun resetGetTimeSlotState() {
        _getTimeSlotsState.value = GenericResponseState()

    }

    /**
     * Follows the same Resource-to-state mapping as getTimeSlots, but also takes a callback that
     * runs only on success.
     */
    fun setTimeSlot(
        cartId: String,
        userType: String,
        periodCode: String,
        onLoaded: () -> Unit = {}

    ) {
        setTimeSlotUseCase(cartId, userType, periodCode).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    _setTimeSlotState.value =
                        GenericResponseState(response = result.data)
                    // The state is set before onLoaded runs, so the callback can already read the
                    // response.
                    onLoaded()
                }

                is Resource.ErrorArray -> _setTimeSlotState.value =
                    GenericResponseState(error = result.errorArray)

                is Resource.Loading -> _setTimeSlotState.value =
                    GenericResponseState(isLoading = true)

                is Resource.ErrorObject -> _setTimeSlotState.value =
                    GenericResponseState(error = ErrorResponse(errors = listOf(ErrorResponse.Error(message = result.errorObject?.errorDesc))))

                else -> _setTimeSlotState.value =
                    GenericResponseState(isLoading = false)
            }
        }.launchIn(viewModelScope)

    }
}
