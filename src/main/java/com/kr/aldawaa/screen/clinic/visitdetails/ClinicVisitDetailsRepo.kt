/*
 * Fetches clinic visit details from the clinic API and publishes them through LiveData for
 * observers. The suspending request runs the network call on the IO dispatcher and awaits it. It
 * then posts the response into a private MutableLiveData, which is exposed read-only as
 * detailsResponse, so each new response replaces the previous one.
 */
package com.kr.aldawaa.screen.clinic.visitdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.kr.aldawaa.internet.ApiClinicServices
import com.kr.core.Constants.clientKey
import com.kr.aldawaa.models.ClinicVisitDetailsRequestModel
import com.kr.aldawaa.models.ClinicVisitDetailsResponsModel2
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClinicVisitDetailsRepo @Inject constructor(
    val apiClinicServices: ApiClinicServices,
    val userSharedPreferences: UserSharedPreferences,
) {

    /**
     * Starts as null, so observers see null until the first response is posted.
     */
    private val _detailsResponse = MutableLiveData<ClinicVisitDetailsResponsModel2?>(null)
    val detailsResponse: LiveData<ClinicVisitDetailsResponsModel2?>
        get() = _detailsResponse

    suspend fun clinicVisitDetailsRequest(
        visitDetailsRequest: ClinicVisitDetailsRequestModel
    ) {
        withContext(Dispatchers.IO) {
            val response = apiClinicServices.visitDetails(
                clientKey,
                visitDetailsRequest
            ).await()
            // postValue is required because this runs on an IO thread, where setValue would throw.
            _detailsResponse.postValue(response)
            LogInConsole(
                "clinic_visit",
                " repo - visit details repo its count from the server ${response?.statusCode}, " +
                        "body $response"
            )
        }
    }
}
