/*
 * Holds the UI state for the prescription screens and turns each use case's Flow of Resource
 * values into GenericResponseState updates. Each public fetch method calls one use case and
 * collects its flow in viewModelScope with onEach and launchIn. It then maps Loading, Success and
 * the error variants onto that method's own state holder: Compose State for most, and a StateFlow
 * for the Wasfaty validator result. The slots, method and cash-save calls also show and hide the
 * shared LoaderManager overlay, while the list call touches it only in its fallback branch, and
 * the details and Wasfaty calls never do. Each call starts a new collection, so calling a method
 * twice leaves two collectors writing to the same state.
 */
package com.kr.ui_prescription

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import coil.ImageLoader
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.components.prescriptionFilesViewer.AttachedFileModel
import com.kr.components.slots.SlotsModel
import com.kr.core.Resource
import com.kr.prescription_datasource.network.dto.PrescriptionRequestBase
import com.kr.prescription_datasource.network.dto.WasfatyValidatorRequest
import com.kr.prescription_domain.BasicResponseModel
import com.kr.prescription_domain.CustomPrescriptionModel
import com.kr.prescription_domain.PrescriptionMethodResponseModel
import com.kr.prescription_domain.WasfatyValidatorModel
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListDetailsResponseModel
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel
import com.kr.prescription_interactors.PrescriptionListDetailsUseCase
import com.kr.prescription_interactors.PrescriptionListUseCase
import com.kr.prescription_interactors.PrescriptionMethodUseCase
import com.kr.prescription_interactors.PrescriptionSlotsUseCase
import com.kr.prescription_interactors.SaveRequestCashUseCase
import com.kr.prescription_interactors.WasfatyValidatorUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt injects the Coil ImageLoader, exposed publicly for the UI, and six use cases, each used by
 * exactly one fetch method below.
 */
