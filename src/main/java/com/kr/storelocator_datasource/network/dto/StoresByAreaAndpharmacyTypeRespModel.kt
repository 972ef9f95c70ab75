package com.kr.storelocator_datasource.network.dto

import com.kr.core_datasource.network.dto.stores.Store
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Serialising this object also serialises pagination and every stores entry, so Store must be
 * Serializable too or writing fails at runtime.
 */
@JsonClass(generateAdapter = true)
data class StoresByAreaAndpharmacyTypeRespModel(
    @Json(name = "boundEastLongitude")
    val boundEastLongitude: Double? = null,
    @Json(name = "boundNorthLatitude")
    val boundNorthLatitude: Double? = null,
    @Json(name = "boundSouthLatitude")
    val boundSouthLatitude: Double? = null,
    @Json(name = "boundWestLongitude")
    val boundWestLongitude: Double? = null,
    @Json(name = "pagination")
    val pagination: Pagination? = null,
    @Json(name = "sourceLatitude")
    val sourceLatitude: Double? = null,
    @Json(name = "sourceLongitude")
    val sourceLongitude: Double? = null,
    @Json(name = "stores")
    val stores: List<Store?>? = null
): Serializable {
    /**
     * Must stay Serializable because the outer model holds it as a field. Any count may be null
     * when the response leaves it out.
     */
    @JsonClass(generateAdapter = true)
    data class Pagination(
        @Json(name = "currentPage")
        val currentPage: Int? = null,
        @Json(name = "pageSize")
        val pageSize: Int? = null,
        @Json(name = "sort")
        val sort: String? = null,
        @Json(name = "totalPages")
        val totalPages: Int? = null,
        @Json(name = "totalResults")
        val totalResults: Int? = null
    ): Serializable
}
