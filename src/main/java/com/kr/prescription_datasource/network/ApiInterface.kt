/*
 * Declares the HTTP endpoints that Retrofit implements at runtime for a user's prescription
 * requests. These cover paged lists of earlier requests by kind, the details of one request, and
 * the lookup data a new request needs (services, insurance companies, delivery slots, pickup
 * cities, districts and stores). They also include the POST calls that submit each kind of
 * request. Every method suspends, puts userId in the path and sends lang as a query parameter.
 * Each call returns the converted response body; with this return style Retrofit throws
 * HttpException for a non-2xx status, so callers must catch it.
 */
package com.kr.prescription_datasource.network

import com.kr.prescription_datasource.network.dto.BasicResponse
import com.kr.prescription_datasource.network.dto.EasyOrderRequest
import com.kr.prescription_datasource.network.dto.HealthRequest
import com.kr.prescription_datasource.network.dto.PrescriptionMethodResponse
import com.kr.prescription_datasource.network.dto.PrescriptionRequestBase
import com.kr.prescription_datasource.network.dto.PrescriptionsSlotsResponseModel
import com.kr.prescription_datasource.network.dto.WasfatyRequest
import com.kr.prescription_datasource.network.dto.WasfatyValidatorRequest
import com.kr.prescription_datasource.network.dto.WasfatyValidatorResponse
import com.kr.prescription_datasource.network.dto.prescriptioncollect.PickUpCitiesRespModel
import com.kr.prescription_datasource.network.dto.prescriptioncollect.PickUpDistrictRespModel
import com.kr.prescription_datasource.network.dto.prescriptioncollect.PickUpStoreResponModel
import com.kr.prescription_datasource.network.dto.prescriptioninsurance.InsuranceCompaniesResponModel
import com.kr.prescription_datasource.network.dto.prescriptioninsurance.InsuranceRequest
import com.kr.prescription_datasource.network.dto.prescriptionprofile.AllPrescriptionListResponse
import com.kr.prescription_datasource.network.dto.prescriptionprofile.PrescriptionCashListResponse
import com.kr.prescription_datasource.network.dto.prescriptionprofile.PrescriptionEasyOrderListResponse
import com.kr.prescription_datasource.network.dto.prescriptionprofile.PrescriptionHealthListResponse
import com.kr.prescription_datasource.network.dto.prescriptionprofile.PrescriptionInsuranceListResponse
import com.kr.prescription_datasource.network.dto.prescriptionprofile.PrescriptionListDetailsResponse
import com.kr.prescription_datasource.network.dto.prescriptionprofile.PrescriptionWasfatyListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Annotated query parameters are appended after any query text already written in a path, such as
 * fields=FULL, and Retrofit URL-encodes path and query values by default.
 */
interface ApiInterface {

    /**
     * Returns requests of every kind, one page per call; page is sent as text, so the caller
     * formats and advances the page number itself.
     */
    @GET("occ/v2/aldawaa/users/{userId}/insurance/request-all?fields=FULL")
    suspend fun getAllPrescriptionList(
        @Path("userId") userId: String,
        @Query("lang") lang: String,
        @Query("customerExternalId") customerExternalId: String,
        @Query("page") page: String
    ): AllPrescriptionListResponse

    /**
     * Same parameters as the all-requests list but a per-kind path; the cash, health, insurance
     * and easy-order list calls below follow this shape and differ only in path and response type.
     */
    @GET("occ/v2/aldawaa/users/{userId}/insurance/request-wasfaty-list?fields=FULL")
    suspend fun getPrescriptionWasfatyList(
        @Path("userId") userId: String,
        @Query("customerExternalId") customerExternalId: String,
        @Query("page") page: String,
        @Query("lang") lang: String,
    ): PrescriptionWasfatyListResponse

    @GET("occ/v2/aldawaa/users/{userId}/insurance/request-insurance-list?fields=FULL")
    suspend fun getPrescriptionInsuranceList(
        @Path("userId") userId: String,
        @Query("customerExternalId") customerExternalId: String,
        @Query("page") page: String,
        @Query("lang") lang: String,
    ): PrescriptionInsuranceListResponse

    @GET("occ/v2/aldawaa/users/{userId}/insurance/request-health-list?fields=FULL")
    suspend fun getPrescriptionHealthList(
        @Path("userId") userId: String,
        @Query("customerExternalId") customerExternalId: String,
        @Query("page") page: String,
        @Query("lang") lang: String,
    ): PrescriptionHealthListResponse

    @GET("occ/v2/aldawaa/users/{userId}/insurance/request-cash-list?fields=FULL")
    suspend fun getPrescriptionCashList(
        @Path("userId") userId: String,
        @Query("customerExternalId") customerExternalId: String,
        @Query("page") page: String,
        @Query("lang") lang: String,
    ): PrescriptionCashListResponse


    @GET("occ/v2/aldawaa/users/{userId}/insurance/request-easy-order-list?fields=FULL")
    suspend fun getPrevEasyOrderList(
        @Path("userId") userId: String,
        @Query("customerExternalId") customerExternalId: String,
        @Query("page") page: String,
        @Query("lang") lang: String,
    ): PrescriptionEasyOrderListResponse


