/*
 * Loads one status tab's prescription list and exposes the outcome as LiveData for the screen. The
 * status key is read from saved state once, at construction. getPrescriptionList sets LOADING,
 * asks the repository to fetch, then reads that status's repository-owned LiveData to choose an
 * empty-data message. HTTP failures and other exceptions map to error states with different
 * images. Work runs in a Main-dispatcher scope whose SupervisorJob is cancelled in onCleared.
 */
package com.kr.aldawaa.screen.prescriptionList

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.PrescriptionListResponseModel
import com.kr.aldawaa.util.JsoneErrorParsing
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class PrescriptionListViewModel @Inject constructor(application: Application, val repository: PrescriptionListRepository, private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    val application = application

    /**
     * These are the repository's own LiveData references, so values it sets there show up here;
     * the up_coming branch reads response and the previous branch reads responsePrevious.
     */
    val response: MutableLiveData<PrescriptionListResponseModel> = repository._response
    val responsePrevious: MutableLiveData<PrescriptionListResponseModel> =
        repository._responsePrevious

    val statusType: String

    private val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState>
        get() = _loadingState
    val errorMessage = MutableLiveData("")
    val errorImageId = MutableLiveData(0)
    val errorMsgID = MutableLiveData(0)

    private val job = SupervisorJob()
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)
    var isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        // If the key is absent, toString on null gives "null", which matches neither branch below,
        // so no empty-state check runs.
        statusType = savedStateHandle.get<Any>("statesType").toString()

    }

    fun getPrescriptionList() {
        val loadingStatuses: LoadingState = LoadingState.LOADING
        _loadingState.value = loadingStatuses
        _viewModelScope.launch {
            try {
                // Nothing is returned here; the checks below read response or responsePrevious
                // instead.
                repository.getPrescriptionList(statusType)
                _loadingState.value = LoadingState.LOADED
                // errorMsgID 0 means no message; an empty items list sets the no-data string and
                // image instead.
                if (statusType.equals("up_coming")) {
                    if (response.value!!.items!!.isEmpty()) {
                        errorMsgID.value = R.string.thereIsNoDataToShow
                        errorImageId.value = R.drawable.empty_data_prescription_list
                    } else {
                        errorMsgID.value = 0
                    }
                }

                if (statusType.equals("previous")) {
                    if (responsePrevious.value!!.items!!.isEmpty()) {
                        errorMsgID.value = R.string.thereIsNoDataToShow
                        errorImageId.value = R.drawable.empty_data_prescription_list
                    } else {
                        errorMsgID.value = 0
                    }
                }
            }
            catch (e: HttpException) {
                val jsoneErrorParsing = JsoneErrorParsing(e)
                val loadingStates: LoadingState = LoadingState.error(null, jsoneErrorParsing)
                _loadingState.value = loadingStates
                errorMessage.value = jsoneErrorParsing?.message
                errorImageId.value = R.drawable.ic_error
            }
            catch (e: Exception) {
                val loadingStates: LoadingState = LoadingState.error(e.message, null)
                _loadingState.value = loadingStates
                errorMessage.value = e.message
                errorImageId.value = R.drawable.ic_no_network
            }
        }
    }

    /**
     * Sets the loading state to null so observers no longer see the last LOADED or error value.
     */
    fun emptyStatus() {
        _loadingState.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any fetch still running in _viewModelScope.
        job.cancel()
    }
}
