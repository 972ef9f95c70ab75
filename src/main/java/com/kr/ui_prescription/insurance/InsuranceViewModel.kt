/*
 * Holds the Compose state behind an insurance prescription screen and runs its network requests.
 * It keeps form inputs, attachment lists and four request states. Each public method calls one use
 * case, collects the emitted Resource values in viewModelScope, and writes each value as a new
 * GenericResponseState into a private MutableState that the UI reads through a getter. Because
 * collection is tied to viewModelScope, it stops when the ViewModel is cleared. slotsDetails also
 * turns a successful response into SlotsModel items, and saveInsuranceRequest drives the shared
 * LoaderManager.
 */
package com.kr.ui_prescription.insurance

import android.util.Log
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
import com.kr.components.slots.SlotsModel
import com.kr.core.Resource
import com.kr.prescription_datasource.network.dto.prescriptioninsurance.InsuranceRequest
import com.kr.prescription_domain.BasicResponseModel
import com.kr.prescription_domain.CustomPrescriptionModel
import com.kr.prescription_domain.PrescriptionMethodResponseModel
import com.kr.prescription_domain.prescriptioninsurance.Company
import com.kr.prescription_domain.prescriptioninsurance.InsuranceCompaniesModel
import com.kr.prescription_domain.prescriptionprofile.PrescriptionListResponseModel
import com.kr.prescription_interactors.PrescriptionListUseCase
import com.kr.prescription_interactors.PrescriptionMethodUseCase
import com.kr.prescription_interactors.PrescriptionSlotsUseCase
import com.kr.prescription_interactors.prescriptioninsurance.InsuranceCompanyUseCase
import com.kr.prescription_interactors.prescriptioninsurance.SaveInsuranceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt injects the image loader and the use cases. imageLoader is public so that screens can read
 * it from the ViewModel.
 */