    /**
     * Unlike the list calls, this path has no fields=FULL; one request is named by requestId
     * together with requestType, both sent as query text.
     */
    @GET("occ/v2/aldawaa/users/{userId}/insurance/request-details?")
    suspend fun getPrescriptionListDetails(
        @Path("userId") userId: String,
        @Query("lang") lang: String,
        @Query("customerExternalId") customerExternalId: String,
        @Query("requestId") requestId: String,
        @Query("requestType") requestType: String,
    ): PrescriptionListDetailsResponse

    /**
     * Needs only userId and lang, with no customer id, so the result depends on user and language
     * alone.
     */
    @GET("occ/v2/aldawaa/users/{userId}/insurance/services-list?fields=FULL")
    suspend fun getPrescriptionMethod(
        @Path("userId") userId: String,
        @Query("lang") lang: String,
    ): PrescriptionMethodResponse


    @GET("occ/v2/aldawaa/users/{userId}/insurance/list-companies?fields=FULL")
    suspend fun getInsuranceCompanies(
        @Path("userId") userId: String,
        @Query("lang") lang: String,
    ): InsuranceCompaniesResponModel

    /**
     * Slots are asked for by city, district and requestType; the district goes out under the query
     * key distrct, exactly as spelled in the annotation.
     */
    @GET("occ/v2/aldawaa/users/{userId}/insurance/delivery-slots?fields=FULL")
    suspend fun getSlotsDetails(
        @Path("userId") userId: String,
        @Query("city") city: String,
        @Query("distrct") distrct: String,
        @Query("requestType") requestType: String,
        @Query("lang") lang: String,
    ): PrescriptionsSlotsResponseModel


    /**
     * Retrofit leaves a null query value out of the URL, so any of cityEN, districtEN and gps can
     * be omitted, which lets a search use place names, gps or both. A Kotlin caller that skips
     * distance sends distance=100, while passing null drops it.
     */
    @GET("occ/v2/aldawaa/users/{userId}/insurance/pickup-stores?fields=FULL")
    suspend fun getPickUpStore(
        @Path("userId") userId: String,
        @Query("cityEN") cityEN: String?,
        @Query("districtEN") districtEN: String?,
        @Query("gps") gps: String?,
        @Query("distance") distance: String? = "100",
        @Query("lang") lang: String,
    ): PickUpStoreResponModel


    @GET("occ/v2/aldawaa/users/{userId}/insurance/pickup-cities?fields=FULL")
    suspend fun getPickUpCities(
        @Path("userId") userId: String,
        @Query("lang") lang: String,
    ): PickUpCitiesRespModel

    /**
     * Districts are filtered by cityEN, the same English city name that getPickUpStore accepts.
     */
    @GET("occ/v2/aldawaa/users/{userId}/insurance/pickup-districts?fields=FULL")
    suspend fun getPickUpDistricts(
        @Path("userId") userId: String,
        @Query("lang") lang: String,
        @Query("cityEN") cityEN: String,
    ): PickUpDistrictRespModel


    /**
     * Each save call POSTs its body, serialized by the Retrofit converter in use, and gets back a
     * BasicResponse; the five save calls differ only in path and body type.
     */
    @POST("occ/v2/aldawaa/users/{userId}/insurance/request-wasfaty?fields=FULL")
    suspend fun saveWasfatyRequest(
        @Path("userId") userId: String,
        @Query("lang") lang: String,
        @Body request: WasfatyRequest
    ): BasicResponse


    @POST("occ/v2/aldawaa/users/{userId}/insurance/request-health?fields=FULL")
    suspend fun saveHealthRequest(
        @Path("userId") userId: String,
        @Query("lang") lang: String,
        @Body request: HealthRequest
    ): BasicResponse

    @POST("occ/v2/aldawaa/users/{userId}/insurance/request-insurance?fields=FULL")
    suspend fun saveInsuranceRequest(
        @Path("userId") userId: String,
        @Query("lang") lang: String,
        @Body request: InsuranceRequest
    ): BasicResponse


    @POST("occ/v2/aldawaa/users/{userId}/insurance/request-easy-order?fields=FULL")
    suspend fun saveEasyOrderRequest(
        @Path("userId") userId: String,
        @Query("lang") lang: String,
        @Body request: EasyOrderRequest
    ): BasicResponse

    /**
     * The cash request sends a PrescriptionRequestBase directly rather than a type of its own.
     */
    @POST("occ/v2/aldawaa/users/{userId}/insurance/request-cash?fields=FULL")
    suspend fun saveCashRequest(
        @Path("userId") userId: String,
        @Query("lang") lang: String,
        @Body request: PrescriptionRequestBase
    ): BasicResponse


    /**
     * This inquiry POST returns a WasfatyValidatorResponse instead of the BasicResponse the save
     * calls return.
     */
    @POST("occ/v2/aldawaa/users/{userId}/insurance/request-wasfaty-inquiry?fields=FULL")
    suspend fun checkWasfatyValidator(
        @Path("userId") userId: String,
        @Query("lang") lang: String,
        @Body request: WasfatyValidatorRequest
    ): WasfatyValidatorResponse


}
