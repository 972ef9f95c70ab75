/*
 * Wraps the city list read from the JSON key "cities".
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cities(
    @Json(name = "cities") val citiesList: List<City>
)
