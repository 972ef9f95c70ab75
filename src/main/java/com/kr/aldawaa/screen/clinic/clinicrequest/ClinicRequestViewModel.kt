/*
 * Drives a clinic appointment booking screen. It loads cities when created, then pharmacies for a
 * chosen city, then available times for a chosen date and pharmacy, and finally saves a new
 * appointment or updates an existing one. Each request builds a request model and hands it to the
 * repository inside a coroutine on the main dispatcher. It then reads the repository's LiveData
 * and maps the returned status code onto a string resource id and a drawable id. The screen writes
 * its selections into the public MutableLiveData fields, which save and update read and which
 * clearViewModelData resets after a status 10 reply.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.ClinicCitesRequestModel
import com.kr.aldawaa.models.ClinicCitesResponseModel
import com.kr.aldawaa.models.ClinicPharmaciesRequestModel
import com.kr.aldawaa.models.ClinicPharmaciesResponseModel
import com.kr.aldawaa.models.ClinicSchedulesRequestModel
import com.kr.aldawaa.models.ClinicSchedulesResponseModel
import com.kr.aldawaa.models.ClinicUpdateappointmentRequestModel
import com.kr.aldawaa.models.DeletedAppointmentResponseModle
import com.kr.aldawaa.models.SaveAppointmentRequestModel
import com.kr.aldawaa.util.LogInConsole
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Hilt supplies the Application and the repository. The response LiveData below are taken straight
 * from that repository, so this class keeps no response data of its own.
 */
