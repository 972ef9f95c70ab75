/*
 * Maps the address-verification reply: a decision string plus an optional nested error list,
 * decoded by Moshi-generated adapters. Any field missing from the JSON decodes as null.
 */
package com.kr.profile_datasource.network.dto.add_address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifiesAddressResponseModel(
    @Json(name = "decision")
    val decision: String? = null,
    @Json(name = "errors")
    val errors: Errors? = null,
) {
    /**
     * The error list sits one level down, so the expected shape is "errors": {"errors": [ ... ]};
     * a flat array under the outer key would not match this class.
     */
    @JsonClass(generateAdapter = true)
    data class Errors(
        @Json(name = "errors")
        val errors: List<Error>? = null,
    ) {
        @JsonClass(generateAdapter = true)
        data class Error(
            @Json(name = "message")
            val message: String? = null,
            @Json(name = "reason")
            val reason: String? = null,
            @Json(name = "subject")
            val subject: String? = null,
            @Json(name = "subjectType")
            val subjectType: String? = null,
            @Json(name = "type")
            val type: String? = null,
        )
    }
}
