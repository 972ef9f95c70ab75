/*
 * Holds the parsed filter response as nested lists: a wrapper around filter items, each with its
 * own option entries and optional price bounds. Every parameter has a default, so absent JSON keys
 * become empty strings, empty lists or null prices.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterFactorsResposeModel(
    @Json(name = "filters_types")
    val filtersTypes: List<FilterFactorsResposeModelItem> = emptyList()
) {
    /**
     * The item adapter never reads or writes isVisiable, so every parsed item starts with it
     * false.
     */
    @JsonClass(generateAdapter = true)
    data class FilterFactorsResposeModelItem(
        @Json(name = "component")
        val component: String = "",
        @Json(name = "code")
        val code: String = "",
        @Json(name = "filter_data")
        val data: List<Data> = emptyList(),
        @Json(name = "min_price")
        val min_price: Double? = null,
        @Json(name = "max_price")
        val max_price: Double? = null,
        @Transient
        var isVisiable: Boolean = false,
    ) {
        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "code")
            val code: String = "",
            @Json(name = "count")
            val count: String = "",
            @Json(name = "display")
            val display: String = "",
            @Json(name = "value")
            val value: String = "",
            @Transient
            var isChecked: Boolean = false,
        )
    }
}
