/*
 * Moshi response wrapper whose single data string decodes as null when absent.
 */
package com.kr.verification_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupOtpResponse(
    @Json(name = "data")
    val data: String? = null
)
