package com.kr.core

import com.google.gson.annotations.SerializedName

/**
 * An error body of the Cura services: a message and a code. code is replaced by the HTTP status
 * where the response gives one.
 */
data class CuraError(
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("code")
    var code: Int? = null
)
