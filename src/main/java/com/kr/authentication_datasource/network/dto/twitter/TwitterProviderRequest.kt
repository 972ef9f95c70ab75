/*
 * Moshi request body that wraps one optional string, sent under the JSON key data.
 */
package com.kr.authentication_datasource.network.dto.twitter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwitterProviderRequest(
    @Json(name = "data")
    val data: String? = null
)
