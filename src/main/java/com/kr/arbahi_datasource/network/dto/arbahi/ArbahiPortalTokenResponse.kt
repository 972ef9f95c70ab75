/*
 * Holds the portal token reply as Moshi decodes it, then maps it to the domain
 * ArbahiPortalTokenModel, copying all four fields unchanged.
 */
package com.kr.arbahi_datasource.network.dto.arbahi

import com.kr.arbahi_domain.arbahi.ArbahiPortalTokenModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses the constructor defaults for keys absent from the JSON, so a missing
 * success reads as false.
 */
@JsonClass(generateAdapter = true)
data class ArbahiPortalTokenResponse(
    @Json(name = "message")
    val message: String = "",
    @Json(name = "statusCode")
    val statusCode: String = "",
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "token")
    val token: String = ""
)

fun ArbahiPortalTokenResponse.toResponse() = ArbahiPortalTokenModel(
    message = message,
    statusCode = statusCode,
    success = success,
    token = token
)
