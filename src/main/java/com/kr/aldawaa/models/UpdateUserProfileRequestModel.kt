/*
 * Carries a profile update of email, first name, last name and gender; every field is nullable and
 * none has a default.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserProfileRequestModel(
    @Json(name = "email") val email: String?,
    @Json(name = "firstname") val firstname: String?,
    @Json(name = "lastname") val lastname: String?,
    @Json(name = "gender") val gender: String?,
)
