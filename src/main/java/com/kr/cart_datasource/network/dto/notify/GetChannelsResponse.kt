/*
 * Holds channel preferences that Moshi parses from a JSON object with a preferences array;
 * toGetChannels turns them into the domain model.
 */
package com.kr.cart_datasource.network.dto.notify

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If the preferences key is missing, the list stays null.
 */
@JsonClass(generateAdapter = true)
data class GetChannelsResponse(
    @Json(name = "preferences")
    val preferences: List<Preference?>? = null
) {
    /**
     * Every field is nullable and defaults to null, so absent keys parse without errors.
     */
    @JsonClass(generateAdapter = true)
    data class Preference(
        @Json(name = "channel")
        val channel: String? = null,
        @Json(name = "enabled")
        val enabled: Boolean? = null,
        @Json(name = "value")
        val value: String? = null,
        @Json(name = "visible")
        val visible: Boolean? = null
    )
}
