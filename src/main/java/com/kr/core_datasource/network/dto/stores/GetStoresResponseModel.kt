/*
 * Describes the store-search response body that Moshi parses: the four bounding coordinates of the
 * searched area, the source point, paging details and the list of stores. Every field is nullable
 * with a null default, so an absent JSON key leaves null instead of failing the parse.
 */
package com.kr.core_datasource.network.dto.stores

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStoresResponseModel(
    @Json(name = "boundEastLongitude") val boundEastLongitude: Double? = null,
    @Json(name = "boundNorthLatitude") val boundNorthLatitude: Double? = null,
    @Json(name = "boundSouthLatitude") val boundSouthLatitude: Double? = null,
    @Json(name = "boundWestLongitude") val boundWestLongitude: Double? = null,
    @Json(name = "pagination") val pagination: Pagination? = null,
    @Json(name = "sourceLatitude") val sourceLatitude: Double? = null,
    @Json(name = "sourceLongitude") val sourceLongitude: Double? = null,
    @Json(name = "stores") val stores: List<com.kr.core_datasource.network.dto.stores.Store>? = null
) {
    /**
     * Paging details nested in the response; any count may be null when the server omits it.
     */
    @JsonClass(generateAdapter = true)
    data class Pagination(
        @Json(name = "currentPage") val currentPage: Int? = null,
        @Json(name = "pageSize") val pageSize: Int? = null,
        @Json(name = "sort") val sort: String? = null,
        @Json(name = "totalPages") val totalPages: Int? = null,
        @Json(name = "totalResults") val totalResults: Int? = null
    )
}
