/*
 * Fetches appointment history, upcoming appointments and deletion results from ApiClinicServices
 * and publishes each response through its own LiveData pair. Each suspend function switches to
 * Dispatchers.IO, awaits the deferred API result and posts it with postValue, which works from a
 * background thread where setValue would not. Requests carry the client key from Constants and the
 * current lang, and the list requests also carry the phone stored in UserSharedPreferences. The
 * functions return Unit, so callers read results by observing the public LiveData fields.
 */
package com.kr.aldawaa.screen.clinic.cliniclist

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.ApiClinicServices
import com.kr.core.Constants.clientKey
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.ClinicListResponseModle
import com.kr.aldawaa.models.DeleteAppointmentRequestModel
import com.kr.aldawaa.models.DeletedAppointmentResponseModle
import com.kr.aldawaa.models.HistoryAppointmentRequestModle
import com.kr.aldawaa.models.UpcomingAppointmentRequestModel
import com.kr.aldawaa.util.UserSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClinicReposetory @Inject constructor(val userSharedPreferences: UserSharedPreferences, val apis:ApiClinicServices) {

    /**
     * Only the private mutable field can be written, so only this repository pushes values;
     * observers see the read-only view.
     */
    private val _historyResponseModel = MutableLiveData<ClinicListResponseModle>()
    val historResponseModel: LiveData<ClinicListResponseModle> = _historyResponseModel

    private val _upcomingResponseUpcomModel = MutableLiveData<ClinicListResponseModle>()
    val upcomingResponseUpcomModel: LiveData<ClinicListResponseModle> = _upcomingResponseUpcomModel

    private val _deleteResponseModel = MutableLiveData<DeletedAppointmentResponseModle>()
    val deleteResponseModel: LiveData<DeletedAppointmentResponseModle> = _deleteResponseModel



    suspend fun getHistoryList() {


            // The network wait runs off the main thread; postValue later hands the value to
            // observers on the main thread.
            withContext(Dispatchers.IO) {

                // first 100 history records starting at row 0
                val requestModle = HistoryAppointmentRequestModle(
                    "",
                    "",
                    "",
                    lang,
                    0,
                    100,
                    userSharedPreferences.phone
                )

                val deferredvalue = apis.getHistorylist(clientKey, requestModle)
                // await suspends until the response arrives and throws if the request fails, so
                // postValue is skipped, observers keep their previous value and the exception
                // reaches the caller.
                var value = deferredvalue.await()
                _historyResponseModel.postValue(value)
                Log.v("clinic","history list discription ${_historyResponseModel.value?.resultList} , result from server ${value.resultList}")

            }
    }




    suspend fun getUpcomingList() {

        // Built before the thread switch, so the phone is read from preferences on the caller's
        // thread.
        val UpcomingAppointmentRequestModel = UpcomingAppointmentRequestModel(
            "",
            "",
            "",
            true,
            lang,
            userSharedPreferences.phone
        )

        withContext(Dispatchers.IO) {
            val deferredvalueUpcoming = apis.getUpcomingList(clientKey, UpcomingAppointmentRequestModel)
            var value = deferredvalueUpcoming.await()
            _upcomingResponseUpcomModel.postValue(value)
            Log.v("clinic","upcoming list discription ${_upcomingResponseUpcomModel.value?.resultList} , result from server ${value.resultList}")

        }
    }



    /**
     * The request is sent as given; the result goes only to deleteResponseModel, and nothing in
     * this function reloads the history or upcoming lists.
     */
    suspend fun deleteAppointment(item: DeleteAppointmentRequestModel) {

        withContext(Dispatchers.IO) {
            val deferreddeletevalue = apis.deleteAppointment(clientKey, item)
            var value = deferreddeletevalue.await()
            _deleteResponseModel.postValue(value)
          }
    }
}