@HiltViewModel
class InsuranceViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val slotsUseCase: PrescriptionSlotsUseCase,
    private val prescriptionMethodUseCase: PrescriptionMethodUseCase,
    private val saveInsuranceUseCase: SaveInsuranceUseCase,
    private val prescriptionListUseCase: PrescriptionListUseCase,
    private val insuranceCompanyUseCase: InsuranceCompanyUseCase
) : ViewModel(){

    /**
     * This is a plain var, not Compose state, so assigning it triggers no recomposition on its
     * own. It stays null until slotsDetails succeeds. It becomes visible to the UI when a
     * recomposition happens, for example the one caused by the slotsData change made in the same
     * step.
     */
    var slotsUIModel: List<SlotsModel>? = null
    /**
     * These form fields are mutableStateOf values, so Compose recomposes readers when they change.
     * No method in this class writes them, so the UI sets and reads them directly.
     */
    var selectedIndex = mutableStateOf(0)
    var title=  mutableStateOf("")
    var photo= mutableStateOf("")
    var clickandCollectPhone = mutableStateOf("")
    var selectedDate= mutableStateOf("")
    var selectedTime= mutableStateOf("")
    var addNote= mutableStateOf("")
    /**
     * Each SnapshotStateList notifies Compose on add and remove, not only on reassignment.
     */
    var attachementList: SnapshotStateList<AttachedFileModel>  = mutableStateListOf()
    var attachement3: SnapshotStateList<AttachedFileModel>  = mutableStateListOf()
    var attachement4: SnapshotStateList<AttachedFileModel>  = mutableStateListOf()

    /**
     * Unlike the other request states, slotsState is exposed as a MutableState, so callers outside
     * this class can overwrite it.
     */
    private val _slotsState= mutableStateOf(GenericResponseState<CustomPrescriptionModel>())
    val slotsState: MutableState<GenericResponseState<CustomPrescriptionModel>> get() = _slotsState
    /**
     * Holds the last successful slots response and is null until the first Success.
     */
    var slotsData = mutableStateOf<CustomPrescriptionModel?>(null)
    var selectedShippingMethod= mutableStateOf("")
    var userName = mutableStateOf("")
    var userId= mutableStateOf("")
    var insuranceCompanyCode = mutableStateOf("")
    var insuranceCompanyName = mutableStateOf("")
    /**
     * Starts as a Company built with its default arguments, not null.
     */
    var selectedCompany = mutableStateOf(Company())

    /**
     * Every request uses the same pattern: a private writable state and a public read-only State
     * getter, so only this class replaces the value.
     */
    private val _getPrescriptionMethodState= mutableStateOf(GenericResponseState<PrescriptionMethodResponseModel>())
    val getPrescriptionMethodState: State<GenericResponseState<PrescriptionMethodResponseModel>> get() = _getPrescriptionMethodState
    /**
     * Holds a Pager of list responses wrapped in the same loading, response and error shape.
     */
    private val _getPrescriptionListState= mutableStateOf(GenericResponseState<androidx.paging.Pager<Int, PrescriptionListResponseModel.Response>>())
    val getPrescriptionListState: State<GenericResponseState<androidx.paging.Pager<Int, PrescriptionListResponseModel.Response>>> get() = _getPrescriptionListState
    private val _saveInsuranceState= mutableStateOf(GenericResponseState<BasicResponseModel>())
    val saveInsuranceState: State<GenericResponseState<BasicResponseModel>> get() = _saveInsuranceState
    private val _insuranceCompanyState= mutableStateOf(GenericResponseState<InsuranceCompaniesModel>())
    val insuranceCompanyState: State<GenericResponseState<InsuranceCompaniesModel>> get() = _insuranceCompanyState


    /**
     * Passes userId, city, distrct and requestType to the use case. Each emission replaces
     * _slotsState as a whole, so a Loading value clears any earlier response or error.
     */
    fun slotsDetails(userId: String,storeCode: String,city: String,distrct: String,requestType: String) {

        Log.v("prescription ", " slots-> calling...")
        slotsUseCase(userId,city,distrct,requestType).onEach {
                when (it) {
                    is Resource.Success -> {
                        _slotsState.value = GenericResponseState(response = it.data)
                        // Reads the response back from the state written on the line above, so
                        // slotsData and slotsState hold the same object.
                        slotsData.value= slotsState.value.response as CustomPrescriptionModel
                        if(slotsData.value!=null){
                            // Maps each day to one SlotsModel. For example, a day with two
                            // schedules gives a SlotsModel with two DayAppointment entries, both
                            // with active = true. If daysList is null, slotsUIModel becomes null.
                            slotsUIModel=slotsData.value?.daysList?.map {
                                SlotsModel(dayNumber = it.dayNumber,
                                    dayShortName = it.dayName,
                                    date = it.date,
                                    dayAppointment = it.schedules.map { dayAppointment ->
                                        SlotsModel.DayAppointment(
                                            timeFrom = dayAppointment.from,
                                            timeTo = dayAppointment.to,
                                            active = true
                                        )
                                    },
                                )
                            }?.toMutableList()
                        }
                        Log.v("prescription ", "slots-> Success ${it.data}")
                    }

                    is Resource.Loading -> {
                        _slotsState.value = (GenericResponseState(isLoading = true))
                        Log.v("prescription ", "slots-> Loading ")
                    }

                    is Resource.ErrorArray -> {
                        // The error list is stored, and the response is left at its default, so
                        // the UI can show the errors without stale data.
                        _slotsState.value = GenericResponseState(error = it.errorArray)
                        Log.v("prescription ", "slots-> ErrorArray ${it.data}}")
                    }
                    is Resource.ErrorObjectDBS -> {
                        // Only the nested message is kept. If any link in the chain is null,
                        // errorsString is null.
                        _slotsState.value = GenericResponseState(errorsString = it.errorObjectDbs?.error?.message)
                        Log.v("prescription ", "slots-> ErrorObject ${it.errorObjectDbs?.error?.message}}")
                    }
                    else -> { Log.v("prescription ", "slots-> else $it ")
                    }
                }
            }.launchIn(viewModelScope)
    }
    /**
     * Follows the same mapping as slotsDetails without building a UI model. Success, Loading and
     * error values each replace the whole state.
     */
    fun getPrescriptionMethod(userId: String) {

        prescriptionMethodUseCase(userId).onEach {
                when (it) {
                    is Resource.Success -> {
                        _getPrescriptionMethodState.value = (GenericResponseState(response = it.data))
                    }

                    is Resource.Loading -> {
                        _getPrescriptionMethodState.value = (GenericResponseState(isLoading = true))
                    }

                    is Resource.ErrorArray -> {
                        _getPrescriptionMethodState.value =  GenericResponseState(error = it.errorArray)
                    }
                    is Resource.ErrorObjectDBS -> {
                        _getPrescriptionMethodState.value =  GenericResponseState(errorsString = it.errorObjectDbs?.error?.message)
                        Log.v("prescription ", "Methods-> ErrorObject ${it.errorObjectDbs?.error?.message}}")
                    }
                    is Resource.ErrorObject -> {
                        // ErrorObject resets the state to an empty GenericResponseState, so the UI
                        // sees no loading, no response and no error message for this case.
                        _getPrescriptionMethodState.value = GenericResponseState()
                    }
                    else -> { }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Mirrors the request state into _saveInsuranceState and shows the global loader while
     * Loading. Each Success and error branch hides the loader again. The else branch leaves the
     * loader unchanged.
     */
    fun saveInsuranceRequest(userId:String, request: InsuranceRequest) {
        saveInsuranceUseCase(userId,request).onEach {
            when (it) {
                is Resource.Success -> {
                    _saveInsuranceState.value = GenericResponseState(response = it.data)
                    // The loader is hidden after the response is stored, so the UI can react to
                    // the saved result once the loader is gone.
                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    _saveInsuranceState.value = (GenericResponseState(isLoading = true))
                    // LoaderManager is global, so this loader overlays whatever screen is showing,
                    // not only this one.
                    LoaderManager.showLoader(true)
                }

                is Resource.ErrorArray -> {
                    _saveInsuranceState.value =  GenericResponseState(error = it.errorArray)
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorObjectDBS -> {
                    _saveInsuranceState.value =  GenericResponseState(errorsString = it.errorObjectDbs?.error?.message)
                    LoaderManager.showLoader(false)
                }
                is Resource.ErrorObject -> {
                    _saveInsuranceState.value = GenericResponseState()
                    LoaderManager.showLoader(false)
                }
                else -> { }
            }
        }.launchIn(viewModelScope)
    }
    /**
     * Loads the insurance companies for the user into _insuranceCompanyState. This method does not
     * touch the loader, so the screen shows its own progress from isLoading.
     */
    fun getInsurancesCompanies(userId:String) {
        insuranceCompanyUseCase(userId).onEach {
            when (it) {
                is Resource.Success -> {
                    _insuranceCompanyState.value = GenericResponseState(response = it.data)
                }

                is Resource.Loading -> {
                    _insuranceCompanyState.value = (GenericResponseState(isLoading = true))
                }
                is Resource.ErrorObjectDBS -> {
                    _insuranceCompanyState.value =  GenericResponseState(errorsString = it.errorObjectDbs?.error?.message)
                    Log.v("prescription ", "Methods-> ErrorObject ${it.errorObjectDbs?.error?.message}}")
                }
                is Resource.ErrorArray -> {
                    _insuranceCompanyState.value =  GenericResponseState(error = it.errorArray)
                }
                is Resource.ErrorObject -> {
                    // As in getPrescriptionMethod, ErrorObject clears the state instead of keeping
                    // an error message.
                    _insuranceCompanyState.value = GenericResponseState()
                }
                else -> { }
            }
        }.launchIn(viewModelScope)
    }

}
