/*
 * A message and status pair whose constructor defaults both to empty strings.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json

data class ErrorSucessResponseModel(
    @Json(name = "message") val message: String = "",
    @Json(name = "status") val status: String = ""
)
