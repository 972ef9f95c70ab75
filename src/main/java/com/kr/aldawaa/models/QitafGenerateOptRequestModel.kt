/*
 * A Moshi-serializable pair of cart id and telephone, each defaulting to an empty string when
 * omitted.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QitafGenerateOptRequestModel(
    @Json(name = "cartId")
    var cartId: String? =  "",
    @Json(name = "telephone")
    var telephone: String? = ""
)
