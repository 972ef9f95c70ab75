// Stand-in for the Dengage SDK's CarouselItem (com.dengage.sdk, not served): one card of a carousel push.
package com.dengage.sdk.domain.push.model

import org.json.JSONObject

class CarouselItem(
    val id: String?,
    val title: String?,
    val description: String?,
    val mediaUrl: String?,
    val targetUrl: String?
) {
    companion object {
        fun fromJson(json: JSONObject) = CarouselItem(
            json.optString("id", null),
            json.optString("title", null),
            json.optString("desc", null),
            json.optString("mediaUrl", null),
            json.optString("targetUrl", null)
        )
    }
}
