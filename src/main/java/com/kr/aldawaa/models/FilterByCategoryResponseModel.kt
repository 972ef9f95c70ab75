/*
 * Models the category filter response as an optional list of color entries; each entry holds four
 * nullable strings and an isSelected flag, all with default values.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterByCategoryResponseModel(
    @Json(name = "colors")
    var colors: List<Colors>? = emptyList()
) {
    @JsonClass(generateAdapter = true)
    data class Colors(
        @Json(name = "color_name")
        var colorName: String? = "",
        @Json(name = "value")
        var value: String? = "",
        @Json(name = "color")
        var color: String? = "",
        @Json(name = "type")
        var type: String? = "",

        var isSelected: Boolean = false
    )
}
