/*
 * Moshi request body that carries the switch keys under the JSON name Keys.
 */
package com.kr.services_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CuraVisabilityRequest(
    @Json(name = "Keys")
    var keys: List<String> = listOf()
)
