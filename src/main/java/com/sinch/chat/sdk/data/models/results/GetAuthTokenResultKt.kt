/*
 * Extracts the uuid claim from a JWT string by Base64-URL-decoding its middle segment and parsing
 * it as JSON; a token without exactly three dot-separated parts yields null.
 */
@file:JvmName("GetAuthTokenResultKt")

package com.sinch.chat.sdk.data.models.results

import android.util.Base64
import android.util.Log
import com.sinch.chat.sdk.SinchSDKLogs
import org.json.JSONObject

fun String.getUserID(): String? =
    this.parseJWTToken()?.getString("uuid")

private fun String.parseJWTToken(): JSONObject? {
    val jwtToken = this.split(".")

    // A JWT consists of header, payload and signature
    if (jwtToken.size != 3) return null

    return try {
        JSONObject(
            String(Base64.decode(jwtToken[1], Base64.URL_SAFE))
        )
    } catch (e: Exception) {
        // Any decode or JSON parse failure is logged, only when SDK logging is enabled, and then
        // yields null.
        if (SinchSDKLogs.ENABLED) Log.e("parseJWTToken", e.toString())

        null
    }
}
