package com.kr.aldawaa.screen.dengage

import android.content.Context
import android.os.Bundle
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Reads a Dengage push's custom parameters: a JSON array of {"key": …, "value": …} objects. The
 * "screen" parameter names the destination (its id in the navigation graph); every parameter also
 * goes into the destination's arguments under its key.
 */
object DengageUtils {

    class FragmentIdBundle(var fragmentId: Int?, val bundle: Bundle)

    fun convertStringToGsonArray(customParams: String): List<JsonObject> =
        JsonParser.parseString(customParams).asJsonArray.filter { it.isJsonObject }.map { it.asJsonObject }

    fun getFragmentId(customParams: List<JsonObject>, context: Context): FragmentIdBundle {
        val result = FragmentIdBundle(null, Bundle())
        customParams.forEach { param ->
            val key = param.get("key")?.asString ?: return@forEach
            val value = param.get("value")?.asString ?: return@forEach
            result.bundle.putString(key, value)
            if (key == "screen") {
                val id = context.resources.getIdentifier(value, "id", context.packageName)
                if (id != 0) result.fragmentId = id
            }
        }
        return result
    }
}
