/*
 * Turns the clinic use cases' Resource flows into Compose state for the clinic screens, and keeps
 * the shared booking form data. Each request method builds a request DTO, tags it with a language
 * name taken from CURRENT_LANG, and collects the use case's flow in viewModelScope. It maps every
 * emission (Loading, Success, ErrorArray, ErrorObject or anything else) onto its own private
 * GenericResponseState holder, which screens read through a State property. Booking takes several
 * calls in order: getPharmacySchedule preselects a slot into appointmentDate, appointmentTime and
 * scheduleId, saveAppointment sends that scheduleId, and a successful save or update calls
 * clearData before navigating. A successful visitDetails call also rebuilds eleven plain lists of
 * label and value rows.
 */
package com.kr.ui_clinics.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import coil.ImageLoader
import com.kr.clinics_datasource.network.dto.AppointmentRequestModel
import com.kr.clinics_datasource.network.dto.ClinicsCitiesRequestModel
import com.kr.clinics_datasource.network.dto.ClinicsCitiesResponseModel
import com.kr.clinics_datasource.network.dto.DeleteAppointmentRequestModel
import com.kr.clinics_datasource.network.dto.GeneralResponseModel
import com.kr.clinics_datasource.network.dto.NearPharmaciesRequestModel
import com.kr.clinics_datasource.network.dto.PatientVisitRequestModel
import com.kr.clinics_datasource.network.dto.PharmaciesCityRequestModel
import com.kr.clinics_datasource.network.dto.PharmacyScheduleRequestModel
import com.kr.clinics_datasource.network.dto.PharmacyScheduleResponseModel
import com.kr.clinics_datasource.network.dto.SaveAppointmentRequestModel
import com.kr.clinics_datasource.network.dto.UpdateAppointmentRequestModel
import com.kr.clinics_datasource.network.dto.VisitDetailsRequestModel
import com.kr.clinics_datasource.network.dto.VisitDetailsResponseModel
import com.kr.clinics_domain.model.Appointment
import com.kr.clinics_domain.model.AppointmentListModel
import com.kr.clinics_domain.model.Pharmacy
import com.kr.clinics_domain.model.PharmacyListModel
import com.kr.clinics_domain.model.VisitDetails.VisitSection.RowData
import com.kr.clinics_interactors.usecase.AppointmentListUseCase
import com.kr.clinics_interactors.usecase.DeleteAppointmentUseCase
import com.kr.clinics_interactors.usecase.GetCitiesUseCase
import com.kr.clinics_interactors.usecase.GetNearPharmaciesUseCase
import com.kr.clinics_interactors.usecase.GetPatientVisitUseCase
import com.kr.clinics_interactors.usecase.GetPharmaciesCityUseCase
import com.kr.clinics_interactors.usecase.GetPharmacyScheduleUseCase
import com.kr.clinics_interactors.usecase.SaveAppointmentUseCase
import com.kr.clinics_interactors.usecase.UpdateAppointmentUseCase
import com.kr.clinics_interactors.usecase.VisitDetailsUseCase
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.core.Constants.CURRENT_LANG
import com.kr.core.Resource
import com.kr.core.Screens
import com.kr.ui_clinics.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Receives a public image loader and ten use cases, one per server operation. Each request method
 * below calls only its matching use case, once per call.
 */
