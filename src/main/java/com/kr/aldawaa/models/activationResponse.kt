/*
 * Moshi model of an activation reply; all fields are nullable, and token defaults to null.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class activationResponse(
    @Json(name = "code")
    val code: String?,
    @Json(name = "message")
    private val message: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "token")
    val userToken: String? = null
) {
    /**
     * message is private, so callers can read it only through this getter.
     */
    fun getMessage(): String? = message
}
