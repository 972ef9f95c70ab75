/*
 * Moshi-mapped request body for account sign-up, where each property is written under the JSON key
 * named in its @Json annotation and the nested Country object carries the country's codes.
 */
package com.kr.authentication_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so any subset may be set; the Kotlin property birthDate goes out
 * under the key "dateOfBirth", and the newsletter flag is false rather than null when not given.
 */
data class SignupRequest(
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "mobileNumber") val mobileNumber: String? = null,
    @Json(name = "password") val password: String? = null,
    @Json(name = "dateOfBirth") val birthDate: String? = null,
    @Json(name = "country") val country: Country? = null,
    @Json(name = "genderCode") val genderCode: String? = null,
    @Json(name = "susbscribedToNewsletter") val susbscribedToNewsletter: Boolean = false,
    @Json(name = "titleCode") val titleCode: String? = null,
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "confirmPassword") val confirmPassword : String? = null,
) {
    /**
     * Serialized as the object under the "country" key, and either code may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Country(
        @Json(name = "isdcode") val isdcode: String? = null,
        @Json(name = "isocode") val isocode: String? = null
    )
}
