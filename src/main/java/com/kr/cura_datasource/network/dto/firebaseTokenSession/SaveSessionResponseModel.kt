/*
 * Moshi-mapped save-session reply: a code, a message, and a nested status flag plus user API key.
 */
package com.kr.cura_datasource.network.dto.firebaseTokenSession

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveSessionResponseModel(
    @Json(name = "code") var code: Int? = 0,
    @Json(name = "data") var data: Data? = Data(),
    @Json(name = "message") var message: String = ""
) {
    /**
     * Absent keys fall back to these defaults, but an explicit JSON null still yields null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "StatusCode") var statusCode: Boolean? = false,
        @Json(name = "CuraUserApiKey") var curaUserApiKey: String? = ""
    )
}
