/*
 * Holds the pickup cities parsed from JSON by a Moshi-generated adapter and maps them to the
 * domain City type.
 */
package com.kr.checkout_datasource.network.dto

import com.kr.core_domain.model.City
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCityForPickupResModel(

    @Json(name = "cities")
    val cities: List<City?>? = null
) {
    @JsonClass(generateAdapter = true)
    data class City(

        @Json(name = "code")
        val code: String? = null,

        @Json(name = "name")
        val name: String? = null
    )
}

/**
 * Returns null when cities is absent, and a null entry still gives a domain City with null fields,
 * so the list keeps its length.
 */
fun GetCityForPickupResModel.toCities() = this.cities?.map {
    City(
        code = it?.code,
        name = it?.name,
    )
}
