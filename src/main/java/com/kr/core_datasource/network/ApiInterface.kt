/*
 * Retrofit service on one shared site path for address lookup by coordinates, city and area lists,
 * store searches, reference lists, site config and media upload. Each call suspends, returns the
 * parsed response model and sends lang as a query. The area and store calls take a city or area
 * code in the path.
 */
package com.kr.core_datasource.network

import com.kr.core_datasource.network.dto.CountryCodePhoneResponse
import com.kr.core_datasource.network.dto.GenderResponseModel
import com.kr.core_datasource.network.dto.SiteConfigResp
import com.kr.core_datasource.network.dto.TitlesResponseModel
import com.kr.core_datasource.network.dto.cities.CitiesResponseModel
import com.kr.core_datasource.network.dto.districts.DistrictResponseModel
import com.kr.core_datasource.network.dto.stores.GetStoresResponseModel
import com.kr.core_datasource.network.findlocation.FindLocationResponseModel
import com.kr.core_domain.model.MediaUploadResponseModel

import okhttp3.MultipartBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterface {
    /**
     * userId fills the path, and the coordinates go as Double query values.
     */
    @GET("occ/v2/aldawaa/users/{userId}/addresses/find-location?fields=FULL")
    suspend fun findLocation(
        @Path("userId") userId: String,
        @Query("lang") lang: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
    ): FindLocationResponseModel

    /**
     * Lists store cities. getDistrict lists the areas of one city by its city code.
     */
    @GET("occ/v2/aldawaa/stores/cities?fields=FULL")
    suspend fun cities(
        @Query("lang") lang: String,
    ): CitiesResponseModel

    @GET("occ/v2/aldawaa/stores/{cityCode}/areas?fields=FULL")
    suspend fun getDistrict(
        @Path("cityCode") cityCode: String,
        @Query("lang") lang: String,
    ): DistrictResponseModel

    /**
     * Hits the same endpoint as citiesAddress but also sends curr, which is SAR unless given.
     */
    @GET("occ/v2/aldawaa/cities/delivery?fields=FULL")
    suspend fun getCitiesForDelivery(
        @Query("lang") lang: String,
        @Query("curr") curr: String = "SAR"
    ): CitiesResponseModel

    /**
     * Hits the same endpoint as getDistrictAddress, plus curr defaulting to SAR.
     */
    @GET("occ/v2/aldawaa/cities/{cityCode}/areas/delivery?fields=FULL")
    suspend fun getAreaForDelivery(
        @Path("cityCode") cityCode: String,
        @Query("lang") lang: String,
        @Query("curr") curr: String = "SAR"
    ): DistrictResponseModel


    @GET("occ/v2/aldawaa/cities/delivery?fields=FULL")
    suspend fun citiesAddress(
        @Query("lang") lang: String,
    ): CitiesResponseModel

    @GET("occ/v2/aldawaa/cities/{cityCode}/areas/delivery?fields=FULL")
    suspend fun getDistrictAddress(
        @Path("cityCode") cityCode: String,
        @Query("lang") lang: String,
    ): DistrictResponseModel

    /**
     * Unlike most calls here, genders and titles do not ask for fields=FULL.
     */
    @GET("occ/v2/aldawaa/genders")
    suspend fun genders(
        @Query("lang") lang: String
    ): GenderResponseModel


    @GET("occ/v2/aldawaa/titles")
    suspend fun titles(
        @Query("lang") lang: String
    ): TitlesResponseModel


    /**
     * pageSize has no default and must be passed. currentPage defaults to 0, the first page, and
     * sort defaults to asc.
     */
    @GET("occ/v2/aldawaa/stores/delivery-details/city/{cityCode}?fields=FULL")
    suspend fun getStoresByCity(
        @Path("cityCode") cityCode: String,
        @Query("lang") lang: String,
        @Query("curr") curr: String="SAR",
        @Query("pageSize") pageSize: Int,
        @Query("currentPage") currentPage: Int = 0,
        @Query("sort") sort: String = "asc"
    ): GetStoresResponseModel

    /**
     * Follows the same paging rules as getStoresByCity but is keyed by area code.
     */
    @GET("occ/v2/aldawaa/stores/delivery-details/area/{areaCode}?fields=FULL")
    suspend fun getStoresByArea(
        @Path("areaCode") areaCode: String,
        @Query("lang") lang: String,
        @Query("curr") curr: String="SAR",
        @Query("pageSize") pageSize: Int,
        @Query("currentPage") currentPage: Int = 0,
        @Query("sort") sort: String = "asc"
    ): GetStoresResponseModel


    /**
     * Paging is fixed in the URL at page 0, 50 results, ascending, and the coordinates go as
     * strings. service is the first path segment, before pharmacyCode.
     */
    @GET("occ/v2/aldawaa/stores/{service}/{pharmacyCode}?fields=FULL&currentPage=0&pageSize=50&sort=asc")
    suspend fun getStoresByLocation(
        @Path("pharmacyCode") pharmacyCode: String,
        @Path("service") service: String,
        @Query("latitude") lat: String,
        @Query("longitude") lng: String,
        @Query("lang") lang: String
    ): GetStoresResponseModel

    /**
     * userType and cartID both fill the path, and the coordinates go as strings.
     */
    @GET("occ/v2/aldawaa/users/{userType}/carts/{cartID}/clickAndCollect/pos/by-gps?fields=FULL")
    suspend fun getStoresByLocationCheckout(
        @Path("userType") userType: String,
        @Path("cartID") cartID: String,
        @Query("latitude") lat: String,
        @Query("longitude") lng: String,
        @Query("lang") lang: String
    ): GetStoresResponseModel

    @GET("occ/v2/aldawaa/countryCodesForPhoneNumber?fields=FULL")
    suspend fun countryCode(
        @Query("lang") lang: String
    ): CountryCodePhoneResponse

    @GET("occ/v2/aldawaa/basesites/config?fields=FULL")
    suspend fun getSiteConfig(
        @Query("lang") lang: String
    ): SiteConfigResp

    /**
     * Query values are appended after the trailing ?. file can come from prepareFilePart, and a
     * null part is left out of the multipart body.
     */
    @Multipart
    @POST("occ/v2/aldawaa/media?")
    suspend fun uploadMedia(
        @Query("folder") folder: String,
        @Query("mediaType") mediaType: String,
        @Query("mime") mime: String,
        @Query("lang") lang: String,
        @Part file: MultipartBody.Part?
    ): MediaUploadResponseModel
}
