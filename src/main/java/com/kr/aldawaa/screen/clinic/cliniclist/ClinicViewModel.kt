/*
 * Backs the clinic appointments screen by fetching history and upcoming lists and deleting
 * appointments through the injected repository. Each public method sets the loading flag and
 * launches a coroutine on the main thread that calls the repository. Afterwards it reads the
 * current value of the repository's LiveData and maps the status code to an error flag and a
 * string resource id. Loading is cleared in each method's finally block. The coroutine job is
 * cancelled in onCleared, so pending work stops with the ViewModel.
 */
package com.kr.aldawaa.screen.clinic.cliniclist

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.R
import com.kr.aldawaa.models.ClinicListResponseModle
import com.kr.aldawaa.models.DeleteAppointmentRequestModel
import com.kr.aldawaa.models.DeletedAppointmentResponseModle
import com.kr.aldawaa.util.LogInConsole
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClinicViewModel @Inject constructor(
    application: Application,
    val repository: ClinicReposetory
) : AndroidViewModel(application) {

    /**
     * These are the repository's own LiveData instances, not copies, so results arrive through
     * them and the methods below only inspect whatever value they hold once the repository call
     * returns.
     */
    var _historyResponseModel: LiveData<ClinicListResponseModle> = repository.historResponseModel
    var _upcomingResponseModel: LiveData<ClinicListResponseModle> = repository.upcomingResponseUpcomModel
    var _deleteResponseModel: LiveData<DeletedAppointmentResponseModle> = repository.deleteResponseModel

    private val _requestError: MutableLiveData<Boolean> = MutableLiveData(false)
    val  requestError: LiveData<Boolean> = _requestError

    private val _requestLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val requestLoading: LiveData<Boolean> = _requestLoading


    /**
     * Holds a string resource id that observers show together with requestError; 0 means no
     * message has been chosen yet.
     */
    val errorMsgID=MutableLiveData<Int>(0)

    /**
     * A SupervisorJob keeps one failed launch from cancelling sibling launches, and the Main
     * dispatcher lets the launched blocks set LiveData values directly.
     */
    val job: CompletableJob=SupervisorJob()
    /**
     * This member property takes precedence over the lifecycle library's viewModelScope extension,
     * so this scope must be cancelled by hand in onCleared.
     */
    val viewModelScope= CoroutineScope(job+Dispatchers.Main)



    /**get history list**/
        fun getHistoryList(){
            // The error flag is reset before each request so an error from an earlier call does
            // not linger.
            _requestLoading.value=true
            _requestError.value=false

          viewModelScope.launch {
              try {
                      repository.getHistoryList()

                  // status code 10 marks a successful response
                  if (_historyResponseModel.value?.statusCode==10){

                      if (_historyResponseModel.value!=null) {
                           // Only an empty list raises no_data_founded. A null resultList skips
                           // the let block and leaves the error flag false. With status 10 and
                           // three results, no error is raised.
                           _historyResponseModel.value?.resultList?.size?.let {
                               if (it==0){
                                 errorMsgID.value=R.string.no_data_founded
                                 _requestError.value=true

                               }
                           }
                      }else{
                          errorMsgID.value=R.string.no_data_founded
                          _requestError.value=true
                      }
                  }else if (_historyResponseModel.value?.statusCode==100)
                  {
                      // Codes 100, 101 and 102 each raise error_happened and log the code. Any
                      // other code, or a null response, leaves the error flag as it was reset
                      // above.
                      errorMsgID.value=R.string.error_happened
                      _requestError.value=true
                      LogInConsole("clinic","visits Error : vm code: ${_historyResponseModel.value?.statusCode}")

                  }
                  else if (_historyResponseModel.value?.statusCode==101)  {
                      errorMsgID.value=R.string.error_happened
                      _requestError.value=true
                      LogInConsole("clinic","visits Error : vm code: ${_historyResponseModel.value?.statusCode}")
                  }else if (_historyResponseModel.value?.statusCode==102)  {
                      errorMsgID.value=R.string.error_happened
                      _requestError.value=true
                      LogInConsole("clinic","visits Error : vm code: ${_historyResponseModel.value?.statusCode}")
                  }

                  Log.v("clinic"," vm history list discription ${_historyResponseModel.value?.resultList?.size}")


              }catch (e:Exception){
                  // Any exception from the repository call or the checks maps to the generic
                  // message, and finally still clears loading.
                  errorMsgID.value=R.string.error_happened
                  _requestError.value=true
              }finally {
                  _requestLoading.value=false
              }
          }

        }

/**get upcommingList**/
    fun getUpcommingList(){
        _requestLoading.value=true
        _requestError.value=false
        viewModelScope.launch {
            try {
                repository.getUpcomingList()

                // status code 10 marks a successful response
                if (_upcomingResponseModel.value?.statusCode==10){

                    // An empty upcoming list shows appointment_text rather than no_data_founded. A
                    // null resultList makes the size comparison false, so no error is raised.
                    if (_upcomingResponseModel.value?.resultList?.size==0 || _upcomingResponseModel.value==null) {
                        _requestError.value=true
                        errorMsgID.value=R.string.appointment_text
                    }

                    Log.v("upcoming"," vm upcomlist discription ${_upcomingResponseModel.value?.resultList} ")

                }else if (_upcomingResponseModel.value?.statusCode==100)
                {
                    // The same 100 to 102 mapping as the history list, but without logging.
                    _requestError.value=true
                    errorMsgID.value=R.string.error_happened
                }
                else if (_upcomingResponseModel.value?.statusCode==101)  {
                    _requestError.value=true
                    errorMsgID.value=R.string.error_happened

                }else if (_upcomingResponseModel.value?.statusCode==102)  {


                    _requestError.value=true
                    errorMsgID.value=R.string.error_happened

                }


            }catch (e:Exception){
                _requestError.value=true
                errorMsgID.value=R.string.error_happened

            }finally {
                _requestLoading.value=false
                Log.v("upcoming"," vm finaly upcomlist discription ${_upcomingResponseModel.value?.message} ")


            }

        }

    }


    fun deletAppointment(item:DeleteAppointmentRequestModel){
       // Unlike the list methods, this does not reset or set the error flag. A failure only
       // changes errorMsgID.
       _requestLoading.value=true
        viewModelScope.launch {
            try {

             // The outcome is not checked here. It is published through _deleteResponseModel.
             repository.deleteAppointment(item)
                Log.v("viewModel","delete Item ID"+item.appointmentId)
            }
            catch (e:Exception){
                errorMsgID.value=R.string.error_happened
            }finally {
                _requestLoading.value=false
            }

        }
    }

  override fun onCleared() {
      super.onCleared()
      // Cancelling the job stops any launched request still in flight, because this scope is not
      // tied to the ViewModel's built-in lifecycle.
      job.cancel()
  }


}
