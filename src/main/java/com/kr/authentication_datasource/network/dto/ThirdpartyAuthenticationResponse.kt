/*
 * Moshi's generated adapters decode a token-grant JSON reply into nullable properties, mapping
 * snake_case keys through the @Json names. Every property defaults to null, so a missing key
 * decodes to null rather than failing. The nested UserData holds the profile object found under
 * the userData key.
 */
package com.kr.authentication_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi's codegen builds this class's adapter at build time instead of
 * using reflection.
 */
@JsonClass(generateAdapter = true)
data class ThirdpartyAuthenticationResponse(
    @Json(name = "access_token")
    val accessToken: String? = null,
    @Json(name = "exists")
    val exists: Boolean? = null,
    @Json(name = "expires_in")
    val expiresIn: Int? = null,
    @Json(name = "refresh_token")
    val refreshToken: String? = null,
    @Json(name = "scope")
    val scope: String? = null,
    @Json(name = "token_type")
    val tokenType: String? = null,
    @Json(name = "userData")
    val userData: UserData? = null
) {
    /**
     * Fields typed Any? take whatever JSON value arrives: a string, Double, Boolean, List or Map
     * under Moshi's default handling. Callers must check the type before using them.
     */
    @JsonClass(generateAdapter = true)
    data class UserData(
        @Json(name = "birthDate")
        val birthDate: Any? = null,
        @Json(name = "email")
        val email: String? = null,
        @Json(name = "firstName")
        val firstName: String? = null,
        @Json(name = "hasNationalId")
        val hasNationalId: Any? = null,
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "involvedInLoyaltyProgram")
        val involvedInLoyaltyProgram: Any? = null,
        @Json(name = "lastName")
        val lastName: String? = null,
        @Json(name = "maritalStatusCode")
        val maritalStatusCode: Any? = null,
        @Json(name = "mobileCountry")
        val mobileCountry: Any? = null,
        @Json(name = "mobileNumber")
        val mobileNumber: Any? = null,
        @Json(name = "nationality")
        val nationality: Any? = null,
        @Json(name = "nationalityId")
        val nationalityId: Any? = null,
        @Json(name = "titleCode")
        val titleCode: Any? = null
    )
}
