/*
 * Runs a Wasfaty validator check through the use case and exposes its progress and result as a
 * StateFlow for the UI to collect. checkWasfatyValidator collects the use case's Resource flow and
 * turns each emission into a new GenericResponseState in _checkValidatorState. The chosen city,
 * area and store are held as Compose state that callers can read and replace.
 */
package com.kr.ui_prescription.wasfaty.validator

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.components.GenericResponseState
import com.kr.core.Resource
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_domain.model.Store
import com.kr.prescription_datasource.network.dto.WasfatyValidatorRequest
import com.kr.prescription_domain.WasfatyValidatorModel
import com.kr.prescription_interactors.WasfatyValidatorUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class WasfatyValidatorViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val wasfatyValidatorUseCase: WasfatyValidatorUseCase
) : ViewModel() {

    /**
     * Holds the default GenericResponseState until the first emission. Only checkWasfatyValidator
     * writes it, and the read-only view below exposes it.
     */
    private val _checkValidatorState =
        MutableStateFlow(GenericResponseState<WasfatyValidatorModel>())
    val checkValidatorState: StateFlow<GenericResponseState<WasfatyValidatorModel>> = _checkValidatorState

    /**
     * Each selection starts as a default-constructed object. Because the field is a var, callers
     * can replace the whole holder as well as its value.
     */
    var selectedCity: MutableState<City> = mutableStateOf(City())
    var selectedArea: MutableState<Area> = mutableStateOf(Area())
    var selectedStore: MutableState<Store> = mutableStateOf(Store())

    /**
     * Handle to the running collection. It stays null until the first call.
     */
    private var validatorJob: Job? = null

    fun checkWasfatyValidator(userId:String,request: WasfatyValidatorRequest) {
        // Every call cancels the previous collection before starting a new one in viewModelScope,
        // so only the latest request writes to the state. It stops when the ViewModel is
        // cleared.
        validatorJob?.cancel()
        // Each emission replaces the whole state object, so a Loading emission after a Success
        // drops the earlier response data.
        validatorJob = wasfatyValidatorUseCase(userId,request).onEach { response ->
            when (response) {
                is Resource.Success -> {
                    _checkValidatorState.value =
                        GenericResponseState(isLoading = false, response = response.data)
                    Log.v("prescription", " wasfaty -> validator list ${response.data}")
                }
                is Resource.ErrorArray -> {
                    _checkValidatorState.value =
                        GenericResponseState(isLoading = false, error = response.errorArray)
                }
                is Resource.Loading -> _checkValidatorState.value =
                    GenericResponseState(isLoading = true)
                is Resource.ErrorObject -> {
                    // Sets neither error nor response, so the UI sees only that loading stopped.
                    // Other Resource types leave the state unchanged.
                    _checkValidatorState.value =
                        GenericResponseState(isLoading = false)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }
}
