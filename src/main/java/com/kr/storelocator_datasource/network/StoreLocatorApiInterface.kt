/*
 * Declares the Retrofit endpoints for the store-locator service. One endpoint fetches the pharmacy
 * service types, and four fetch stores filtered by area, service type, city or coordinates. Each
 * is a suspend call that returns a parsed response model. All four store queries return the same
 * StoresByAreaAndpharmacyTypeRespModel, so callers handle one response shape.
 */
package com.kr.storelocator_datasource.network

import com.kr.storelocator_datasource.network.dto.PharmaciesTypesResponseModel
import com.kr.storelocator_datasource.network.dto.StoresByAreaAndpharmacyTypeRespModel

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreLocatorApiInterface {
    /**
     * This path has no leading slash, so it resolves relative to the base URL's path, while the
     * paths starting with "/" replace that path.
     */
    @GET("occ/v2/aldawaa/stores/services?fields=FULL")
    suspend fun getPharmaciesType(
        @Query("lang")
        lang : String
    ) : PharmaciesTypesResponseModel

    /**
     * Filters by the area code in the path and the serviceCode query, and adds paging and a sort
     * order.
     */
    @GET("/occ/v2/aldawaa/stores/area/{areaCode}?fields=FULL")
    suspend fun getStoresByAreaAndPharmacyType(
        @Path("areaCode")
        areaCode : String,
        @Query("lang")
        lang : String,
        @Query("currentPage")
        currentPage : Int,
        @Query("pageSize")
        pageSize : Int,
        @Query("serviceCode")
        serviceCode : String,
        @Query("sort")
        sort : String
    ) : StoresByAreaAndpharmacyTypeRespModel


    @GET("/occ/v2/aldawaa/stores/service/{serviceCode}?fields=FULL")
    suspend fun getStoresByStoreType(
        @Path("serviceCode")
        serviceCode : String,
        @Query("lang")
        lang : String,
        @Query("currentPage")
        currentPage : Int,
        @Query("pageSize")
        pageSize : Int,
        @Query("sort")
        sort : String
    ) : StoresByAreaAndpharmacyTypeRespModel



    /**
     * Sends no paging or sort parameters, only the city, service code and language.
     */
    @GET("/occ/v2/aldawaa/stores/cities/{cityCode}?fields=FULL")
    suspend fun getStoresByCity(
        @Path("cityCode")
        cityCode : String,
        @Query("serviceCode")
        serviceCode : String,
        @Query("lang")
        lang : String,
    ) : StoresByAreaAndpharmacyTypeRespModel




    /**
     * Unlike the other endpoints, the fields value is a caller-supplied query parameter here
     * rather than fixed in the path.
     */
    @GET("/occ/v2/aldawaa/stores/location?")
    suspend fun getStoresByFindLocation(
        @Query("lang")
        lang : String,
        @Query("fields")
        fields : String,
        @Query("latitude")
        latitude : Double,
        @Query("longitude")
        longitude: Double,
        @Query("serviceCode")
        serviceCode : String,
        @Query("currentPage")
        currentPage : Int,
        @Query("pageSize")
        pageSize : Int,
        @Query("sort")
        sort : String
    ) : StoresByAreaAndpharmacyTypeRespModel

}
