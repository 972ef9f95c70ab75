/*
 * Moshi model of the switch-values reply: a code, a message and an optional list of key and
 * boolean value pairs.
 */
package com.kr.services_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CuraVisablityResponse(
    @Json(name = "code")
    var code: Int = 0,
    @Json(name = "data")
    var `data`: Data? = Data(),
    @Json(name = "message")
    var message: String = ""
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "KeyValues")
        var keyValues: List<KeyValue>? = listOf()
    ) {
        @JsonClass(generateAdapter = true)
        data class KeyValue(
            @Json(name = "Key")
            var key: String = "",
            @Json(name = "Value")
            var value: Boolean = false
        )
    }
}
