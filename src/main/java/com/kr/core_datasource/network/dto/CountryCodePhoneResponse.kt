/*
 * Models the country-list JSON that Moshi decodes through generated adapters; every property is
 * nullable and defaults to null, so missing keys decode to null instead of failing.
 */
package com.kr.core_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryCodePhoneResponse(
    @Json(name = "countries")
    val countries: List<Country?>? = null
) {
    /**
     * Entries in countries are nullable, so the list can hold nulls alongside Country objects.
     */
    @JsonClass(generateAdapter = true)
    data class Country(
        @Json(name = "flag")
        val flag: Flag? = null,

        @Json(name = "isdcode")
        val isdcode: String? = null,

        @Json(name = "isocode")
        val isocode: String? = null,

        @Json(name = "mobileNumberFormat")
        val mobileNumberFormat: String? = null,

        @Json(name = "name")
        val name: String? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Flag(
            @Json(name = "url")
            val url: String? = null
        )
    }
}
