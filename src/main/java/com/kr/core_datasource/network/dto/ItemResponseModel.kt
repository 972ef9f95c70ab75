/*
 * Holds one code and name pair, each defaulting to an empty string when its key is absent.
 */
package com.kr.core_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemResponseModel(
    @Json(name = "code")
    var code: String? = "",
    @Json(name = "name")
    var name: String? = "",
)
