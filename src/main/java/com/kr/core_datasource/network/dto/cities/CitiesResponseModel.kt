/*
 * Holds the parsed "cities" array; a missing key leaves an empty list, while an explicit JSON null
 * stays null.
 */
package com.kr.core_datasource.network.dto.cities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CitiesResponseModel(
    @Json(name = "cities") var items: List<CityResponseModel>? = emptyList()
)
