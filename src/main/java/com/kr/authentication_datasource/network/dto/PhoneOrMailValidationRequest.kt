package com.kr.authentication_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Names the user either by country and mobile number or by e-mail; otp is set when a code is
 * verified. Null fields are left out of the JSON.
 */
@JsonClass(generateAdapter = true)
data class PhoneOrMailValidationRequest(
    @Json(name = "country")
    val country: Country? = null,
    @Json(name = "mobileNumber")
    val mobileNumber: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "otpCode")
    val otp: String? = null
) {
    @JsonClass(generateAdapter = true)
    data class Country(
        @Json(name = "isdcode")
        val isdcode: String? = null,
        @Json(name = "isocode")
        val isocode: String? = null
    )
}
