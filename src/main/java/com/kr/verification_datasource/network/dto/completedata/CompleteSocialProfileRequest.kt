/*
 * Moshi payload that completes a social-login profile: contact and profile fields, a newsletter
 * flag, uid and OTP code, with nested country and gender objects.
 */
package com.kr.verification_datasource.network.dto.completedata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike the signup request, it sends email and a structured gender instead of genderCode, and has
 * no password. Every field defaults to null, so absent keys decode as null.
 */
@JsonClass(generateAdapter = true)
data class CompleteSocialProfileRequest(
    @Json(name = "country")
    val country: Country? = null,
    @Json(name = "dateOfBirth")
    val dateOfBirth: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "gender")
    val gender: Gender? = null,
    @Json(name = "mobileNumber")
    val mobileNumber: String? = null,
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
     * This country object also has a name key besides the ISD and ISO codes.
     */
    @JsonClass(generateAdapter = true)
    data class Country(
        @Json(name = "isdcode")
        val isdcode: String? = null,
        @Json(name = "isocode")
        val isocode: String? = null,
        @Json(name = "name")
        val name: String? = null
    )

    /**
     * Gender pairs a code with a name.
     */
    @JsonClass(generateAdapter = true)
    data class Gender(
        @Json(name = "code")
        val code: String? = null,
        @Json(name = "name")
        val name: String? = null
    )
}
