/*
 * Holds a guest cart reply of message, quote id and status; each field is nullable and has a
 * default.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptainCartIdGuestModel(

    @Json(name = "message")
    var message: String? = "",

    @Json(name = "quote_id")
    var quoteId: String? = "",

    @Json(name = "status")
    var status: Boolean? = false

)
