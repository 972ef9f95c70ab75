/*
 * Copies each top-level key of a JSONObject into a string map; a null object yields an empty map.
 */
package com.kr.components.util.emarsys

import org.json.JSONObject

fun jsonObjectToMap(jsonObject: JSONObject?): Map<String ,String> {
    val map = mutableMapOf<String, String>()
    jsonObject?.let {
        val keys = jsonObject.keys()
        while (keys.hasNext()){
            val key = keys.next()
            // getString coerces values such as numbers to text.
            val value = jsonObject.getString(key)
            map.put(key,value)
        }
    }
    return map
}
