/*
 * Holds a media asset's JSON fields for Moshi, with optional desktop and mobile variants nested
 * beside the top-level fields.
 */
package com.kr.components_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Media(
    @Json(name = "desktop") val desktop: Desktop? = null,
    @Json(name = "mobile") val mobile: Mobile? = null,
    @Json(name = "altText") val altText: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "downloadUrl") val downloadUrl: String? = null,
    @Json(name = "mime") val mime: String? = null,
    @Json(name = "url") val url: String? = null,
) {
    /**
     * Adds catalogId, which the top-level media fields lack.
     */
    @JsonClass(generateAdapter = true)
    data class Desktop(
        @Json(name = "altText") val altText: String? = null,
        @Json(name = "catalogId") val catalogId: String? = null,
        @Json(name = "code") val code: String? = null,
        @Json(name = "downloadUrl") val downloadUrl: String? = null,
        @Json(name = "mime") val mime: String? = null,
        @Json(name = "url") val url: String? = null,
    )

    /**
     * Has the same fields as Desktop but is a separate type, so a change to one must be copied to
     * the other.
     */
    @JsonClass(generateAdapter = true)
    data class Mobile(
        @Json(name = "altText") val altText: String? = null,
        @Json(name = "catalogId") val catalogId: String? = null,
        @Json(name = "code") val code: String? = null,
        @Json(name = "downloadUrl") val downloadUrl: String? = null,
        @Json(name = "mime") val mime: String? = null,
        @Json(name = "url") val url: String? = null,
    )
}
