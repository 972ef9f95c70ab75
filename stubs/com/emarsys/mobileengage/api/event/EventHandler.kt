// Stand-in for the Emarsys SDK's EventHandler (com.emarsys:emarsys-sdk, not served): what the app is told of push, in-app and geofence events.
package com.emarsys.mobileengage.api.event

import android.content.Context
import org.json.JSONObject

fun interface EventHandler {
    fun handleEvent(context: Context, eventName: String, payload: JSONObject?)
}