@HiltViewModel
class PrescriptionViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val slotsUseCase: PrescriptionSlotsUseCase,
    private val prescriptionMethodUseCase: PrescriptionMethodUseCase,
    private val saveRequestCashUseCase: SaveRequestCashUseCase,
    private val prescriptionListUseCase: PrescriptionListUseCase,
    private val prescriptionListDetailsUseCase: PrescriptionListDetailsUseCase,
    private val prescriptionWasfatyItemsDetailsUseCase: WasfatyValidatorUseCase,
    ) : ViewModel() {

    /**
     * Built by slotsDetails from the days in a successful response, and null until then. It stays
     * null if that response has no daysList.
     */
    var slotsUIModel:List<SlotsModel>?=null
    /**
     * The fields from here through attachementList are written and read by the UI. No method in
     * this class reads, sets or clears them.
     */
    var selectedIndex = mutableStateOf(0)
    var title = mutableStateOf("")
    var photo = mutableStateOf("")
    var clickandCollectPhone = mutableStateOf("")
    var selectedDate = mutableStateOf("")
    var selectedTime = mutableStateOf("")
    var addNote = mutableStateOf("")
    /**
     * A snapshot state list, so adding or removing an attachment triggers recomposition without
     * replacing the list.
     */
    var attachementList = mutableStateListOf<AttachedFileModel>()

    /**
     * Unlike the other result holders, this one is public and mutable, so callers can also
     * overwrite it. Each emission replaces the whole state object, so a later Loading value drops
     * an earlier response or error.
     */
    val slotsState: MutableState<GenericResponseState<CustomPrescriptionModel>> = mutableStateOf(
        GenericResponseState()
    )
    /**
     * A typed copy of the last successful slots response. Error and Loading emissions leave it
     * unchanged, so it can outlive the error that follows it.
     */
    var slotsData:MutableState<CustomPrescriptionModel?> = mutableStateOf(null)

    /**
     * Not set by any method here; only the UI writes it.
     */
    var selectedShippingMethod = mutableStateOf("")

    /**
     * A private mutable holder with a read-only public view, so only this class writes the
     * method-lookup result.
     */
    private val _getPrescriptionMethodState: MutableState<GenericResponseState<PrescriptionMethodResponseModel>> =
        mutableStateOf(
            GenericResponseState()
        )
    val getPrescriptionMethodState: State<GenericResponseState<PrescriptionMethodResponseModel>>
            = _getPrescriptionMethodState

    /**
     * Holds a Paging Pager rather than loaded items. The UI has to collect the pager's flow to get
     * pages, and that loading is separate from the isLoading flag here.
     */
    private val _getPrescriptionListState: MutableState<GenericResponseState<Pager<Int, PrescriptionListResponseModel.Response>>> =
        mutableStateOf(
            GenericResponseState()
        )
    val getPrescriptionListState: State<GenericResponseState<Pager<Int, PrescriptionListResponseModel.Response>>>
            = _getPrescriptionListState

    private val _getPrescriptionListDetailsState: MutableState<GenericResponseState<PrescriptionListDetailsResponseModel>> =
        mutableStateOf(
            GenericResponseState()
        )
    val getPrescriptionListDetailsState: State<GenericResponseState<PrescriptionListDetailsResponseModel>>
            = _getPrescriptionListDetailsState

    private val _saveCashState: MutableState<GenericResponseState<BasicResponseModel>> =
        mutableStateOf(
            GenericResponseState()
        )
    val saveCashState: State<GenericResponseState<BasicResponseModel>>
            = _saveCashState

    /**
     * A StateFlow rather than Compose State, so the UI has to collect it, for example with
     * collectAsState, instead of reading a snapshot value.
     */
    private val _getPrescriptionWasfatyItemsState: MutableStateFlow<GenericResponseState<WasfatyValidatorModel>> =
        MutableStateFlow(
            GenericResponseState()
        )
    val getPrescriptionWasfatyItemsState: StateFlow<GenericResponseState<WasfatyValidatorModel>> =
        _getPrescriptionWasfatyItemsState


    /**
     * Requests delivery slots for a user, city, district and request type. It fills slotsState,
     * slotsData and slotsUIModel in that order on success, and drives LoaderManager on every
     * branch.
     */
    fun slotsDetails(userId: String,city:String,distrct:String,requestType: String)
    {
        Log.v("prescription ", " slots-> calling...")
        // onEach handles every Resource the flow emits, and launchIn ties the collection to
        // viewModelScope, so it stops when the ViewModel is cleared.
        slotsUseCase.invoke(userId,city,distrct,requestType).onEach { resource ->
            when (resource) {
                is Resource.Success -> {
                    slotsState.value = GenericResponseState(response = resource.data)
                    // The response just stored is read back and cast, so slotsData always holds
                    // the same object as slotsState.response after a success.
                    slotsData.value = (slotsState.value.response) as CustomPrescriptionModel
                    slotsData.value?.let {
                        // For example, a day with two schedules becomes one SlotsModel with two
                        // DayAppointment entries. The day's dayName feeds dayShortName, and its
                        // date and dayNumber are copied as they are.
                        slotsUIModel = it.daysList?.map {
                            SlotsModel(
                                dayNumber = it.dayNumber,
                                dayShortName = it.dayName,
                                dayAppointment = it.schedules.map {
                                    // Every appointment is marked active here, whatever the
                                    // response says about the schedule.
                                    SlotsModel.DayAppointment(
                                        timeFrom = it.from,
                                        timeTo = it.to,
                                        active = true
                                    )
                                },
                                date = it.date
                            )
                        }?.toMutableList()
                    }
                    // The loader is hidden only after the UI model is built, so the overlay covers
                    // the mapping step too.
                    LoaderManager.showLoader(false)
                    Log.v("prescription ", "slots-> Success ${resource.data}")
                }
                is Resource.ErrorArray -> {
                    // The error list replaces the state, and isLoading falls back to the default
                    // of a fresh GenericResponseState.
                    slotsState.value = GenericResponseState(error = resource.errorArray)
                    Log.v("prescription ", "slots-> ErrorArray ${resource.data}}")
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorObjectDBS -> {
                    // The message is read through safe calls, so errorsString is null if the DBS
                    // error object, its error or its message is missing.
                    slotsState.value =
                        GenericResponseState(errorsString = resource.errorObjectDbs?.error?.message)
                    LoaderManager.showLoader(false)
                    Log.v(
                        "prescription ",
                        "slots-> ErrorObject ${resource.errorObjectDbs?.error?.message}}"
                    )
                }
                is Resource.Loading -> {
                    // Loading shows the global overlay, and the matching hide happens in whichever
                    // branch handles the next emission.
                    slotsState.value = GenericResponseState(isLoading = true)
                    Log.v("prescription ", "slots-> Loading ")
                    LoaderManager.showLoader(true)
                }
                else -> {
                    // Any other Resource type only hides the loader and leaves slotsState as it
                    // was, so a previous Loading state can remain in it.
                    Log.v("prescription ", "slots-> else ${resource} ")
                    LoaderManager.showLoader(false)
                }
            }
        }.launchIn(viewModelScope)

    }

    /**
     * Looks up the prescription methods for a user and mirrors each Resource into the method
     * state, showing the loader on Loading and hiding it on each result branch.
     */
    fun getPrescriptionMethod(userId: String) {
        prescriptionMethodUseCase.invoke(userId)
            .onEach { resource ->
                when (resource) {
                    is Resource.Success -> {
                        _getPrescriptionMethodState.value =
                            GenericResponseState(response = resource.data)
                        LoaderManager.showLoader(false)
                    }
                    is Resource.ErrorArray -> {
                        _getPrescriptionMethodState.value =
                            GenericResponseState(error = resource.errorArray)
                        LoaderManager.showLoader(false)
                    }
                    is Resource.Loading -> {
                        _getPrescriptionMethodState.value =
                            GenericResponseState(isLoading = true)
                        LoaderManager.showLoader(true)
                    }
                    is Resource.ErrorObjectDBS -> {
                        _getPrescriptionMethodState.value =
                            GenericResponseState(errorsString = resource.errorObjectDbs?.error?.message)
                        LoaderManager.showLoader(false)
                        Log.v(
                            "prescription ",
                            "Methods-> ErrorObject ${resource.errorObjectDbs?.error?.message}}"
                        )
                    }
                    is Resource.ErrorObject -> {
                        // ErrorObject hides the loader and replaces the state with an empty one,
                        // which ends the loading state.
                        _getPrescriptionMethodState.value =
                            GenericResponseState(isLoading = false)
                        LoaderManager.showLoader(false)
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Fetches a user's prescription list for a customer and type. Its Loading and Success branches
     * never touch LoaderManager; only the fallback branch hides the overlay.
     */
    fun getPrescriptionList(userId: String, customerExternalId: String, type: String) {
        prescriptionListUseCase.invoke(userId, customerExternalId, type)
            .onEach { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // Stores the Pager itself as the response; page requests run later, when
                        // the UI collects the pager.
                        _getPrescriptionListState.value =
                            GenericResponseState(response = resource.data)

                    }
                    is Resource.ErrorArray -> {
                        _getPrescriptionListState.value =
                            GenericResponseState(error = resource.errorArray)
                        Log.v(
                            "prescription ",
                            "list-> ErrorObject ${resource.errorObjectDbs?.error?.message}}"
                        )
                    }
                    is Resource.Loading -> {

                        _getPrescriptionListState.value =
                            GenericResponseState(isLoading = true)
                        // Logs the flag right after it is set, so the log always shows true here.
                        Log.v(
                            "LoaderStatus new",
                            "is , ${_getPrescriptionListState.value.isLoading}"
                        )

                    }
                    is Resource.ErrorObjectDBS -> {
                        // Message-level failures set errorsString instead of the error list, so
                        // the UI has to check both fields to detect a failure.
                        _getPrescriptionListState.value =
                            GenericResponseState(errorsString = resource.errorObjectDbs?.error?.message)
                        Log.v(
                            "prescription ",
                            "Methods-> ErrorObject ${resource.errorObjectDbs?.error?.message}}"
                        )
                    }
                    is Resource.ErrorObject -> {
                        // Resets the state to an empty, non-loading value, so any earlier pager
                        // response is dropped.
                        _getPrescriptionListState.value =
                            GenericResponseState(isLoading = false)
                        Log.v(
                            "prescription ",
                            "list-> ErrorObject ${resource.errorObjectDbs?.error?.message}}"
                        )
                    }
                    else -> {
                        Log.v(
                            "prescription ",
                            "list-> ErrorObject ${resource.errorObjectDbs?.error?.message}}"
                        )
                        LoaderManager.showLoader(false)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Loads the details of one request for a user and customer. Every branch sets isLoading
     * explicitly, and the fallback resets the state to an empty, non-loading value.
     */
    fun getPrescriptionListDetails(
        userId: String,
        customerExternalId: String,
        requestId: String,
        requestType: String
    ) {
        prescriptionListDetailsUseCase.invoke(
            userId,
            customerExternalId,
            requestId,
            requestType
        )
            .onEach { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // Success clears the loading flag and stores the response in a single
                        // assignment, so observers never see a loaded response with isLoading
                        // still true.
                        _getPrescriptionListDetailsState.value =
                            GenericResponseState(isLoading = false, response = resource.data)
                        Log.v(
                            "prescriptiontestnow ",
                            "Methods-> Success ${resource.data?.response}}"
                        )
                    }
                    is Resource.ErrorArray -> {
                        _getPrescriptionListDetailsState.value =
                            GenericResponseState(isLoading = false, error = resource.errorArray)
                    }
                    is Resource.Loading -> {
                        _getPrescriptionListDetailsState.value =
                            GenericResponseState(isLoading = true)
                    }
                    is Resource.ErrorObjectDBS -> {
                        _getPrescriptionListDetailsState.value =
                            GenericResponseState(isLoading = false, errorsString = resource.errorObjectDbs?.error?.message)
                        Log.v(
                            "prescription ",
                            "Methods-> ErrorObject ${resource.errorObjectDbs?.error?.message}}"
                        )
                    }
                    is Resource.ErrorObject -> {
                        // A plain error object carries no message here, so the UI sees a state
                        // with no response, no error and no loading.
                        _getPrescriptionListDetailsState.value =
                            GenericResponseState(isLoading = false)
                    }
                    else -> {
                        _getPrescriptionListDetailsState.value =
                            GenericResponseState(isLoading = false)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Sends a Wasfaty validator request for a user and publishes each result on the StateFlow. The
     * branches match those of getPrescriptionListDetails, with no LoaderManager calls.
     */
    fun getWasfatyItemsDetails(userId: String, request: WasfatyValidatorRequest) {
        prescriptionWasfatyItemsDetailsUseCase.invoke(
            userId,
            request
        )
            .onEach { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // Assigning value emits to every collector. The previous response is
                        // replaced, not merged.
                        _getPrescriptionWasfatyItemsState.value =
                            GenericResponseState(isLoading = false, response = resource.data)
                    }

                    is Resource.ErrorArray -> {
                        _getPrescriptionWasfatyItemsState.value =
                            GenericResponseState(isLoading = false, error = resource.errorArray)

                    }

                    is Resource.Loading -> {
                        _getPrescriptionWasfatyItemsState.value =
                            GenericResponseState(isLoading = true)
                    }

                    is Resource.ErrorObjectDBS -> {
                        _getPrescriptionWasfatyItemsState.value =
                            GenericResponseState(isLoading = false, errorsString = resource.errorObjectDbs?.error?.message)
                        Log.v(
                            "prescription ",
                            "Methods-> ErrorObject ${resource.errorObjectDbs?.error?.message}}"
                        )
                    }

                    is Resource.ErrorObject -> {
                        _getPrescriptionWasfatyItemsState.value =
                            GenericResponseState(isLoading = false)
                    }

                    else -> {
                        // The fallback ends any loading state without keeping an earlier response.
                        _getPrescriptionWasfatyItemsState.value =
                            GenericResponseState(isLoading = false)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Submits a cash prescription request for a user, reflecting progress in saveCashState and the
     * global loader.
     */
    fun saveCashRequest(userId:String,request: PrescriptionRequestBase) {
        saveRequestCashUseCase.invoke(userId,request)
            .onEach { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // On success the response carries a BasicResponseModel, and the loader is
                        // hidden after the state update.
                        _saveCashState.value = GenericResponseState(response = resource.data)
                        LoaderManager.showLoader(false)
                    }
                    is Resource.ErrorArray -> {
                        _saveCashState.value = GenericResponseState(error = resource.errorArray)
                        LoaderManager.showLoader(false)
                    }
                    is Resource.ErrorObject -> {
                        // ErrorObject only hides the loader, and the state keeps its last value.
                        // Any other Resource type matches no branch, so after Loading both the
                        // state and the loader stay in their loading values.
                        LoaderManager.showLoader(false)
                    }
                    is Resource.ErrorObjectDBS -> {
                        // Reports a message-level failure through errorsString, which is null when
                        // any part of the nested error is missing.
                        _saveCashState.value =
                            GenericResponseState(errorsString = resource.errorObjectDbs?.error?.message)
                        LoaderManager.showLoader(false)
                    }
                    is Resource.Loading -> {
                        // Loading both marks the state and shows the overlay; one of the result
                        // branches above is expected to undo both.
                        _saveCashState.value = GenericResponseState(isLoading = true)
                        LoaderManager.showLoader(true)
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }


}
