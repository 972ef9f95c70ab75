/*
 * Describes the JSON body of an address-verification request, with Moshi-generated adapters
 * mapping each property to the JSON key of the same name. Every property is nullable and defaults
 * to null, so callers fill in only the parts they have. Latitude and longitude are carried as
 * strings, not numbers.
 */
package com.kr.profile_datasource.network.dto.add_address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifiesAddressReqModel(
    @Json(name = "addressName")
    val addressName: String? = null,
    @Json(name = "area")
    val area: Area? = null,
    @Json(name = "city")
    val city: City? = null,
    @Json(name = "defaultAddress")
    val defaultAddress: Boolean? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "lastName")
    val lastName: String? = null,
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
    @Json(name = "titleCode")
    val titleCode: String? = null,
    @Json(name = "type")
    val type: Type? = null,
) {
    /**
     * Area, City and Type each wrap a single code, so they are written as nested objects such as
     * "area": {"code": ...}, not as bare strings.
     */
    @JsonClass(generateAdapter = true)
    data class Area(
        @Json(name = "code")
        val code: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class City(
        @Json(name = "code")
        val code: String? = null,
    )

    /**
     * Type is the address type reference, sent the same way as the area and city codes.
     */
    @JsonClass(generateAdapter = true)
    data class Type(
        @Json(name = "code")
        val code: String? = null,
    )
}
