/*
 * Loads visibility flags for four consultation sections and exposes the result to Compose. On
 * creation it sends the four keys through the use case and turns each emitted Resource into a
 * fresh GenericResponseState in one observable state. On success it also saves every matching flag
 * in user preferences. Each call to getVisibilityKeys starts another collection in viewModelScope,
 * and all of them write the same state.
 */
package com.kr.ui_services.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.components.GenericResponseState
import com.kr.core.CuraError
import com.kr.core.CuraVisibilityKeys
import com.kr.core.Resource
import com.kr.prefrencedatastore.UserPreference
import com.kr.services_datasource.network.dto.CuraVisabilityRequest
import com.kr.services_domain.model.curaVisibility.CuraVisiblityModel
import com.kr.services_interactors.CuraVisibilityKeysUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ServicesViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val userPreference: UserPreference,
    private val visibilityKeysUseCase: CuraVisibilityKeysUseCase
) : ViewModel() {


    /**
     * Every emission replaces the whole value, so a Loading emission drops an earlier response or
     * error.
     */
    private val _visibilityKeysState =
        mutableStateOf(GenericResponseState<CuraVisiblityModel>())
    /**
     * Read-only view for the UI; replacing the value triggers recomposition.
     */
    val visibilityKeysState: State<GenericResponseState<CuraVisiblityModel>> = _visibilityKeysState

    /**
     * These four keys are sent in the request, and they are also the only keys the success branch
     * saves.
     */
    val curaVisibilityStrings = listOf<String>(
        CuraVisibilityKeys.MEDICAL_CONSULTATION.key,
        CuraVisibilityKeys.YOUR_DOCTOR_CLOSER.key,
        CuraVisibilityKeys.SPECIALIZED_CONSULTATION.key,
        CuraVisibilityKeys.MY_CONSULTATION.key
    )
    /**
     * Built once at construction and reused by every getVisibilityKeys call.
     */
    val curaVisabilityRequest = CuraVisabilityRequest(curaVisibilityStrings)
    val showSnackbar = mutableStateOf(false)

    /**
     * Kotlin runs initializers in declaration order, so the key list and request above are already
     * set when this block runs. Moving this block above them would let the fetch read them before
     * they are assigned.
     */
    init {
        getVisibilityKeys()
    }

    /**
     * The flow is collected in viewModelScope and stops when the ViewModel is cleared. Calling
     * this again while an earlier collection is still running means both write the state, and the
     * last emission wins.
     */
    fun getVisibilityKeys() {

        Log.v("curaVisibilityStrings", curaVisibilityStrings.toString())

        visibilityKeysUseCase.invoke(curaVisabilityRequest)
            .onEach { curaResponseModel ->

                val curaError = curaResponseModel.curaError
                val errorArray = curaResponseModel.errorArray
                val errorObject = curaResponseModel.errorObject

                // All three error fields are read before the subtype check and are used only for
                // this log.
                Log.v(
                    "curaResponseModel_HttpException above",
                    "$curaError}$errorArray ,,, " + errorObject.toString()
                )

                // A subtype not listed here leaves the state unchanged.
                when (curaResponseModel) {
                    is Resource.Success -> {

                        _visibilityKeysState.value = GenericResponseState(
                            response = curaResponseModel.data

                        )
                        // Persist each returned visibility flag under its matching preference
                        val consultationValues =
                            _visibilityKeysState.value.response?.data?.keyValues
                        // If the response or its keyValues is null, nothing is saved. Keys outside
                        // the four requested ones are skipped, and values are saved in their
                        // string form.
                        consultationValues?.forEach {
                            Log.v("consultationValues", it.value.toString())

                            val key = it.key
                            if (key == CuraVisibilityKeys.MEDICAL_CONSULTATION.key) {
                                userPreference.saveMedicalConsultation(it.value.toString())
                            }
                            if (key == CuraVisibilityKeys.YOUR_DOCTOR_CLOSER.key) {
                                userPreference.saveYourDoctorCloser(it.value.toString())
                            }
                            if (key == CuraVisibilityKeys.SPECIALIZED_CONSULTATION.key) {
                                userPreference.saveSpecializedConsultation(it.value.toString())
                            }
                            if (key == CuraVisibilityKeys.MY_CONSULTATION.key) {
                                userPreference.saveMyConsultations(it.value.toString())
                            }

                        }

                        Log.v(
                            "_visibilityKeysState",
                            curaResponseModel.data.toString() + "}"
                        )

                    }
                    is Resource.ErrorArray -> {
                        // Only the first error's message is kept, and an empty or null list gives
                        // a CuraError with a null message.
                        _visibilityKeysState.value = GenericResponseState(
                            curaError = CuraError(curaResponseModel.errorArray?.errors?.firstOrNull()?.message)
                        )
                    }
                    is Resource.ErrorObject -> {
                        // Uses the error object's errorDesc as the message.
                        _visibilityKeysState.value = GenericResponseState(
                            curaError = CuraError(curaResponseModel.errorObject?.errorDesc)
                        )
                    }
                    is Resource.CuraError -> {
                        // The error is passed through unchanged.
                        _visibilityKeysState.value = GenericResponseState(
                            curaError = curaResponseModel.curaError
                        )
                        Log.v(
                            "curaResponseModel_HttpException viewmodel",
                            "${curaResponseModel.curaError}}"
                        )
                    }

                    is Resource.Loading -> {
                        // Loading sets only isLoading, which clears any earlier response or error.
                        _visibilityKeysState.value = GenericResponseState(
                            isLoading = true
                        )
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)


    }


}
