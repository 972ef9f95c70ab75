/*
 * Turns clinic, pharmacy, appointment and visit requests into calls on the injected ApiInterface,
 * with one suspend method per endpoint. Every method hands a single API call to safeApiCall and
 * returns the Resource it produces, with no mapping, caching or retry in between. The class keeps
 * no state beyond the injected interface, so its methods need no particular order of calls.
 * Because they are suspend functions, they must be called from a coroutine.
 */
package com.kr.clinics_datasource.network

import com.kr.clinics_datasource.network.dto.AppointmentListResponseModel
import com.kr.clinics_datasource.network.dto.AppointmentRequestModel
import com.kr.clinics_datasource.network.dto.ClinicsCitiesRequestModel
import com.kr.clinics_datasource.network.dto.ClinicsCitiesResponseModel
import com.kr.clinics_datasource.network.dto.DeleteAppointmentRequestModel
import com.kr.clinics_datasource.network.dto.GeneralResponseModel
import com.kr.clinics_datasource.network.dto.NearPharmaciesRequestModel
import com.kr.clinics_datasource.network.dto.PatientVisitRequestModel
import com.kr.clinics_datasource.network.dto.PharmaciesCityRequestModel
import com.kr.clinics_datasource.network.dto.PharmaciesCityResponseModel
import com.kr.clinics_datasource.network.dto.PharmaciesResponseModel
import com.kr.clinics_datasource.network.dto.PharmacyScheduleRequestModel
import com.kr.clinics_datasource.network.dto.PharmacyScheduleResponseModel
import com.kr.clinics_datasource.network.dto.SaveAppointmentRequestModel
import com.kr.clinics_datasource.network.dto.UpdateAppointmentRequestModel
import com.kr.clinics_datasource.network.dto.VisitDetailsRequestModel
import com.kr.clinics_datasource.network.dto.VisitDetailsResponseModel
import com.kr.core.Resource
import com.kr.core.safeApiCall

import javax.inject.Inject

// Each call leaves the API's first parameter at its default and passes the request as the second one.
class ClinicsRepoImp @Inject constructor(private val apiInterface: ApiInterface) {

    /**
     * The clinic city list comes back as ClinicsCitiesResponseModel, a different type from the
     * pharmacy city list returned by getPharmaciesCity.
     */
    suspend fun getCities(request: ClinicsCitiesRequestModel): Resource<ClinicsCitiesResponseModel> =
        safeApiCall { apiInterface.getCities(request = request) }

    suspend fun getPharmaciesCity(request: PharmaciesCityRequestModel): Resource<PharmaciesCityResponseModel> =
        safeApiCall { apiInterface.getPharmaciesCity(request = request) }

    suspend fun getPharmacySchedule(request: PharmacyScheduleRequestModel): Resource<PharmacyScheduleResponseModel> =
        safeApiCall { apiInterface.getPharmacySchedule(request = request) }

    /**
     * Saving, deleting and updating an appointment all return GeneralResponseModel, so callers
     * read the outcome of all three writes through one shared type.
     */
    suspend fun saveAppointment(request: SaveAppointmentRequestModel): Resource<GeneralResponseModel> =
        safeApiCall { apiInterface.saveAppointment(request = request) }

    suspend fun deleteAppointment(request: DeleteAppointmentRequestModel): Resource<GeneralResponseModel> =
        safeApiCall { apiInterface.deleteAppointment(request = request) }

    suspend fun updateAppointment(request: UpdateAppointmentRequestModel): Resource<GeneralResponseModel> =
        safeApiCall { apiInterface.updateAppointment(request = request) }

    /**
     * Visit details have their own VisitDetailsResponseModel rather than reusing the appointment
     * list type.
     */
    suspend fun visitDetails(request: VisitDetailsRequestModel): Resource<VisitDetailsResponseModel> =
        safeApiCall { apiInterface.visitDetails(request = request) }

    /**
     * Nearby pharmacies come back as PharmaciesResponseModel, not the per-city response type from
     * getPharmaciesCity.
     */
    suspend fun getNearPharmacies(request: NearPharmaciesRequestModel): Resource<PharmaciesResponseModel> =
        safeApiCall { apiInterface.getNearPharmacies(request = request) }

    /**
     * Patient visits and patient appointments both return AppointmentListResponseModel, so callers
     * can handle either list with one type.
     */
    suspend fun getPatientVisits(request: PatientVisitRequestModel): Resource<AppointmentListResponseModel> =
        safeApiCall { apiInterface.getPatientVisits(request = request) }

    suspend fun getPatientAppointment(request: AppointmentRequestModel): Resource<AppointmentListResponseModel> =
        safeApiCall { apiInterface.getPatientAppointment(request = request) }
}
