/*
 * Holds the message, status and code strings of a response, each defaulting to empty.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json

data class DeleteAccountResponseModel(
    @Json(name = "message")
    val message: String ="",
    @Json(name = "status")
    val status: String ="",
    @Json(name = "code")
    val code: String ="",
)