@HiltViewModel
class ClinicsViewModel @Inject constructor(
    val imageLoader: ImageLoader,
    private val appointmentListUseCase: AppointmentListUseCase,
    private val getCitiesUseCase: GetCitiesUseCase,
    private val getPharmaciesCityUseCase: GetPharmaciesCityUseCase,
    private val deleteAppointmentUseCase: DeleteAppointmentUseCase,
    private val getNearPharmaciesUseCase: GetNearPharmaciesUseCase,
    private val getPatientVisitUseCase: GetPatientVisitUseCase,
    private val getPharmacyScheduleUseCase: GetPharmacyScheduleUseCase,
    private val saveAppointmentUseCase: SaveAppointmentUseCase,
    private val updateAppointmentUseCase: UpdateAppointmentUseCase,
    private val visitDetailsUseCase: VisitDetailsUseCase,
) : ViewModel() {

    /**
     * Each private MutableState is written only inside this class and exposed as a State, so
     * screens can observe it but cannot set its value through that property. Every emission builds
     * a new GenericResponseState. Any field not named in that call takes the constructor default,
     * so a previous response or error is not carried into the next loading state.
     */
    private val _stateUpcomingState = mutableStateOf(GenericResponseState<AppointmentListModel>())
    val upcomingState: State<GenericResponseState<AppointmentListModel>> = _stateUpcomingState

    /**
     * Stores only the resultList of the near-pharmacies response, not the whole response model. A
     * success with a null body or null list therefore gives a state whose response is null.
     */
    private val _availablePharmacyState =
        mutableStateOf(GenericResponseState<List<Pharmacy>?>())
    val availablePharmacyState: State<GenericResponseState<List<Pharmacy>?>> =
        _availablePharmacyState

    /**
     * Filled by getPatientVisit. It uses the same AppointmentListModel type as upcomingState but
     * is kept separate, so loading visits never overwrites the upcoming list.
     */
    private val _patientVisitsState =
        mutableStateOf(GenericResponseState<AppointmentListModel>())
    val patientVisitsState: State<GenericResponseState<AppointmentListModel>> = _patientVisitsState

    /**
     * Written by visitDetails. On success, setData runs right after this write and rebuilds the
     * row lists from the same response.
     */
    private val _visitDetailsState =
        mutableStateOf(GenericResponseState<VisitDetailsResponseModel>())
    val visitDetailsState: State<GenericResponseState<VisitDetailsResponseModel>> =
        _visitDetailsState

    /**
     * Written only by deleteAppointment. Deleting does not reload upcomingState, so a screen that
     * wants a fresh list has to call getAppointmentList again.
     */
    private val _deleteAppointmentState =
        mutableStateOf(GenericResponseState<GeneralResponseModel>())
    val deleteAppointmentState: State<GenericResponseState<GeneralResponseModel>> =
        _deleteAppointmentState

    private val _citiesState =
        mutableStateOf<GenericResponseState<ClinicsCitiesResponseModel>>(GenericResponseState())
    val citiesState: State<GenericResponseState<ClinicsCitiesResponseModel>> =
        _citiesState

    private val _pharmaciesState =
        mutableStateOf<GenericResponseState<PharmacyListModel>>(GenericResponseState())
    val pharmaciesState: State<GenericResponseState<PharmacyListModel>> =
        _pharmaciesState

    /**
     * Save and update state are the only fetch states that clearData resets. That reset happens
     * inside their own Success branches, right after the response is stored.
     */
    private val _saveAppointmentState =
        mutableStateOf<GenericResponseState<GeneralResponseModel>>(GenericResponseState())
    var saveAppointmentState: State<GenericResponseState<GeneralResponseModel>> =
        _saveAppointmentState

    private val _pharmacyScheduleState =
        mutableStateOf<GenericResponseState<PharmacyScheduleResponseModel>>(GenericResponseState())
    val pharmacyScheduleState: State<GenericResponseState<PharmacyScheduleResponseModel>> =
        _pharmacyScheduleState

    private val _updateAppointmentState =
        mutableStateOf<GenericResponseState<GeneralResponseModel>>(GenericResponseState())
    var updateAppointmentState: State<GenericResponseState<GeneralResponseModel>> =
        _updateAppointmentState

    /**
     * No method in this class reads or writes this value, and clearData does not reset it.
     * Whatever a screen stores here lasts as long as the view model.
     */
    val appointment: MutableState<Appointment> =
        mutableStateOf(
            Appointment()
        )

    /**
     * These eleven lists start empty. Only setData replaces them, each as a whole, after a
     * successful visitDetails call. They are plain properties, not Compose state, so assigning
     * them does not trigger recomposition by itself; screens see new rows when visitDetailsState
     * changes.
     */
    var HealthyBehaviourList: List<RowData> = mutableListOf()
    var DiabetesHistoryList: List<RowData> = mutableListOf()
    var GlycemicControlList: List<RowData> = mutableListOf()
    var PresenceOfAnemiaList: List<RowData> = mutableListOf()
    var PresenceOfGoutList: List<RowData> = mutableListOf()
    var RiskAssessmentList: List<RowData> = mutableListOf()
    var CKDList: List<RowData> = mutableListOf()
    var RetinopathyList: List<RowData> = mutableListOf()
    var NeuropathyList: List<RowData> = mutableListOf()
    var MentalHealthList: List<RowData> = mutableListOf()
    var VaccinationList: List<RowData> = mutableListOf()

    /**
     * The booking form fields are shared by every screen that uses this view model. clearData
     * resets all seven: strings to empty, scheduleId to 0, and pharmacy and updateAppointment to
     * new default objects.
     */
    var pharmacy = mutableStateOf(Pharmacy())
    var appointmentDate = mutableStateOf("")
    /**
     * Written by getPharmacySchedule from the first available slot and read by saveAppointment. If
     * no schedule loaded, or the slot list came back empty, the save request sends 0 or whatever
     * value was set before.
     */
    var scheduleId = mutableStateOf(0)
    var notes = mutableStateOf("")
    /**
     * Only clearData touches this field here. getNearPharmacies takes its coordinates as
     * parameters and does not read it.
     */
    var latitude = mutableStateOf("")
    var appointmentTime = mutableStateOf("")
    var updateAppointment = mutableStateOf(
        Appointment()
    )

    /**
     * Requests the appointment list for one phone number and writes the result to upcomingState.
     * Apart from the phone and the language, every argument is a fixed false or null.
     */
    fun getAppointmentList(phone: String) {
        // Only the exact value "ar" gives "arabic". Any other value, such as "en" or "fr", sends
        // "english". Every request method starts with this same two-way mapping.
        val LANG = if (CURRENT_LANG.equals("ar")) "arabic" else "english"
        var appointmentRequestModel = AppointmentRequestModel(
            false, phone, null, null,
            null, LANG
        )
        // launchIn starts a new collection on each call and the returned Job is not kept. Two
        // quick calls run two collections that both write _stateUpcomingState, with the last
        // emission winning. All of them are cancelled when the view model is cleared.
        appointmentListUseCase.invoke(appointmentRequestModel).onEach { dataState ->
            when (dataState) {
                is Resource.Success -> {
                    // The list model is stored as it arrives, so a null data value gives a state
                    // with a null response.
                    _stateUpcomingState.value = GenericResponseState(response = dataState.data)
                    Log.v("clinics", "upcoming list " + dataState.data)
                }
                is Resource.ErrorArray -> {
                    _stateUpcomingState.value =
                        GenericResponseState(error = dataState.errorArray)
                }
                is Resource.Loading -> {
                    _stateUpcomingState.value = GenericResponseState(isLoading = true)
                }
                is Resource.ErrorObject -> {
                    // The error object is not copied into the state here. Observers see loading
                    // turned off with no error details, unlike the ErrorArray branch, which stores
                    // the array.
                    _stateUpcomingState.value =
                        GenericResponseState(isLoading = false)
                }
                else -> {
                    // Any other Resource subtype is treated like ErrorObject: loading is turned
                    // off and nothing else is set.
                    _stateUpcomingState.value =
                        GenericResponseState(isLoading = false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Loads the city list into citiesState. The request sends only the language; its other
     * arguments are fixed nulls and zeros.
     */
    fun getCities() {
        val LANG = if (CURRENT_LANG.equals("ar")) "arabic" else "english"
        val clinicsCitiesRequestModel = ClinicsCitiesRequestModel(
            null, null, LANG, 0, 0
        )
        getCitiesUseCase.invoke(clinicsCitiesRequestModel).onEach { dataState ->
            when (dataState) {
                is Resource.Success -> {
                    _citiesState.value = GenericResponseState(response = dataState.data)
                }
                is Resource.ErrorArray -> {
                    _citiesState.value =
                        GenericResponseState(error = dataState.errorArray)
                }
                is Resource.Loading -> {
                    _citiesState.value = GenericResponseState(isLoading = true)
                }
                is Resource.ErrorObject -> {
                    _citiesState.value =
                        GenericResponseState(isLoading = false)
                }
                else -> {
                    _citiesState.value =
                        GenericResponseState(isLoading = false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Loads the pharmacies of one city, passed as the last constructor argument, into
     * pharmaciesState. This is a separate holder from availablePharmacyState, which the
     * location-based search fills, so the two results never overwrite each other.
     */
    fun getPharmaciesCity(cityId: Int) {
        val LANG = if (CURRENT_LANG.equals("ar")) "arabic" else "english"
        val pharmaciesCityRequestModel = PharmaciesCityRequestModel(
            null, null, LANG, 0, 0, cityId
        )
        getPharmaciesCityUseCase.invoke(pharmaciesCityRequestModel)
            .onEach { dataState ->
                when (dataState) {
                    is Resource.Success -> {
                        _pharmaciesState.value = GenericResponseState(response = dataState.data)
                    }
                    is Resource.ErrorArray -> {
                        _pharmaciesState.value = GenericResponseState(
                            error = dataState.errorArray
                        )
                    }
                    is Resource.Loading -> {
                        _pharmaciesState.value = GenericResponseState(isLoading = true)
                    }
                    is Resource.ErrorObject -> {
                        _pharmaciesState.value = GenericResponseState(isLoading = false)
                    }
                    else -> {
                        _pharmaciesState.value = GenericResponseState(isLoading = false)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Deletes one appointment identified by appointmentId, patientId and phone, and reports the
     * outcome through deleteAppointmentState. It does not change upcomingState or the form fields.
     */
    fun deleteAppointment(phone: String, appointmentId: Int, patientId: Int) {
        val LANG = if (CURRENT_LANG.equals("ar")) "arabic" else "english"
        val deleteAppointmentRequestModel = DeleteAppointmentRequestModel(
            appointmentId, patientId, phone, null,
            null, null, LANG
        )
        deleteAppointmentUseCase.invoke(deleteAppointmentRequestModel)
            .onEach { dataState ->
                when (dataState) {
                    is Resource.Success -> {
                        _deleteAppointmentState.value =
                            GenericResponseState(response = dataState.data)
                    }
                    is Resource.ErrorArray -> {
                        _deleteAppointmentState.value = GenericResponseState(
                            error = dataState.errorArray
                        )
                    }
                    is Resource.Loading -> {
                        _deleteAppointmentState.value = GenericResponseState(isLoading = true)
                    }
                    is Resource.ErrorObject -> {
                        _deleteAppointmentState.value = GenericResponseState(isLoading = false)
                    }
                    else -> {
                        _deleteAppointmentState.value = GenericResponseState(isLoading = false)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * The notes and appointmentDate parameters have the same names as the form fields and hide
     * them here, so the request uses the arguments passed in. scheduleId has no parameter and is
     * read from the field that getPharmacySchedule set.
     */
    fun saveAppointment(
        phone: String,
        notes: String,
        appointmentDate: String,
        pharmacyId: Int,
        navController: NavController,
        context: Context
    ) {
        val LANG = if (CURRENT_LANG.equals("ar")) "arabic" else "english"
        // Example: with scheduleId.value 7 after a schedule load, the request carries the given
        // date, notes, pharmacyId and phone, three nulls, the language and 7.
        val saveAppointmentRequestModel = SaveAppointmentRequestModel(
            appointmentDate, notes, pharmacyId,
            phone, null, null, null, LANG, scheduleId.value
        )
        saveAppointmentUseCase.invoke(saveAppointmentRequestModel).onEach { dataState ->
            when (dataState) {
                is Resource.Success -> {
                    var resource = dataState.data
                    _saveAppointmentState.value = GenericResponseState(response = resource)
                    // The response is read back from the state just written and kept in a local
                    // variable so it survives the reset below. The !! operator throws if a Success
                    // arrived with null data.
                    var response = _saveAppointmentState.value.response!!
                    // clearData sets this same state back to an empty GenericResponseState and
                    // empties the form. Observers see the saved response only until this point,
                    // while the local variable keeps the status and message for the steps below.
                    clearData()
                    // popBackStack always leaves the current screen first. The confirmation screen
                    // is then pushed on top only when statusCode equals 10. For example, 10 pops
                    // then navigates, while null or any other code only pops.
                    navController.popBackStack()
                    if (response.statusCode != null) {
                        if (response.statusCode.equals(10))
                            navController.navigate(Screens.CLINICS_CONFIRM_SUCCESS_SCREEN.name)
                    }
                    // The server message is shown as a toast after every successful response,
                    // whether or not the confirmation screen was opened.
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                }
                is Resource.ErrorArray -> {
                    _saveAppointmentState.value =
                        GenericResponseState(error = dataState.errorArray)
                }
                is Resource.Loading -> {
                    _saveAppointmentState.value = GenericResponseState(isLoading = true)
                }
                is Resource.ErrorObject -> {
                    // Only this ErrorObject branch keeps any detail: the errorDesc text goes into
                    // errorsString. A null errorObject leaves errorsString null.
                    _saveAppointmentState.value =
                        GenericResponseState(isLoading = false, errorsString = dataState.errorObject?.errorDesc)
                }
                else -> {
                    _saveAppointmentState.value = GenericResponseState(isLoading = false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Sends the new date for an existing appointment, identified by appointmentId and patientId.
     * Unlike saveAppointment it reads no form field, yet it still clears the whole form on
     * success.
     */
    fun updateAppointment(
        patientId: Int,
        appointmentId: Int,
        appointmentDate: String,
        navController: NavController,
        context: Context
    ) {
        val LANG = if (CURRENT_LANG.equals("ar")) "arabic" else "english"
        val updateAppointmentRequestModel = UpdateAppointmentRequestModel(
            appointmentId, patientId, appointmentDate,
            null, null, null, LANG
        )
        updateAppointmentUseCase.invoke(updateAppointmentRequestModel)
            .onEach { dataState ->
                when (dataState) {
                    is Resource.Success -> {
                        var resource = dataState.data
                        _updateAppointmentState.value = GenericResponseState(response = resource)
                        // This follows the same steps as saveAppointment: keep the response in a
                        // local, clear the form and both save and update states, pop, navigate
                        // only when statusCode equals 10, then show the toast.
                        var response = _updateAppointmentState.value.response!!
                        clearData()
                        navController.popBackStack()
                        if (response.statusCode != null) {
                            if (response.statusCode.equals(10))
                                navController.navigate(Screens.CLINICS_CONFIRM_SUCCESS_SCREEN.name)
                        }
                        Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                    }
                    is Resource.ErrorArray -> {
                        _updateAppointmentState.value = GenericResponseState(
                            error = dataState.errorArray
                        )
                    }
                    is Resource.Loading -> {
                        _updateAppointmentState.value = GenericResponseState(isLoading = true)
                    }
                    is Resource.ErrorObject -> {
                        // Here the ErrorObject details are not stored. Observers get only loading
                        // turned off, with no errorsString, unlike the save flow.
                        _updateAppointmentState.value = GenericResponseState(isLoading = false)
                    }
                    else -> {
                        _updateAppointmentState.value = GenericResponseState(isLoading = false)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * The DTO receives longitude first and latitude second, the reverse of this method's parameter
     * order.
     */
    fun getNearPharmacies(latitude: String, longitude: String) {
        val LANG = if (CURRENT_LANG.equals("ar")) "arabic" else "english"
        val nearPharmaciesRequestModel = NearPharmaciesRequestModel(
            longitude, latitude, null,
            null, null, LANG
        )
        getNearPharmaciesUseCase.invoke(nearPharmaciesRequestModel).onEach { dataState ->
            when (dataState) {
                is Resource.Success -> {
                    // The safe call means a Success with null data stores a null list instead of
                    // throwing.
                    _availablePharmacyState.value =
                        GenericResponseState(response = dataState.data?.resultList)
                }
                is Resource.ErrorArray -> {
                    _availablePharmacyState.value =
                        GenericResponseState(error = dataState.errorArray)
                }
                is Resource.Loading -> {
                    _availablePharmacyState.value = GenericResponseState(isLoading = true)
                }
                is Resource.ErrorObject -> {
                    _availablePharmacyState.value =
                        GenericResponseState(isLoading = false)
                }
                else -> {
                    _availablePharmacyState.value =
                        GenericResponseState(isLoading = false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Loads the patient's visits by phone into patientVisitsState. Apart from the phone and the
     * language, the arguments are fixed zeros and nulls.
     */
    fun getPatientVisit(phone: String) {
        val LANG = if (CURRENT_LANG.equals("ar")) "arabic" else "english"
        val patientVisitRequestModel = PatientVisitRequestModel(
            phone, 0, 0, null,
            null, null, LANG
        )
        getPatientVisitUseCase.invoke(patientVisitRequestModel).onEach { dataState ->
            when (dataState) {
                is Resource.Success -> {
                    _patientVisitsState.value = GenericResponseState(response = dataState.data)
                }
                is Resource.ErrorArray -> {
                    _patientVisitsState.value =
                        GenericResponseState(error = dataState.errorArray)
                }
                is Resource.Loading -> {
                    _patientVisitsState.value = GenericResponseState(isLoading = true)
                }
                is Resource.ErrorObject -> {
                    _patientVisitsState.value = GenericResponseState(isLoading = false)
                }
                else -> {
                    _patientVisitsState.value = GenericResponseState(isLoading = false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The parameter is named _appointmentDate so that appointmentDate in the Success branch still
     * refers to the MutableState field. This method also drives the global LoaderManager besides
     * its own state.
     */
    fun getPharmacySchedule(_appointmentDate: String, pharmacyId: Int) {
        val LANG = if (CURRENT_LANG.equals("ar")) "arabic" else "english"
        val pharmacyScheduleRequestModel = PharmacyScheduleRequestModel(
            _appointmentDate, null, null,
            null, pharmacyId, LANG
        )
        getPharmacyScheduleUseCase.invoke(pharmacyScheduleRequestModel).onEach { dataState ->
            when (dataState) {
                is Resource.Success -> {
                    _pharmacyScheduleState.value =
                        GenericResponseState(response = dataState.data)
                    // The loader is shown only on Loading and hidden on every other outcome.
                    // ErrorObject and other subtypes only hide it and do not write
                    // _pharmacyScheduleState, so that holder keeps its last written value.
                    LoaderManager.showLoader(false)
                    // The !! operator throws if a Success arrived with null data.
                    var response = _pharmacyScheduleState.value.response!!
                    // Preselect the first available slot
                    if (response.avaliableTime.isNotEmpty()) {
                        appointmentDate.value =
                            response.avaliableTime.firstOrNull()?.dateTime ?: ""
                        appointmentTime.value =
                            response.avaliableTime.firstOrNull()?.time ?: ""
                        scheduleId.value =
                            response.avaliableTime.firstOrNull()?.scheduleId ?: 0
                    }
                }
                is Resource.ErrorArray -> {
                    _pharmacyScheduleState.value =
                        GenericResponseState(error = dataState.errorArray)
                    LoaderManager.showLoader(false)
                }
                is Resource.Loading -> {
                    _pharmacyScheduleState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)
                }
                is Resource.ErrorObject -> {
                    LoaderManager.showLoader(false)
                }
                else -> {
                    LoaderManager.showLoader(false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Loads one visit by its id. On success it stores the response and rebuilds the row lists from
     * it.
     */
    fun visitDetails(visitId: Int) {
        val LANG = if (CURRENT_LANG.equals("ar")) "arabic" else "english"
        val visitDetailsRequestModel = VisitDetailsRequestModel(
            visitId, null,
            null, null, LANG
        )
        visitDetailsUseCase.invoke(visitDetailsRequestModel).onEach { dataState ->
            when (dataState) {
                is Resource.Success -> {
                    _visitDetailsState.value =
                        GenericResponseState(response = dataState.data)

                    // Lists are rebuilt only when data is non-null. A Success with null data
                    // stores a null response and leaves the lists from any earlier visit
                    // unchanged.
                    dataState.data?.let {
                        setData(it)
                    }
                }
                is Resource.ErrorArray -> {
                    _visitDetailsState.value =
                        GenericResponseState(error = dataState.errorArray)
                }
                is Resource.Loading -> {
                    _visitDetailsState.value = GenericResponseState(isLoading = true)
                }
                is Resource.ErrorObject -> {
                    _visitDetailsState.value = GenericResponseState(isLoading = false)
                }
                else -> {
                    _visitDetailsState.value = GenericResponseState(isLoading = false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each call replaces all eleven lists with new ones built from the response. Every value goes
     * through toString(), so a null field shows as the text "null" and numbers use Kotlin's
     * default formatting. Rows that pass true as the third argument carry an empty value and come
     * right before the rows grouped under them.
     */
    private fun setData(response: VisitDetailsResponseModel) {
        HealthyBehaviourList = mutableListOf(
            RowData(
                R.string.pharmacy_code, response.pharmacyCode.toString()
            ),
            RowData(
                R.string.weight, response.weight.toString()
            ),
            RowData(
                R.string.bmi,
                response.bMI.toString()
            ),
            RowData(
                R.string.nutrition, response.nutritionType.toString()
            ),
            RowData(
                R.string.physical_activity,
                response.physicalActivityType.toString()
            ),
            RowData(
                R.string.smoking_status,
                response.smokingStatus.toString()
            )
        )

        // Three rows: the diabetes type, the diagnosis date and the comorbidities, each taken
        // straight from the response.
        DiabetesHistoryList = mutableListOf(
            RowData(
                R.string.type_of_diabetes,
                response.diabetesType.toString()
            ),
            RowData(
                R.string.date_diagnosed, response.diabetesDateDiagnosed.toString()
            ),
            RowData(
                R.string.comorbidities_label,
                response.comorbidities.toString()
            )

        )

        // The bg_record row has an empty value and the flag true. The fasting, post-prandial and
        // hypoglycemic rows that follow it belong to that group.
        GlycemicControlList = mutableListOf(
            RowData(
                R.string.a1c_label, response.a1cResult.toString()
            ),
            RowData(
                R.string.date_test, response.a1cTestDate.toString()
            ),
            RowData(
                R.string.antihyperglycemic_medication,
                response.antihyperglycemicMedications.toString()
            ),
            RowData(
                R.string.therapy_adherenc,
                response.therapyAdherence.toString()
            ),
            RowData(
                R.string.bg_record,
                "", true
            ),
            RowData(
                R.string.fasting_bg,
                response.fastingBG.toString()
            ),
            RowData(
                R.string.post_prandial,

                response.postPrandialBG.toString()
            ),
            RowData(
                R.string.hypoglycemic_episodes,

                response.hypoglycemicEpisodes.toString()
            )
        )

        // One row holding the hemoglobin value.
        PresenceOfAnemiaList = mutableListOf(
            RowData(
                R.string.total_hemoglobin,
                response.totalHemoglobin.toString()
            )
        )

        // One row holding the uric acid measurement.
        PresenceOfGoutList = mutableListOf(
            RowData(
                R.string.uric_acid_measurement,
                response.uricAcidMeasurement.toString()
            )
        )

        // The three blood-pressure readings bP1, bP2 and bP3 share the br_per_pulse label and
        // appear in that order. Each status row passes an empty string, so it shows a label with
        // no value. The lipids, lipid-lowering, ACE and antiplatelet rows open groups with the
        // true flag.
        RiskAssessmentList = mutableListOf(
            RowData(
                R.string.br_per_pulse,
                response.bP1.toString()
            ),
            RowData(
                R.string.br_per_pulse,
                response.bP2.toString()
            ),
            RowData(
                R.string.br_per_pulse,
                response.bP3.toString()
            ),
            RowData(
                R.string.antihyperglycemic_medication,
                response.antihyperglycemicMedications.toString()
            ),
            RowData(
                R.string.cvd, response.cVDSymptoms.toString()
            ),
            RowData(
                R.string.lipids, "", true
            ),
            RowData(
                R.string.tg, response.lipidsTG.toString()
            ),
            RowData(
                R.string.ldlc, response.lipidsLDLC.toString()
            ),
            RowData(
                R.string.non_hdl_c, response.lipidsNonHDLC.toString()
            ),
            RowData(
                R.string.date_test, response.lidpidsTestDate.toString()
            ),
            RowData(
                R.string.lipids_lowering , "", true
            ),
            RowData(
                R.string.status, ""
            ),
            RowData(
                R.string.reason,
                response.lipidLoweringTherapyReason.toString()
            ),
            RowData(
                R.string.drugs,
                response.lipidLoweringTherapyDrugs.toString()
            ),
            RowData(
                R.string.ace, "",
                true
            )
            , RowData(
                R.string.status, ""
            ),
            RowData(
                R.string.reason,
                response.aCEInhibitorReason.toString()
            ),
            RowData(
                R.string.drugs, response.aCEInhibitorDrugs.toString()
            ),
            RowData(
                R.string.antiplatelet, "",
                true
            )
            , RowData(
                R.string.status, ""
            ),
            RowData(
                R.string.drugs, response.antiplateletAgentDrugs.toString()
            )

        )

        // The result row takes strSerumCreatinineTestDate and the date row takes
        // serumCreatinineTestDate. Both sit under the serum_creatinine row, which is flagged true.
        CKDList = mutableListOf(
            RowData(
                R.string.ckd_label,  response.cKD.toString()
            ),
            RowData(
                R.string.serum_creatinine, "",
                 true
            ),
            RowData(
                R.string.result,response.strSerumCreatinineTestDate.toString()
            ),
              RowData(
                  R.string.date_test, response.serumCreatinineTestDate.toString()
            )
        )
        // The dilated-eye-exam row is flagged true with an empty value and heads the four rows
        // built from response fields after it.
        RetinopathyList = mutableListOf(
            RowData(
                R.string.dilated_eye_exam,
                 "", true
            ),
            RowData(
                R.string.last_visit_date, response.dilatedEyeExamDate.toString()
            ),
            RowData(
                R.string.reminded, response.dilatedEyeExamReminded.toString()
            ),
            RowData(
                R.string.retinopathy_with_dots, response.retinopathy.toString()
            ),
            RowData(
                R.string.serverity_therapies, response.severityTherapies.toString()
            )
        )

        // The foot-exam row is flagged true. The sensation, pulses, skin and other rows after it
        // belong to that group, and the neuropathy row closes the list.
        NeuropathyList = mutableListOf(
            RowData(
                R.string.neuropathy_symptoms_label, response.neuropathySymptoms.toString()
            ),
            RowData(
                R.string.diabetic_foot_exam, "",
                true
            ),

            RowData(
                R.string.sensation, response.diabeticFootExamSensation.toString()
            ),
            RowData(
                R.string.pulses, response.diabeticFootExamPulses.toString()
            ),
            RowData(
                R.string.skin, response.diabeticFootExamSkin.toString()
            ),
            RowData(
                R.string.other, response.diabeticFootExamOther.toString()
            ),
            RowData(
                R.string.neuropathy_with_dots, response.neuropathy.toString()
            )
        )
        // Holds a single row with an empty value; no response field is read for it.
        MentalHealthList = mutableListOf(
            RowData(
                R.string.depression_anxiety_other,
                ""
            )
        )
        // Three influenza rows: the vaccination status, its reason and its date.
        VaccinationList = mutableListOf(
            RowData(
                R.string.influenza, response.influenzaVaccination.toString()
            ),
            RowData(
                R.string.reason, response.influenzaVaccinationReason.toString()
            ),
            RowData(
                R.string.date, response.influenzaVaccinationDate.toString()
            )
        )
    }

    /**
     * Called by the Success branches of saveAppointment and updateAppointment, and public so
     * screens can call it too. It resets the form fields and the save and update states only. The
     * other fetch states, the appointment field and the visit row lists are left as they are.
     */
    fun clearData() {
        pharmacy.value = Pharmacy()
        appointmentDate.value = ""
        appointmentTime.value = ""
        scheduleId.value = 0
        notes.value = ""
        updateAppointment.value = Appointment()
        // The value is reset on the same state object that the screen observes.
        _saveAppointmentState.value = GenericResponseState()
        // Both save and update state are reset whichever operation succeeded, so a save also
        // clears any update result and the other way round.
        _updateAppointmentState.value = GenericResponseState()
        // latitude is reset last, together with the other form strings.
        latitude.value = ""
    }

}
