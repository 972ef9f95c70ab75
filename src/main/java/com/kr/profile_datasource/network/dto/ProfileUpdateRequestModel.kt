/*
 * Moshi encodes the profile PATCH body. The properties mobile and countryCode are written under
 * the keys mobileNumber and country.
 */
package com.kr.profile_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body of the profile PATCH: the contact details the profile update screen edits.
 */
@JsonClass(generateAdapter = true)
data class ProfileUpdateRequestModel(
    @Json(name = "dateOfBirth")
    val dateOfBirth: String? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "gender")
    val gender: Gender? = null,
    @Json(name = "mobileNumber")
    val mobile: String? = null,
    @Json(name = "country")
    val countryCode: Country? = null
) {
    /**
     * Gender is sent as an object that holds only its code.
     */
    @JsonClass(generateAdapter = true)
    data class Gender(
        @Json(name = "code")
        val code: String? = null
    )

    /**
     * Holds both the dialling code and the ISO code, even though the property that refers to it is
     * named countryCode.
     */
    @JsonClass(generateAdapter = true)
    data class Country(
        @Json(name = "isdcode")
        val isdcode: String? = null,
        @Json(name = "isocode")
        val isocode: String? = null
    )
}
