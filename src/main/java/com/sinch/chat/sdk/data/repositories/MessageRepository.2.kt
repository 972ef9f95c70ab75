package com.sinch.chat.sdk.data.repositories

import android.util.Log
import com.sinch.chat.sdk.SinchSDKLogs
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Every value is encoded as a JSON string. Any encoding failure returns null instead of throwing.
 */
internal fun prepareMetadataForSendingMessage(metadata: Map<String, String>): String? {
    return try {
        val jsonMap = metadata.mapValues { JsonPrimitive(it.value) }
        val jsonObject = JsonObject(jsonMap)
        Json.encodeToString<JsonObject>(jsonObject)
    } catch (e: Exception) {
        if (SinchSDKLogs.ENABLED) Log.e("prepareMetadataSending", e.toString())
        null
    }
}
