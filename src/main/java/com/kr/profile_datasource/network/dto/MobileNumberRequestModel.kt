/*
 * Request body that carries one mobile number. Moshi's generated adapter serializes it, and the
 * number defaults to null.
 */
package com.kr.profile_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileNumberRequestModel(
    @Json(name = "mobileNumber")
    val mobileNumber: String? = null,
)
