/*
 * Error body with error and error_description keys; jsonErrorObjectParsing fills code from the
 * HTTP status after parsing.
 */
package com.kr.core

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginErrorResponse(
    @SerializedName("error")
    var error: String? = null,

    @SerializedName("error_description")
    var errorDesc: String? = null,

    @SerializedName("code")
    var code: Int? = null
)
