/*
 * Requests the prescription list for a given type, using the stored token and the current
 * language. The response is published to one of two LiveData holders: the "previous" type goes to
 * _responsePrevious and every other type goes to _response. Observers read those holders, because
 * the function returns nothing.
 */
package com.kr.aldawaa.screen.prescriptionList

import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.PrescriptionListResponseModel
import com.kr.aldawaa.util.UserSharedPreferences
import javax.inject.Inject

class PrescriptionListRepository @Inject constructor(
    val userSharedPreferences: UserSharedPreferences,
    val apis: ApiServices
) {

    internal var _response: MutableLiveData<PrescriptionListResponseModel> = MutableLiveData()
    internal var _responsePrevious: MutableLiveData<PrescriptionListResponseModel> = MutableLiveData()


    suspend fun getPrescriptionList(
        type: String
    ) {
        val result = apis.prescriptionList(
            "bearer ${userSharedPreferences.token}",
            lang, type
        )
        // If await throws, the exception leaves this function and neither holder is changed.
        val response = result.await()
        if (type == "previous") {
            // Setting value is allowed only on the main thread, so callers must resume this
            // coroutine there.
            _responsePrevious.value = response
        } else _response.value = response
    }
}
