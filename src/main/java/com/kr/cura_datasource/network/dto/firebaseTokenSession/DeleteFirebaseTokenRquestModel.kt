/*
 * Request body pairing a device token with a user id, which Moshi writes under capitalized JSON
 * keys.
 */
package com.kr.cura_datasource.network.dto.firebaseTokenSession

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteFirebaseTokenRquestModel(

    @Json(name = "DeviceToken")
    var deviceToken: String = "",

    @Json(name = "UserId")
    var userId: String = ""
)
