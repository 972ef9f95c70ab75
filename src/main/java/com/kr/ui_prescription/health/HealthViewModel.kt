/*
 * Holds the health request form's selections as observable Compose state and submits a health
 * request through SaveRequestHealthUseCase. saveHealthRequest collects the use case's Resource
 * flow in viewModelScope. It turns each emission into a new GenericResponseState, which the UI
 * reads through the read-only saveHealthState. It also switches the shared LoaderManager overlay
 * on for Loading and off for every other handled result, so the overlay and the state stay in
 * step.
 */
package com.kr.ui_prescription.health

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Resource
import com.kr.prescription_datasource.network.dto.HealthRequest
import com.kr.prescription_domain.BasicResponseModel
import com.kr.prescription_interactors.SaveRequestHealthUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class HealthViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val saveRequestHealthUseCase: SaveRequestHealthUseCase,
) : ViewModel() {
    /**
     * Starts at 0, so the first option counts as selected until the UI changes it; the string
     * fields below start empty.
     */
    var selectedIndex: MutableState<Int> = mutableStateOf(0)
    var selectedDate: MutableState<String> = mutableStateOf("")
    var selectedTime: MutableState<String> = mutableStateOf("")
    var selectedShippingMethod: MutableState<String> = mutableStateOf("")
    var nId: MutableState<String> = mutableStateOf("")
    var prescriptionId: MutableState<String> = mutableStateOf("")
    var addNote: MutableState<String> = mutableStateOf("")
    var photo: MutableState<String> = mutableStateOf("")
    var clickandCollectPhone: MutableState<String> = mutableStateOf("")

    //save_health_start
    private val _saveHealthState = mutableStateOf(GenericResponseState<BasicResponseModel>())
    /**
     * Exposed as State so composables can observe the result while only this class assigns
     * _saveHealthState.
     */
    val saveHealthState: State<GenericResponseState<BasicResponseModel>> = _saveHealthState
    /**
     * Each call starts its own collection in viewModelScope, and earlier ones are not cancelled,
     * so with overlapping calls whichever flow emits last decides the state and the loader.
     */
    fun saveHealthRequest(userId: String, request: HealthRequest) {
        saveRequestHealthUseCase.invoke(userId, request).onEach {
            when (it) {
                is Resource.ErrorArray -> {
                    // Each emission replaces the whole state rather than copying it, so the
                    // loading flag and any earlier response or error go back to their defaults.
                    _saveHealthState.value = GenericResponseState(error = it.errorArray)
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorObject -> {
                    // errorObject is nullable, so errorsString can end up null here and the UI
                    // then gets no error text.
                    _saveHealthState.value = GenericResponseState(errorsString = it.errorObject?.errorDesc)
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorString -> {
                    _saveHealthState.value = GenericResponseState(errorsString = it.errorString)
                    LoaderManager.showLoader(false)
                }
                is Resource.Success -> {
                    _saveHealthState.value = GenericResponseState(response = it.data)
                    LoaderManager.showLoader(false)
                }
                is Resource.Loading -> {
                    // Only this branch turns the loader on; each other handled branch turns it off
                    // again.
                    _saveHealthState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }
                is Resource.ErrorObjectDBS -> {
                    // The message is read through a null-safe chain, so a missing error or message
                    // leaves errorsString null.
                    _saveHealthState.value = GenericResponseState(errorsString = it.errorObjectDbs?.error?.message)
                    LoaderManager.showLoader(false)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }
    //save_health_end
}
