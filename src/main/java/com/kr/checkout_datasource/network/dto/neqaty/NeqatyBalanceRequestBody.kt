/*
 * Shapes the JSON body of a Neqaty balance request: a mobile number plus a nested country with ISD
 * and ISO codes.
 */
package com.kr.checkout_datasource.network.dto.neqaty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unset fields are sent as empty strings, not left out.
 */
@JsonClass(generateAdapter = true)
data class NeqatyBalanceRequestBody(
    @Json(name = "country") val country: Country = Country(),
    @Json(name = "mobileNumber") val mobileNumber: String = ""
) {
    @JsonClass(generateAdapter = true)
    data class Country(
        @Json(name = "isdcode") val isdcode: String = "",
        @Json(name = "isocode") val isocode: String = ""
    )
}