@HiltViewModel
class ClinicRequestViewModel @Inject constructor(
    val application: Application,
    val repo: ClinicRequestRepo,
) : ViewModel() {

/**
 * Sent by updateAppointment together with patientIdForUpdate. The !! there only rejects null, so
 * the 0 default is sent unchanged if the screen never sets it.
 */
val appointmentIdForUpdate = MutableLiveData( 0)
val   patientIdForUpdate = MutableLiveData<Int>(0)
    /**
     * Selected pharmacy id. saveAppointment reads it with !!, so a null value here ends in the
     * catch block instead of sending a request.
     */
    var storeID = MutableLiveData(0)
    var storeName = MutableLiveData("")
    var note = MutableLiveData("")
    var selectedDate=MutableLiveData("")
    /**
     * selectedSlotDate is the only date field sent to the server, by both saveAppointment and
     * updateAppointment. selectedDate, selectedSlotTime and selectedSlotDateToShow are only held
     * for the screen and reset by clearViewModelData.
     */
    var selectedSlotDate=MutableLiveData("")
    var selectedSlotTime=MutableLiveData("")
    var selectedSlotDateToShow=MutableLiveData("")

    /**
     * A SupervisorJob lets one failed request coroutine end without cancelling the others in the
     * same scope. This scope is not the built-in viewModelScope, so onCleared has to cancel it by
     * hand.
     */
    val job: CompletableJob = SupervisorJob()
    /**
     * The Main dispatcher puts every LiveData .value assignment in the launched blocks on the main
     * thread, which setValue requires.
     */
    val _viewModelScope = CoroutineScope(job + Dispatchers.Main)

    /**
     * These are the repository's own LiveData objects. Each request method reads .value from them
     * right after its repo call returns, so the status check sees whatever the repository has
     * stored by then.
     */
    var citesresponseModel : LiveData<ClinicCitesResponseModel> =repo.citiesResponse
    var branchesResponseModel : LiveData<ClinicPharmaciesResponseModel> =repo.pharmaciesResponse
    var scheduleResponseModel : LiveData<ClinicSchedulesResponseModel> =repo.pharmaciesScheduleResponse
    var saveAppoindmentResponseModel : LiveData<DeletedAppointmentResponseModle> =repo.saveAppointmentResponse
    var updateAppointmentResponseModel : LiveData<DeletedAppointmentResponseModle> =repo.updateAppointmentResponse

    /**
     * Set to LOADING before the cities, schedules, save and update requests. pharmaciesList writes
     * it only in its catch block.
     */
    private var _loadingState = MutableLiveData<LoadingState>()
    val loadingState : LiveData<LoadingState> = _loadingState

    val errorMessage = MutableLiveData("")

    /**
     * Holds a string resource id, with 0 meaning no message. The screen reads it through
     * errorMsgID, and errorImageId is written alongside it with a drawable id.
     */
    val _errorMsgID = MutableLiveData<Int>(0)
    var errorMsgID : LiveData<Int> = _errorMsgID
    val errorImageId = MutableLiveData<Int>(0)

    /**
     * Cities are requested as soon as the view model is created, so the first screen gets data
     * without any call from the UI.
     */
    init {
        citesList()
        LogInConsole("clinic","vm values for update "+patientIdForUpdate+" , appointmentid : "+appointmentIdForUpdate)
    }

      /**
       * Only status 10 with an empty city list and the codes 100, 101 and 102 change the message
       * fields. Any other code, including null when nothing was stored, leaves them unchanged.
       */
      fun citesList(
) {
        _loadingState.value=LoadingState.LOADING
        _viewModelScope.launch {
            try {


               val  cityRequest=ClinicCitesRequestModel(
                    "",
                    "",
                    "android",
                   "",
                   "",
                    lang,
                0,
                   200)
                repo.clinicCitesRequest(cityRequest)
                // LOADED is set before the status code is checked, so an error status from the
                // server still leaves the loading state at LOADED.
                _loadingState.value=LoadingState.LOADED
                LogInConsole("clinic"," city: lan is : $lang"+", vm code: ${citesresponseModel.value?.statusCode} , msg: ${citesresponseModel.value?.message}"  )
                when (citesresponseModel.value?.statusCode){
                    10->{
                        if (citesresponseModel.value?.cities?.isEmpty() == true){
                                   _errorMsgID.value=R.string.no_data_founded
                                   errorImageId.value=R.drawable.ic_empty
                               }

                    }
                    100,101,102->{
                        _errorMsgID.value=R.string.error_happened
                        errorImageId.value=R.drawable.ic_error
                    }
                }
            } catch (e: Exception) {
                _loadingState.value=LoadingState.error(e.message,null)
                errorImageId.value=R.drawable.ic_error

                _errorMsgID.value=R.string.error_happened

            }finally {
                LogInConsole("clinic","city vm code: finally ${citesresponseModel.value?.statusCode} , msg: ${citesresponseModel.value?.message}, ")
            }
        }
    }
    /**
     * Fetches the pharmacies of the given city with the same status mapping as citesList, checking
     * cityPharmacies for emptiness.
     */
    fun pharmaciesList(
  cityId:Int
) {
        _viewModelScope.launch {
            try {


                val  pharmaciesRequest=ClinicPharmaciesRequestModel(
                    cityId,
                    "",
                    "",
                    "",
                    lang,
                    0,
                    500,
                    "",
                    "")
                repo.clinicPharmaciesRequest(pharmaciesRequest)
                LogInConsole("clinic","pharmacy : lan is : $lang"+", vm code: ${branchesResponseModel.value?.statusCode} , msg: ${branchesResponseModel.value?.message}" +" , size : ${branchesResponseModel.value?.cityPharmacies?.size}")
                when (branchesResponseModel.value?.statusCode){
                    10->{
                        if (branchesResponseModel.value?.cityPharmacies?.isEmpty() == true){
                                   _errorMsgID.value=R.string.no_data_founded
                                   errorImageId.value=R.drawable.ic_empty
                               }

                    }
                    100,101,102->{
                        _errorMsgID.value=R.string.error_happened
                        errorImageId.value=R.drawable.ic_error
                        LogInConsole("clinic","pharmacy error : vm code: ${branchesResponseModel.value?.statusCode} ")
                    }
                }
            } catch (e: Exception) {
                _loadingState.value=LoadingState.error(e.message,null)
                errorImageId.value=R.drawable.ic_error

                _errorMsgID.value=R.string.error_happened

            }finally {
                LogInConsole("clinic","vm code: pharamcy finally ${branchesResponseModel.value?.statusCode} , msg: ${branchesResponseModel.value?.message}")
            }
        }
    }
    /**
     * Loads available times for the given date string and pharmacy id. Status 10 changes no field
     * whether or not avaliableTime is empty. Only codes 100 to 102 or an exception set the error
     * message and image.
     */
    fun schedulesList(
       date:String,
        pharmacyId:Int
) {

        _loadingState.value=LoadingState.LOADING
        _viewModelScope.launch {


            try {


                val  schedulesRequest=ClinicSchedulesRequestModel(
                    date,
                    "",
                    "android",
                    "",
                    "english",
                    pharmacyId)
                repo.clinicPharmaciesScheduleRequest(schedulesRequest)

                _loadingState.value=LoadingState.LOADED

                LogInConsole("clinic","schedule : lan is : $lang"+", vm code: ${scheduleResponseModel.value?.statusCode} , msg: ${scheduleResponseModel.value?.message} , size : ${scheduleResponseModel.value?.avaliableTime?.size}"  )


                when (scheduleResponseModel.value?.statusCode){
                    10->{
                        if (scheduleResponseModel.value?.avaliableTime?.isEmpty() == true){

                               }else{

                               }

                    }
                    100,101,102->{

                        _errorMsgID.value=R.string.error_happened
                        errorImageId.value=R.drawable.ic_error
                        LogInConsole("clinic","schedule Error : vm code: ${scheduleResponseModel.value?.statusCode}")

                    }
                }
            } catch (e: Exception) {
                _loadingState.value=LoadingState.error(e.message,null)
                errorImageId.value=R.drawable.ic_error
                _errorMsgID.value=R.string.error_happened
            }finally {
                LogInConsole("clinic","vm code: schedule finally ${scheduleResponseModel.value?.statusCode} , msg: ${scheduleResponseModel.value?.message}")
            }
        }
    }

    /**
     * Books the selected slot, using selectedSlotDate, note and storeID from this view model and
     * the phone number from the repository's user preferences.
     */
    fun saveAppointment(  ) {

        _loadingState.value=LoadingState.LOADING
        _viewModelScope.launch {


            try {

                // The !! on selectedSlotDate and storeID throws on null, and the catch below turns
                // that into an error state. The empty string and 0 defaults are not null, so they
                // are sent as they are.
                val  schedulesRequest=
                    SaveAppointmentRequestModel(
                        selectedSlotDate.value!!,
                        "",
                        "android",
                        "",
                        lang,
                        note.value.toString(),
                        storeID.value!!,
                        repo.userSharedPreferences.phone)
                repo.clinicSaveAppointmentRequest(schedulesRequest)

                _loadingState.value=LoadingState.LOADED

                LogInConsole("clinic","saveAppointment : lan is : $lang"+", vm code: ${saveAppoindmentResponseModel.value?.statusCode} , msg: ${saveAppoindmentResponseModel.value?.message}")


                // Status 10 sets the success message id and then resets every selection through
                // clearViewModelData. Other codes outside 100 to 102 change nothing.
                when (saveAppoindmentResponseModel.value?.statusCode){
                    10->{
                        _errorMsgID.value=R.string.appointment_saved_successfully


                        clearViewModelData()

                    }
                    100,101,102->{

                        _errorMsgID.value=R.string.error_happened
                        errorImageId.value=R.drawable.ic_error
                        // Replaces the LOADED state set just above with an error that carries the
                        // server's own message text.
                        _loadingState.value=LoadingState.error(saveAppoindmentResponseModel.value?.message,null)
                        LogInConsole("clinic","save appointment error : vm code: ${saveAppoindmentResponseModel.value?.statusCode} ")

                    }
                }
            } catch (e: Exception) {
                _loadingState.value=LoadingState.error(e.message,null)
                errorImageId.value=R.drawable.ic_error
                _errorMsgID.value=R.string.error_happened
            }finally {
                LogInConsole("clinic","vm code: saveAppointment finally ${saveAppoindmentResponseModel.value?.statusCode} , msg: ${saveAppoindmentResponseModel.value?.message}")
            }
        }
    }
    /**
     * Moves an existing appointment to selectedSlotDate. It needs appointmentIdForUpdate and
     * patientIdForUpdate set beforehand, and a null in any of the three values ends in the catch
     * block.
     */
    fun updateAppointment(  ) {

        _loadingState.value=LoadingState.LOADING
        _viewModelScope.launch {


            try {

                val  schedulesRequest=
                    ClinicUpdateappointmentRequestModel(
                        appointmentIdForUpdate.value!!,
                        selectedSlotDate.value!!,
                        "",
                        "android",
                        "",
                        lang,
                        patientIdForUpdate.value!!
                        )
                repo.clinicUpdateAppointmentRequest(schedulesRequest)

                _loadingState.value=LoadingState.LOADED

                LogInConsole("clinic","update : lan is : $lang"+", vm code: ${updateAppointmentResponseModel.value?.statusCode} , msg: ${updateAppointmentResponseModel.value?.message}")


                // Status 10 resets the selection through clearViewModelData. Codes 100 to 102 are
                // only logged, so the message and image fields keep their earlier values and
                // loading stays LOADED.
                when (updateAppointmentResponseModel.value?.statusCode){
                    10->{

                    clearViewModelData()


                    }
                    100,101,102->{

                        LogInConsole("clinic","update appointment error : vm code: ${updateAppointmentResponseModel.value?.statusCode} ")

                    }
                }
            } catch (e: Exception) {
                _loadingState.value=LoadingState.error(e.message,null)
                errorImageId.value=R.drawable.ic_error
                _errorMsgID.value=R.string.error_happened
            }finally {
                LogInConsole("clinic","vm code: update finally ${updateAppointmentResponseModel.value?.statusCode} , msg: ${updateAppointmentResponseModel.value?.message}")

            }
        }
    }
    /**
     * Returns every selection field and the message id to their initial values, so the next
     * booking or update starts from defaults. It is public, and both save and update call it after
     * status 10.
     */
    fun clearViewModelData(){
        LogInConsole("clear", " clear vm before "+storeID.value+", " + selectedSlotTime.value)

        // These assignments use setValue, so this method must run on the main thread. The request
        // coroutines call it from Dispatchers.Main.
        storeID.value = 0
        _errorMsgID.value=0
        storeName.value=""
        note.value=""
        selectedDate.value=""
        selectedSlotDate.value=""
        selectedSlotTime.value=""
        selectedSlotDateToShow.value=""
        appointmentIdForUpdate.value=0
        patientIdForUpdate.value=0
        LogInConsole("clear", " clear vm after " +storeID.value+", " + selectedSlotTime.value)

        // loadingState keeps the same holder and is left at LOADED
        _loadingState.value = LoadingState.LOADED

    }
    override fun onCleared() {
        super.onCleared()
        // Cancelling the job cancels every request still running in _viewModelScope, so no
        // coroutine writes to these LiveData after the view model is cleared.
        job.cancel()
    }
}
