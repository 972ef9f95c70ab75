/*
 * Declares the Retrofit service for the clinics and pharmacies backend, where each suspend method
 * maps to one endpoint, sends its request model as the body and returns the decoded response
 * model. Every method takes a ClientKey header that defaults to Constants.clientKey, so callers
 * usually pass only the request. Retrofit builds the implementation, and nothing here requires a
 * call order or keeps state between calls.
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
import com.kr.core.Constants
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Each method is a suspend function returning the body type directly, so a non-2xx reply surfaces
 * as an HttpException thrown at the call site instead of a wrapped Response.
 */
interface ApiInterface {

    /**
     * The relative path is resolved against the base URL of the Retrofit instance that creates
     * this interface; overriding clientKey changes only the header of that one call.
     */
    @POST("GetCities")
    suspend fun getCities(
        @Header("ClientKey") clientKey: String = Constants.clientKey,
        @Body request: ClinicsCitiesRequestModel,
    ): ClinicsCitiesResponseModel

    /**
     * The path string is sent exactly as written, so it must match the server route character for
     * character.
     */
    @POST("GetNearPharamcies")
    suspend fun getNearPharmacies(
        @Header("ClientKey") clientKey: String = Constants.clientKey,
        @Body request: NearPharmaciesRequestModel,
    ): PharmaciesResponseModel

    @POST("GetPharmacySchedule")
    suspend fun getPharmacySchedule(
        @Header("ClientKey") clientKey: String = Constants.clientKey,
        @Body request: PharmacyScheduleRequestModel,
    ): PharmacyScheduleResponseModel

    @POST("SaveAppointment")
    suspend fun saveAppointment(
        @Header("ClientKey") clientKey: String = Constants.clientKey,
        @Body request: SaveAppointmentRequestModel,
    ): GeneralResponseModel

    @POST("GetPatientAppointment")
    suspend fun getPatientAppointment(
        @Header("ClientKey") clientKey: String = Constants.clientKey,
        @Body request: AppointmentRequestModel,
    ): AppointmentListResponseModel

    @HTTP(method = "DELETE", path = "DeleteAppointment", hasBody = true)
    suspend fun deleteAppointment(
        @Header("ClientKey") clientKey: String = Constants.clientKey,
        @Body request: DeleteAppointmentRequestModel,
    ): GeneralResponseModel

    /**
     * Visits decode into the same AppointmentListResponseModel as getPatientAppointment, so a
     * change to that model affects both calls.
     */
    @POST("PatientVisits")
    suspend fun getPatientVisits(
        @Header("ClientKey") clientKey: String = Constants.clientKey,
        @Body request: PatientVisitRequestModel,
    ): AppointmentListResponseModel

    @POST("VisitDetails")
    suspend fun visitDetails(
        @Header("ClientKey") clientKey: String = Constants.clientKey,
        @Body request: VisitDetailsRequestModel,
    ): VisitDetailsResponseModel

    @POST("UpdateAppointment")
    suspend fun updateAppointment(
        @Header("ClientKey") clientKey: String = Constants.clientKey,
        @Body request: UpdateAppointmentRequestModel,
    ): GeneralResponseModel

    /**
     * This path is also sent verbatim and must match the server route exactly.
     */
    @POST("GetPharamciesCity")
    suspend fun getPharmaciesCity(
        @Header("ClientKey") clientKey: String = Constants.clientKey,
        @Body request: PharmaciesCityRequestModel,
    ): PharmaciesCityResponseModel

}
