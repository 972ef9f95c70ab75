/*
 * Request body carrying string keys, written to JSON as a "Keys" array.
 */
package com.kr.aldawaa.screen.cura.curavisability

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CuraVisabilityRequest(
    @Json(name = "Keys")
    var keys: List<String> = listOf()
)
