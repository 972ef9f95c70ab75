/*
 * A response envelope with a numeric code, a message and a nullable data block that carries a
 * status flag and an API key. Moshi generates adapters for both classes, so absent keys keep their
 * declared defaults.
 */
package com.kr.aldawaa.screen.cura.firebasetokensession

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshFirebaseTokenResponseModel(
    @Json(name = "code")
    var code: Int = 0,
    @Json(name = "data")
    var `data`: Data? = Data(),
    @Json(name = "message")
    var message: String = ""
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "StatusCode")
        var statusCode: Boolean? = false,
        @Json(name = "CuraUserApiKey")
        var curaUserApiKey: String? = ""
    )
}
