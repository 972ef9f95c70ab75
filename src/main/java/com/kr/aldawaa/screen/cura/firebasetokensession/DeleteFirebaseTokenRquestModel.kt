/*
 * A request body holding a device token and a user id, both defaulting to empty strings and
 * serialized under capitalized keys.
 */
package com.kr.aldawaa.screen.cura.firebasetokensession

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteFirebaseTokenRquestModel(
    @Json(name = "DeviceToken")
    var deviceToken: String = "",
    @Json(name = "UserId")
    var userId: String = ""
)
