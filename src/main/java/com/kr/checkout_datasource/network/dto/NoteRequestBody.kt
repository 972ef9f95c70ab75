/*
 * Request body that Moshi serializes as a JSON object whose only field is data.
 */
package com.kr.checkout_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteRequestBody(
    @Json(name = "data")
    val data: String? = null
)
