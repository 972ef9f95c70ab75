/*
 * Connects four menstrual-cycle use cases to the UI through observable state. Each public method
 * invokes its use case, collects the returned Flow of Resource emissions in viewModelScope, and
 * turns Loading, ErrorArray and Success into a new GenericResponseState on its own
 * MutableStateFlow. Screens read each result through a read-only StateFlow. The four operations
 * share no state and need no call order.
 */
package com.kr.menstrual.ui

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.components.GenericResponseState
import com.kr.core.Resource
import com.kr.profile_datasource.network.dto.menstural_cycle.CreateMenstrualCycleReqModel
import com.kr.profile_domain.model.CreateMenstrualCycleModel
import com.kr.profile_domain.model.GetMensturalCycleResponseModel
import com.kr.profile_domain.model.menstrual.MenstrualCycleDownloadICSFileResponseModel
import com.kr.profile_interactors.mensturalcycleusecase.CreateMenstrualCycleUseCase
import com.kr.profile_interactors.mensturalcycleusecase.DownloadICSFileMenstrualCycleUseCase
import com.kr.profile_interactors.mensturalcycleusecase.GetMensturalCycleUseCase
import com.kr.profile_interactors.mensturalcycleusecase.UpdateMenstrualCycleUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt supplies every constructor dependency; imageLoader is public so composables using this
 * ViewModel can reuse the same Coil loader.
 */
@HiltViewModel
class MenstrualCycleViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val getMensturalCycleUseCase: GetMensturalCycleUseCase,
    private val createMenstrualCycleUseCase: CreateMenstrualCycleUseCase,
    private val updateMenstrualCycleUseCase: UpdateMenstrualCycleUseCase,
    private val downloadICSFileMenstrualCycleUseCase: DownloadICSFileMenstrualCycleUseCase,
) : ViewModel() {

    /**
     * Backing flow for the fetch result, starting from a GenericResponseState built with all
     * default arguments; only this class writes it.
     */
    private val _getMensturalCycleState =
        MutableStateFlow(GenericResponseState<GetMensturalCycleResponseModel>())
    /**
     * Exposed as StateFlow so collectors can read but not emit; the other three state pairs follow
     * the same pattern.
     */
    val getMensturalCycleState: StateFlow<GenericResponseState<GetMensturalCycleResponseModel>> get() = _getMensturalCycleState

    private val _createMenstrualCycleState =
        MutableStateFlow(GenericResponseState<CreateMenstrualCycleModel>())
    val createMenstrualCycleState: StateFlow<GenericResponseState<CreateMenstrualCycleModel>> get() = _createMenstrualCycleState

    private val _updateMenstrualCycleState =
        MutableStateFlow(GenericResponseState<CreateMenstrualCycleModel>())
    val updateMenstrualCycleState: StateFlow<GenericResponseState<CreateMenstrualCycleModel>> get() = _updateMenstrualCycleState

    private val _downloadICSFileMenstrualCycleState =
        MutableStateFlow(GenericResponseState<MenstrualCycleDownloadICSFileResponseModel>())
    val downloadICSFileMenstrualCycleState: StateFlow<GenericResponseState<MenstrualCycleDownloadICSFileResponseModel>> get() = _downloadICSFileMenstrualCycleState

    /**
     * Compose state flag, false at construction, kept here so it survives configuration changes
     * along with the ViewModel.
     */
    val fromUpdate = mutableStateOf(false)


    /**
     * Each call starts a new collection; calling again while an earlier one is running lets both
     * write to the same state, and the last emission wins.
     */
    fun getMensturalCycle() {
        getMensturalCycleUseCase.invoke().onEach {
            when (it) {
                is Resource.Loading -> {
                    // A fresh object with only isLoading set replaces the old state, so a previous
                    // response or error is not carried into it.
                    _getMensturalCycleState.value = GenericResponseState(isLoading = true)
                }

                is Resource.ErrorObject -> {
                    // Object errors are not surfaced to the state
                }

                is Resource.ErrorArray -> {
                    // The error array from the Resource becomes the whole new state.
                    _getMensturalCycleState.value = GenericResponseState(error = it.errorArray)
                }

                is Resource.Success -> {
                    // A single assignment swaps the state, so collectors never see a mix of old
                    // and new fields.
                    _getMensturalCycleState.value = GenericResponseState(response = it.data)
                    Log.v("MensturalCycleState", it.data.toString())
                }


                else ->{}

            }
        }
            .launchIn(viewModelScope)
    }


    /**
     * Create and update take the same request type but report to separate flows, so a screen can
     * tell which operation finished.
     */
    fun createMenstrualCycle(request: CreateMenstrualCycleReqModel) {
        createMenstrualCycleUseCase.invoke(request).onEach {
            when (it) {
                is Resource.Loading -> {
                    _createMenstrualCycleState.value = GenericResponseState(isLoading = true)
                }

                is Resource.ErrorObject -> {
                    // Object errors are not surfaced to the state
                }

                is Resource.ErrorArray -> {
                    _createMenstrualCycleState.value = GenericResponseState(error = it.errorArray)
                }

                is Resource.Success -> {
                    _createMenstrualCycleState.value = GenericResponseState(response = it.data)
                }


                else ->{}

            }
        }
            .launchIn(viewModelScope)
    }

    /**
     * Same flow handling as createMenstrualCycle but through the update use case, writing only
     * updateMenstrualCycleState.
     */
    fun updateMenstrualCycle(request: CreateMenstrualCycleReqModel) {
        updateMenstrualCycleUseCase.invoke(request).onEach {
            when (it) {
                is Resource.Loading -> {
                    _updateMenstrualCycleState.value = GenericResponseState(isLoading = true)
                }

                is Resource.ErrorObject -> {
                    // Object errors are not surfaced to the state
                }

                is Resource.ErrorArray -> {
                    _updateMenstrualCycleState.value = GenericResponseState(error = it.errorArray)
                }

                is Resource.Success -> {
                    _updateMenstrualCycleState.value = GenericResponseState(response = it.data)
                }


                else ->{}

            }
        }
            .launchIn(viewModelScope)
    }



    /**
     * Takes no request; the result model from the download use case lands in
     * downloadICSFileMenstrualCycleState.
     */
    fun downloadICSFileMenstrualCycle() {
        downloadICSFileMenstrualCycleUseCase.invoke().onEach {
            when (it) {
                is Resource.Loading -> {
                    _downloadICSFileMenstrualCycleState.value = GenericResponseState(isLoading = true)
                }

                is Resource.ErrorObject -> {
                    // Object errors are not surfaced to the state
                }

                is Resource.ErrorArray -> {
                    _downloadICSFileMenstrualCycleState.value = GenericResponseState(error = it.errorArray)
                }

                is Resource.Success -> {
                    _downloadICSFileMenstrualCycleState.value = GenericResponseState(response = it.data)
                    // Logs under the same tag as the fetch, so both results appear together in a
                    // tag filter.
                    Log.v("MensturalCycleState", it.data.toString())
                }

                else ->{}

            }
        }
            .launchIn(viewModelScope)
    }

}
