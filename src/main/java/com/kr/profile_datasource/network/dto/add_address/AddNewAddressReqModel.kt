/*
 * Describes the JSON request body for adding an address, serialized by Moshi's generated adapters.
 * Area, city, country, region and type are nested objects holding codes, not plain strings.
 */
package com.kr.profile_datasource.network.dto.add_address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so callers can build a request from only the
 * fields they have. Latitude and longitude are strings, not numbers.
 */
@JsonClass(generateAdapter = true)
data class AddNewAddressReqModel(
    @Json(name = "addressName")
    val addressName: String? = null,
    @Json(name = "area")
    val area: Area? = null,
    @Json(name = "city")
    val city: City? = null,
    @Json(name = "country")
    val country: Country? = null,
    @Json(name = "defaultAddress")
    val defaultAddress: Boolean? = null,
    @Json(name = "latitude")
    val latitude: String? = null,
    @Json(name = "line1")
    val line1: String? = null,
    @Json(name = "longitude")
    val longitude: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "postalCode")
    val postalCode: String? = null,
    @Json(name = "region")
    val region: Region? = null,
    @Json(name = "type")
    val type: Type? = null
) {
    /**
     * Area wraps a single code, giving JSON such as {"area":{"code":"..."}}.
     */
    @JsonClass(generateAdapter = true)
    data class Area(
        @Json(name = "code")
        val code: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class City(
        @Json(name = "code")
        val code: String? = null
    )

    /**
     * Country holds an isocode and an isdcode, each optional and set independently.
     */
    @JsonClass(generateAdapter = true)
    data class Country(
        @Json(name = "isocode")
        val isocode: String? = null,
        @Json(name = "isdcode")
        val isdcode: String? = null
    )

    /**
     * Region holds three separate codes, and none is derived from another here.
     */
    @JsonClass(generateAdapter = true)
    data class Region(
        @Json(name = "countryIso")
        val countryIso: String? = null,
        @Json(name = "isocode")
        val isocode: String? = null,
        @Json(name = "isocodeShort")
        val isocodeShort: String? = null
    )

    /**
     * Type is wrapped in an object with one code, like Area and City.
     */
    @JsonClass(generateAdapter = true)
    data class Type(
        @Json(name = "code")
        val code: String? = null
    )
}
