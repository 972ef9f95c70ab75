/*
 * Moshi-decoded body listing gift card requests; every field is nullable and defaults to null, so
 * absent or null JSON keys still parse.
 */
package com.kr.profile_datasource.network.dto.giftcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAllRequestsResponse(
    @Json(name = "items")
    val items: List<Item?>? = null
) {
    /**
     * One request entry; grandTotal is an Int, so Moshi rejects a fractional JSON total instead of
     * rounding it.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "createdAt")
        val createdAt: String? = null,
        @Json(name = "entityId")
        val entityId: Int? = null,
        @Json(name = "grandTotal")
        val grandTotal: Int? = null,
        @Json(name = "status")
        val status: String? = null,
        @Json(name = "storeCurrencyCode")
        val storeCurrencyCode: String? = null
    )
}
