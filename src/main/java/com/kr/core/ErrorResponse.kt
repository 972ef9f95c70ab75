/*
 * Models a JSON error body that holds a list of field-level errors and a decision string. It can
 * be read by Moshi through its generated adapter or by Gson through the SerializedName keys. The
 * code field holds the HTTP status, which jsonErrorArrayParsing copies in after parsing; it stays
 * 0 otherwise.
 */
package com.kr.core

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @SerializedName("errors")
    var errors: List<Error>? = null,

    @SerializedName("decision")
    var decision: String? = null,

    var code: Int = 0
) {
    /**
     * One entry per reported error; every field is nullable, so keys absent from the body parse as
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class Error(
        @SerializedName("message")
        var message: String? = null,

        @SerializedName("type")
        var type: String? = null,

        @SerializedName("subject")
        var subject: String? = null,

        @SerializedName("errorCode")
        val errorCode: String? = null,

        @SerializedName("exceptionMessage")
        val exceptionMessage: String? = null,

        @SerializedName("language")
        val language: String? = null,

        @SerializedName("position")
        val position: Int? = null,

        @SerializedName("reason")
        val reason: String? = null,

        @SerializedName("subjectType")
        val subjectType: String? = null
    )
}
