/*
 * Moshi request body that sends one optional Facebook token under the JSON key token.
 */
package com.kr.authentication_datasource.network.dto.faceBook

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThirdPartyFaceBookTokenRequest(
    @Json(name = "token")
    val token: String?= null
)
