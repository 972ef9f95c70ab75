/*
 * Response model with a numeric code, a message and optional data listing key/boolean pairs; every
 * field has a default, so a missing JSON field can fall back to it.
 */
package com.kr.aldawaa.screen.cura.curavisability

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CuraVisablityResponse(
    @Json(name = "code")
    var code: Int = 0,
    @Json(name = "data")
    var data: Data? = Data(),
    @Json(name = "message")
    var message: String = ""
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "KeyValues")
        var keyValues: List<KeyValue> = listOf()
    ) {
        /**
         * One key paired with its boolean flag; Value defaults to false when absent.
         */
        @JsonClass(generateAdapter = true)
        data class KeyValue(
            @Json(name = "Key")
            var key: String = "",
            @Json(name = "Value")
            var value: Boolean = false
        )
    }
}
