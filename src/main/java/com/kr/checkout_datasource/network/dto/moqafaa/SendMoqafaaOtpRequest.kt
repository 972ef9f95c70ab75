/*
 * Request body carrying a single mobile number, which Moshi leaves out by default when it is null.
 */
package com.kr.checkout_datasource.network.dto.moqafaa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendMoqafaaOtpRequest(
    @Json(name = "mobile")
    val mobile: String? = null
)
