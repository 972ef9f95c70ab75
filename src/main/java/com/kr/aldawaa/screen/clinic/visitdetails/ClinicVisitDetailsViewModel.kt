/*
 * Drives the visit details screen from a visit id. visitDetails builds a request, calls the
 * repository in a coroutine on the main dispatcher, and maps the response to loading, error
 * message and error image LiveData. responseModel is the repository's own LiveData, so the screen
 * observes the response without a copy. The coroutine scope belongs to this ViewModel and is
 * cancelled in onCleared.
 */
package com.kr.aldawaa.screen.clinic.visitdetails

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.ClinicVisitDetailsRequestModel
import com.kr.aldawaa.models.ClinicVisitDetailsResponsModel2
import com.kr.aldawaa.util.LogInConsole

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@HiltViewModel
class ClinicVisitDetailsViewModel @Inject constructor(
    val application: Application,
    val repo: ClinicVisitDetailsRepo,
) : ViewModel() {

    var visitId: MutableLiveData<Int> = MutableLiveData(0)
    var responseModel: LiveData<ClinicVisitDetailsResponsModel2?> = repo.detailsResponse


    /**
     * A SupervisorJob keeps one failed child from cancelling the scope, so later visitDetails
     * calls can still launch.
     */
    val job: CompletableJob = SupervisorJob()
    val _viewModelScope = CoroutineScope(job + Dispatchers.Main)

    private val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState>
        get() = _loadingState

    val errorMessage = MutableLiveData("")

    val _errorMsgID = MutableLiveData(0)
    val errorMsgID: LiveData<Int>
        get() = _errorMsgID

    val errorImageId = MutableLiveData(0)

    /**
     * LOADING is set before launching, so the screen sees it at once; the coroutine then runs on
     * Main and can set LiveData values directly.
     */
    fun visitDetails(id: Int) {

        _loadingState.value = LoadingState.LOADING

        LogInConsole("clinic_visit","1- visit details id is $id")

        _viewModelScope.launch {
            try {
                // Built from the platform tag "android", the current lang value and the given
                // visit id.
                val visitDetailsRequest = ClinicVisitDetailsRequestModel(
                    "",
                    "",
                    "android",
                    lang,
                    id
                )
                // Suspends until the repository's IO call returns; network or parsing failures are
                // thrown here.
                repo.clinicVisitDetailsRequest(visitDetailsRequest)
                LogInConsole("clinic_visit","2- vm visitDetails id is $id, its response ${responseModel.value}")
                _loadingState.value = LoadingState.LOADED
                LogInConsole("clinic_visit"," visit details vm code: ${responseModel.value?.statusCode} ")

                // Status 10 shows the empty state only when patientId is 0; otherwise no message
                // is set.
                if (responseModel.value?.statusCode == 10) {
                    if (responseModel.value?.patientId==0) {
                        _errorMsgID.value = R.string.no_data_founded
                        errorImageId.value = R.drawable.ic_empty
                    }
                } else if (responseModel.value?.statusCode == 100 || responseModel.value?.statusCode == 101 || responseModel.value?.statusCode == 102) {
                    // Statuses 100, 101 and 102 switch to an error state that carries the server
                    // message; any other status stays LOADED.
                    _errorMsgID.value = R.string.error_happened
                    errorImageId.value = R.drawable.ic_error
                    _loadingState.value =
                        LoadingState.error(responseModel.value?.message, null)
                }
            } catch (e: Throwable) {
                // Any failure, including cancellation, is logged and shown with the generic
                // error message and image.
                LogInConsole("clinic_visit","Throwable vm code: ${e.message} ")
                _errorMsgID.value = R.string.error_happened
                errorImageId.value = R.drawable.ic_error
                _loadingState.value = LoadingState.error(e.message, null)
            } finally {
                // Runs on every exit, so loading also ends; an error state set above is kept.
                if (_loadingState.value == LoadingState.LOADING) {
                    _loadingState.value = LoadingState.LOADED
                }
                LogInConsole("clinic_visit","cidetailsty vm code: finally ${responseModel.value?.statusCode} , msg: ${responseModel.value?.message}, ")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels coroutines from visitDetails, since this scope is not the framework
        // viewModelScope.
        job.cancel()
    }


}
