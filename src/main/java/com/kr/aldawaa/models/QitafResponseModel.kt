/*
 * Holds the response_code and response_text strings of a Qitaf response, each empty unless set.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QitafResponseModel(
    @Json(name = "response_code")
    var responseCode: String? = "",
    @Json(name = "response_text")
    var responseText: String? = ""
)
