/*
 * Holds the easy-order form as Compose snapshot state, so composables read and write these fields
 * directly and recompose when they change. The selectedIndex field also drives which tab
 * EasyOrderTabView shows. saveEasyOrder collects the save use case's flow in viewModelScope. It
 * maps each emitted Resource to a new GenericResponseState exposed read-only through
 * saveEasyOrderState, and shows or hides the global loader to match. Each call starts its own
 * collection.
 */
package com.kr.ui_prescription.easyorder

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import coil.ImageLoader

import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.components.prescriptionFilesViewer.AttachedFileModel
import com.kr.core.Resource
import com.kr.prescription_datasource.network.dto.EasyOrderRequest
import com.kr.prescription_domain.BasicResponseModel
import com.kr.prescription_domain.EasyOrder
import com.kr.prescription_interactors.SaveRequestEasyOrderUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class EasyOrderViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val saveRequestEasyOrderUseCase: SaveRequestEasyOrderUseCase,
) : ViewModel() {
    var list = mutableStateListOf<EasyOrder>()
    var attachementList = mutableStateListOf<AttachedFileModel>()
    /**
     * Tab index read by EasyOrderTabView: 0 is the new-request screen and 1 is previous requests.
     */
    var selectedIndex = mutableStateOf(0)
    /**
     * Quantity starts at 1 rather than 0.
     */
    var qty = mutableStateOf(1)
    var name = mutableStateOf("")
    var desc = mutableStateOf("")
    var photo = mutableStateOf("")
    var pdf = mutableStateOf("")
    var selectedDate = mutableStateOf("")
    var selectedTime = mutableStateOf("")
    var selectedShippingMethod = mutableStateOf("")
    var easyOrderItem = mutableStateOf(EasyOrder())
    var addNote = mutableStateOf("")
    var clickandCollectPhone = mutableStateOf("")

    /* Save Order Easy Order*/
    private val _saveEasyOrderState =
        mutableStateOf(GenericResponseState<BasicResponseModel>())
    /**
     * A read-only view of the private state, so callers can observe the save result, while only
     * saveEasyOrder replaces it.
     */
    val saveEasyOrderState: State<GenericResponseState<BasicResponseModel>> = _saveEasyOrderState

    /**
     * Each emission replaces the whole state object. For example, a Loading emission followed by a
     * Success emission first sets isLoading to true and shows the loader, then sets a fresh state
     * carrying only the response and hides the loader. Resource kinds not matched below leave both
     * the state and the loader untouched.
     */
    fun saveEasyOrder(userId: String, request: EasyOrderRequest) {
        saveRequestEasyOrderUseCase(userId, request).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // A new state object is built with only response set, so the earlier loading
                    // flag is not carried over.
                    _saveEasyOrderState.value =
                        GenericResponseState(response = result.data)
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorArray -> {
                    // The error array is stored unchanged in the error field.
                    _saveEasyOrderState.value =
                        GenericResponseState(
                            error = result.errorArray
                        )
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorObjectDBS -> {
                    // The message is reached through safe calls, so a missing errorObjectDbs or
                    // error gives a null errorsString.
                    _saveEasyOrderState.value =
                        GenericResponseState(errorsString = result.errorObjectDbs?.error?.message)
                    LoaderManager.showLoader(false)
                }
                is Resource.Loading -> {
                    _saveEasyOrderState.value =
                        GenericResponseState(isLoading = true)
                    // The global loader is shown only while a Loading result is current. Success
                    // and the error kinds hide it again.
                    LoaderManager.showLoader(true)
                }
                is Resource.ErrorObject -> {
                    // An object error hides the loader and clears the loading state.
                    _saveEasyOrderState.value =
                        GenericResponseState(isLoading = false)
                    LoaderManager.showLoader(false)
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }
}
