// Stand-in for the Dengage SDK's push Message (com.dengage.sdk, not served): a push's fields, read from its data.
package com.dengage.sdk.domain.push.model

import android.os.Bundle
import org.json.JSONArray

class Message(
    val messageId: Int,
    val messageSource: String?,
    val title: String?,
    val message: String?,
    val targetUrl: String?,
    val carouselContent: List<CarouselItem>
) {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("messageId", messageId)
        putString("messageSource", messageSource)
        putString("title", title)
        putString("message", message)
        putString("targetUrl", targetUrl)
        putString("carouselContent", carouselJson)
    }

    private var carouselJson: String? = null

    companion object {
        fun createFromMap(data: Map<String, String>): Message =
            Message(
                data["messageId"]?.toIntOrNull() ?: 0,
                data["messageSource"],
                data["title"],
                data["message"],
                data["targetUrl"],
                carousel(data["carouselContent"])
            ).also { it.carouselJson = data["carouselContent"] }

        fun createFromBundle(extras: Bundle): Message =
            Message(
                extras.getInt("messageId"),
                extras.getString("messageSource"),
                extras.getString("title"),
                extras.getString("message"),
                extras.getString("targetUrl"),
                carousel(extras.getString("carouselContent"))
            ).also { it.carouselJson = extras.getString("carouselContent") }

        private fun carousel(json: String?): List<CarouselItem> {
            if (json.isNullOrEmpty()) return emptyList()
            val array = JSONArray(json)
            return (0 until array.length()).map { CarouselItem.fromJson(array.getJSONObject(it)) }
        }
    }
}
