/*
 * Holds the fields of a Wasfaty request form as Compose state and submits a request through
 * SaveRequestWasfatyUseCase. saveWasfatyRequest collects the use case's flow in viewModelScope. It
 * turns each handled Resource emission into a new GenericResponseState, published through
 * saveWasfatyState. It also switches the shared LoaderManager on for Loading and off for every
 * handled result, while any other Resource type changes nothing. The form fields are public vars,
 * so UI code reads and writes them directly.
 */
package com.kr.ui_prescription.wasfaty

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Resource
import com.kr.prescription_datasource.network.dto.WasfatyRequest
import com.kr.prescription_domain.BasicResponseModel
import com.kr.prescription_interactors.SaveRequestWasfatyUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class WasfatyViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val saveRequestWasfatyUseCase: SaveRequestWasfatyUseCase
) : ViewModel() {

    // -------------------------------------------------------------------------
    // Request form state
    // -------------------------------------------------------------------------
    var nId: MutableState<String> = mutableStateOf("")
    var prescriptionId: MutableState<String> = mutableStateOf("")
    var addNote: MutableState<String> = mutableStateOf("")
    var selectedIndex: MutableState<Int> = mutableStateOf(0)


    var selectedShippingMethod: MutableState<String> = mutableStateOf("")
    var clickandCollectPhone: MutableState<String> = mutableStateOf("")
    var selectedDate: MutableState<String> = mutableStateOf("")
    var selectedTime: MutableState<String> = mutableStateOf("")


    /**
     * Only this class writes the response state, and the UI observes it through the read-only
     * saveWasfatyState view of the same object.
     */
    private val _saveWasfatyState =
        mutableStateOf(GenericResponseState<BasicResponseModel>())
    val saveWasfatyState: State<GenericResponseState<BasicResponseModel>> =
        _saveWasfatyState

    /**
     * Saves the Wasfaty request by invoking the save use case.
     */
    fun saveWasfatyRequest(
        userId: String,
        request: WasfatyRequest
    ) {
        // Each call starts its own collection, which is cancelled when the ViewModel is cleared.
        // Overlapping calls write to the same state and loader, so the latest emission decides
        // what is shown.
        saveRequestWasfatyUseCase(
            userId,
            request
        ).onEach { dataState ->
            when (dataState) {
                is Resource.Loading -> {
                    // Replacing the whole state drops any earlier response or error, so a retry
                    // begins with only isLoading set.
                    _saveWasfatyState.value =
                        GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }

                is Resource.Success -> {
                    _saveWasfatyState.value =
                        GenericResponseState(response = dataState.data)
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorObject -> {
                    // If errorObject is null, errorsString is null too, and the state then holds
                    // neither a response nor error text.
                    _saveWasfatyState.value =
                        GenericResponseState(errorsString = dataState.errorObject?.errorDesc)
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorString -> {
                    _saveWasfatyState.value =
                        GenericResponseState(errorsString = dataState.errorString)
                    LoaderManager.showLoader(false)
                }


                is Resource.ErrorArray -> {

                    // Array errors go into the error field rather than errorsString, so the UI
                    // must check both fields to show every kind of failure.
                    _saveWasfatyState.value =
                        GenericResponseState(error = dataState.errorArray)
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorObjectDBS -> {
                    // A null at any step of errorObjectDbs, error or message yields a null
                    // errorsString.
                    _saveWasfatyState.value =
                        GenericResponseState(errorsString = dataState.errorObjectDbs?.error?.message)
                    LoaderManager.showLoader(false)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }
}
