/*
 * Declares the clinic appointment calls as Retrofit methods: looking up cities, a city's
 * pharmacies and a pharmacy's schedule; saving and updating an appointment; and reading the
 * patient's upcoming appointments, visit history and visit details, or deleting an appointment.
 * Each method returns a Deferred, so the Retrofit instance needs a call adapter that produces
 * Deferred, and the caller awaits the result. Every call takes the ClientKey header explicitly as
 * its first argument.
 */
package com.kr.aldawaa.internet

import com.kr.aldawaa.models.ClinicCitesRequestModel
import com.kr.aldawaa.models.ClinicCitesResponseModel
import com.kr.aldawaa.models.ClinicListResponseModle
import com.kr.aldawaa.models.ClinicPharmaciesRequestModel
import com.kr.aldawaa.models.ClinicPharmaciesResponseModel
import com.kr.aldawaa.models.ClinicSchedulesRequestModel
import com.kr.aldawaa.models.ClinicSchedulesResponseModel
import com.kr.aldawaa.models.ClinicUpdateappointmentRequestModel
import com.kr.aldawaa.models.ClinicVisitDetailsRequestModel
import com.kr.aldawaa.models.ClinicVisitDetailsResponsModel2
import com.kr.aldawaa.models.DeleteAppointmentRequestModel
import com.kr.aldawaa.models.DeletedAppointmentResponseModle
import com.kr.aldawaa.models.HistoryAppointmentRequestModle
import com.kr.aldawaa.models.SaveAppointmentRequestModel
import com.kr.aldawaa.models.UpcomingAppointmentRequestModel
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The clinic (diabetic care) service, the one the current app's clinics ApiInterface calls: each
 * call carries the service's ClientKey header.
 */
interface ApiClinicServices {

    /**
     * The paths are relative, so they resolve against the base URL of the Retrofit instance that
     * creates this interface.
     */
    @POST("GetCities")
    fun citiesOFClinic(
        @Header("ClientKey") clientKey: String,
        @Body request: ClinicCitesRequestModel
    ): Deferred<ClinicCitesResponseModel>

    @POST("GetPharamciesCity")
    fun pharmacyOFClinic(
        @Header("ClientKey") clientKey: String,
        @Body request: ClinicPharmaciesRequestModel
    ): Deferred<ClinicPharmaciesResponseModel>

    @POST("GetPharmacySchedule")
    fun pharmacySchedule(
        @Header("ClientKey") clientKey: String,
        @Body request: ClinicSchedulesRequestModel
    ): Deferred<ClinicSchedulesResponseModel>

    /**
     * Save, update and delete all answer with the same DeletedAppointmentResponseModle type.
     */
    @POST("SaveAppointment")
    fun saveAppointment(
        @Header("ClientKey") clientKey: String,
        @Body request: SaveAppointmentRequestModel
    ): Deferred<DeletedAppointmentResponseModle>

    @POST("UpdateAppointment")
    fun updateAppointment(
        @Header("ClientKey") clientKey: String,
        @Body request: ClinicUpdateappointmentRequestModel
    ): Deferred<DeletedAppointmentResponseModle>

    /**
     * Upcoming appointments and visit history share ClinicListResponseModle and differ only in
     * their path and request body.
     */
    @POST("GetPatientAppointment")
    fun getUpcomingList(
        @Header("ClientKey") clientKey: String,
        @Body request: UpcomingAppointmentRequestModel
    ): Deferred<ClinicListResponseModle>

    @POST("PatientVisits")
    fun getHistorylist(
        @Header("ClientKey") clientKey: String,
        @Body request: HistoryAppointmentRequestModle
    ): Deferred<ClinicListResponseModle>

    @HTTP(method = "DELETE", path = "DeleteAppointment", hasBody = true)
    fun deleteAppointment(
        @Header("ClientKey") clientKey: String,
        @Body request: DeleteAppointmentRequestModel
    ): Deferred<DeletedAppointmentResponseModle>

    @POST("VisitDetails")
    fun visitDetails(
        @Header("ClientKey") clientKey: String,
        @Body request: ClinicVisitDetailsRequestModel
    ): Deferred<ClinicVisitDetailsResponsModel2>
}
