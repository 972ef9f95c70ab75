/*
 * Moshi DTOs for a phone-validation response body: a decision string plus an error list nested two
 * levels deep. Every property is nullable with a null default, so a missing or null key decodes to
 * null rather than failing.
 */
package com.kr.authentication_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneValidationResponse(
    @Json(name = "decision")
    val decision: String? = null,
    @Json(name = "errors")
    val errors: Errors? = null
) {
    /**
     * The double wrapping means the body is shaped as "errors": {"errors": [...]}.
     */
    @JsonClass(generateAdapter = true)
    data class Errors(
        @Json(name = "errors")
        val errors: List<Error>? = null
    ) {
        /**
         * Position is the only numeric field; all others are strings.
         */
        @JsonClass(generateAdapter = true)
        data class Error(
            @Json(name = "errorCode")
            val errorCode: String? = null,
            @Json(name = "exceptionMessage")
            val exceptionMessage: String? = null,
            @Json(name = "language")
            val language: String? = null,
            @Json(name = "message")
            val message: String? = null,
            @Json(name = "position")
            val position: Int? = null,
            @Json(name = "reason")
            val reason: String? = null,
            @Json(name = "subject")
            val subject: String? = null,
            @Json(name = "subjectType")
            val subjectType: String? = null,
            @Json(name = "type")
            val type: String? = null
        )
    }
}
