/*
 * Fetches clinic cities, clinic pharmacies and pharmacy schedules, and saves or updates
 * appointments, through ApiClinicServices. Each suspend method switches to the IO dispatcher,
 * sends clientKey with the given request model, awaits the deferred result and posts it to its own
 * LiveData. Callers launch a method from a coroutine and observe the matching read-only property,
 * which keeps the last response until the next call of that kind replaces it. An exception from
 * await propagates to the calling coroutine, and the LiveData keeps its previous value.
 */
package com.kr.aldawaa.screen.clinic.clinicrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.kr.aldawaa.internet.ApiClinicServices
import com.kr.core.Constants.clientKey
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
import com.kr.aldawaa.util.UserSharedPreferences

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClinicRequestRepo @Inject constructor(
    val apiClinicServices: ApiClinicServices,
    val userSharedPreferences: UserSharedPreferences
) {
    /**
     * Each backing field starts at null, so an observer that attaches before any request completes
     * receives null first and must handle that case.
     */
    private val _pharmaciesResponse = MutableLiveData<ClinicPharmaciesResponseModel>(null)
    /**
     * Only the read-only LiveData is exposed, so only this repository's request methods can change
     * what observers see.
     */
    val pharmaciesResponse: LiveData<ClinicPharmaciesResponseModel> get() = _pharmaciesResponse
    private val _CitiesResponse = MutableLiveData<ClinicCitesResponseModel>(null)
    val citiesResponse: LiveData<ClinicCitesResponseModel> get() = _CitiesResponse

    private val _pharmaciesScheduleResponse =
        MutableLiveData<ClinicSchedulesResponseModel>(null)
    val pharmaciesScheduleResponse: LiveData<ClinicSchedulesResponseModel>
        get() = _pharmaciesScheduleResponse

    private val _saveAppointmentResponse =
        MutableLiveData<DeletedAppointmentResponseModle>(null)
    val saveAppointmentResponse: LiveData<DeletedAppointmentResponseModle>
        get() = _saveAppointmentResponse

    /**
     * Save and update post to separate LiveData even though both carry
     * DeletedAppointmentResponseModle, so an observer of one outcome is not fired by the other.
     */
    private var _updateAppointmentResponse =
        MutableLiveData<DeletedAppointmentResponseModle>(null)
    val updateAppointmentResponse: LiveData<DeletedAppointmentResponseModle>
        get() = _updateAppointmentResponse


    suspend fun clinicCitesRequest(cityRequestModel: ClinicCitesRequestModel) {
        // withContext suspends the caller until the request, the post and the log call have all
        // finished, so the method returns only after the response is posted.
        withContext(Dispatchers.IO) {
            val requestCitiesPending = apiClinicServices.citiesOFClinic(
                clientKey,
                cityRequestModel
            )
            // await suspends until the deferred call completes and rethrows its failure, so
            // neither the post nor the log below runs on a failed request.
            val response = requestCitiesPending.await()
            // postValue is used because this runs on an IO thread; it hands the value to the main
            // thread, and if two posts land before that handoff, observers see only the later one.
            _CitiesResponse.postValue(response)
            LogInConsole(
                "clinic",
                " city repo its count from the server ${response?.cities?.size}"
            )
        }

    }

    suspend fun clinicPharmaciesRequest(pharmaciesRequestModel: ClinicPharmaciesRequestModel) {
        withContext(Dispatchers.IO) {
            val requestMedicinesImagesPending = apiClinicServices.pharmacyOFClinic(
                clientKey,
                pharmaciesRequestModel
            )
            val response = requestMedicinesImagesPending.await()
            // The pharmacies result replaces any earlier list for another request, since one
            // LiveData holds only the latest response.
            _pharmaciesResponse.postValue(response)
            LogInConsole(
                "clinic",
                " pharmacy repo its count from the server ${response?.cityPharmacies?.size}" +
                        " , from body: ${response.cityPharmacies.size}"
            )
        }

    }

    suspend fun clinicPharmaciesScheduleRequest(
        pharmaciesScheduleRequestModel: ClinicSchedulesRequestModel,
    ) {
        withContext(Dispatchers.IO) {
            val requestMedicinesImagesPending = apiClinicServices.pharmacySchedule(
                clientKey,
                pharmaciesScheduleRequestModel
            )

            val response = requestMedicinesImagesPending.await()
            // The schedule log reports the size of avaliableTime and the server's statusCode.
            _pharmaciesScheduleResponse.postValue(response)
            LogInConsole(
                "clinic",
                " Schedule repo its count from the server ${response?.avaliableTime?.size}" +
                        " , from body: ${response?.statusCode}"
            )
        }

    }

    suspend fun clinicSaveAppointmentRequest(
        saveAppointment: SaveAppointmentRequestModel,
    ) {
        withContext(Dispatchers.IO) {
            val requestMedicinesImagesPending = apiClinicServices.saveAppointment(
                clientKey,
                saveAppointment
            )
            val response = requestMedicinesImagesPending.await()
            // Observers get the server's message and statusCode here; the save counts as finished
            // only once this value arrives.
            _saveAppointmentResponse.postValue(response)
            LogInConsole(
                "clinic",
                " save Appointment  repo its count from the server ${response?.message}" +
                        " , from code: ${response?.statusCode}"
            )
        }

    }

    suspend fun clinicUpdateAppointmentRequest(
        updateAppointment: ClinicUpdateappointmentRequestModel,
    ) {
        withContext(Dispatchers.IO) {
            val requestMedicinesImagesPending = apiClinicServices.updateAppointment(
                clientKey,
                updateAppointment
            )
            val response = requestMedicinesImagesPending.await()
            // The update result is posted on the same terms as the save, but to its own LiveData.
            _updateAppointmentResponse.postValue(response)
            LogInConsole(
                "clinic",
                " update Appointment  repo its  from the server ${response?.message}" +
                        " , from code: ${response?.statusCode}"
            )
        }

    }
}
