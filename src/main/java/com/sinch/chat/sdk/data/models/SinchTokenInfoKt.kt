/*
 * Reads the uuid claim from a JWT's decoded payload, which SinchTokenInfo.userID returns.
 */
@file:JvmName("SinchTokenInfoKt")

package com.sinch.chat.sdk.data.models

import android.util.Base64
import java.nio.charset.Charset
import org.json.JSONObject

internal fun getUUIDFromJWT(token: String): String? {
    val split = token.split(".")

    // A token not split into exactly three dot-separated parts yields null.
    if (split.size != 3) {
        return null
    }

    val payload = Base64.decode(split[1], Base64.URL_SAFE)

    val jsonPayload = String(payload, charset = Charset.forName("UTF-8"))

    val payloadJson = JSONObject(jsonPayload)

    // When the claim is absent, optString returns an empty string, not null.
    return payloadJson.optString("uuid")
}
