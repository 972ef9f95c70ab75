/*
 * Moshi payload for a signup request that carries profile fields, a password and an OTP code, with
 * a nested country object holding ISD and ISO codes.
 */
package com.kr.verification_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupOtpRequest(
    @Json(name = "birthday")
    val birthday: String? = null,
    @Json(name = "country")
    val country: Country? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "genderCode")
    val genderCode: String? = null,
    @Json(name = "mobileNumber")
    val mobileNumber: String? = null,
    @Json(name = "password")
    val password: String? = null,
    @Json(name = "susbscribedToNewsletter")
    val susbscribedToNewsletter: Boolean? = null,
    @Json(name = "titleCode")
    val titleCode: String? = null,
    @Json(name = "uid")
    val uid: String? = null,
    @Json(name = "otpCode")
    val otpCode: String? = null
) {
    /**
     * Nested country object; its own generated adapter handles the country key.
     */
    @JsonClass(generateAdapter = true)
    data class Country(
        @Json(name = "isdcode")
        val isdcode: String? = null,
        @Json(name = "isocode")
        val isocode: String? = null
    )
}
