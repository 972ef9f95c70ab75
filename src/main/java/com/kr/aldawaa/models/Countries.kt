/*
 * Wrapper for a JSON object whose countries array maps to a required list of Country.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Countries(
    @Json(name = "countries") val countriesList: List<Country>
)
