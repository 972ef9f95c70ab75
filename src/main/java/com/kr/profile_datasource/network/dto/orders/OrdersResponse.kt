package com.kr.profile_datasource.network.dto.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a default, so a missing or null key decodes to null instead of
 * failing. The entries of sorts stay untyped, arriving as Moshi's plain maps, lists, strings,
 * numbers or booleans.
 */
@JsonClass(generateAdapter = true)
data class OrdersResponse(
    @Json(name = "customOrders")
    val customOrders: List<CustomOrder>? = null,
    @Json(name = "pagination")
    val pagination: Pagination? = null,
    @Json(name = "sorts")
    val sorts: List<Any?>? = null
) {
    @JsonClass(generateAdapter = true)
    data class CustomOrder(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "consignments")
        val consignments: List<Consignment>? = null,
        @Json(name = "guid")
        val guid: String? = null,
        @Json(name = "placed")
        val placed: String? = null,
        @Json(name = "status")
        val status: String? = null,
        @Json(name = "statusDisplay")
        val statusDisplay: String? = null,
        @Json(name = "total")
        val total: Total? = null
    )

    /**
     * Any count or flag may be null; none is derived from another here.
     */
    @JsonClass(generateAdapter = true)
    data class Pagination(
        @Json(name = "count")
        val count: Int? = null,
        @Json(name = "hasNext")
        val hasNext: Boolean? = null,
        @Json(name = "hasPrevious")
        val hasPrevious: Boolean? = null,
        @Json(name = "page")
        val page: Int? = null,
        @Json(name = "totalCount")
        val totalCount: Int? = null,
        @Json(name = "totalPages")
        val totalPages: Int? = null
    )

    /**
     * value is a Double and carries binary rounding; formattedValue is decoded separately, not
     * computed from it.
     */
    @JsonClass(generateAdapter = true)
    data class Total(
        @Json(name = "currencyIso")
        val currencyIso: String? = null,
        @Json(name = "formattedValue")
        val formattedValue: String? = null,
        @Json(name = "priceType")
        val priceType: String? = null,
        @Json(name = "value")
        val value: Double? = null
    )
}
