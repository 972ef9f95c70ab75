/*
 * Request body for validating guest data. It holds a first name, a mobile number and a nested
 * country code pair, and a default-built instance sends empty strings.
 */
package com.kr.checkout_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateGuestDataRequestModel(
    @Json(name = "country")
    val country: Country = Country(),
    @Json(name = "firstname")
    val firstname: String = "",
    @Json(name = "mobileNumber")
    val mobileNumber: String = ""
) {
    /**
     * Both codes default to empty strings but accept null, which Moshi leaves out of the output
     * unless it is set to serialize nulls.
     */
    @JsonClass(generateAdapter = true)
    data class Country(
        @Json(name = "isdcode")
        val isdcode: String? = "",
        @Json(name = "isocode")
        val isocode: String? = ""
    )
}
