/*
 * Moshi DTOs for a list of provider entries, each with status flags, an id, type, redirect URLs
 * and icons. Every property and list element is nullable, so null keys or null array items still
 * decode. toProviders converts the result into the domain model.
 */
package com.kr.authentication_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A null list and null items inside it are kept apart: the first means a missing key, the second a
 * null element.
 */
@JsonClass(generateAdapter = true)
data class ProvidersResponse(
    @Json(name = "providers")
    val providers: List<Provider?>? = null
) {
    /**
     * The three boolean flags stay null when absent, so callers cannot treat a missing flag as
     * false.
     */
    @JsonClass(generateAdapter = true)
    data class Provider(
        @Json(name = "active")
        val active: Boolean? = null,
        @Json(name = "enabledForMobile")
        val enabledForMobile: Boolean? = null,
        @Json(name = "enabledForStoreFront")
        val enabledForStoreFront: Boolean? = null,
        @Json(name = "icon")
        val icon: List<Icon?>? = null,
        @Json(name = "id")
        val id: String? = null,
        @Json(name = "redirectURL")
        val redirectURL: String? = null,
        @Json(name = "thirdPartyURL")
        val thirdPartyURL: String? = null,
        @Json(name = "type")
        val type: String? = null,
        @Json(name = "appRedirectURL")
        val appRedirectURL: String? = null
    ) {
        /**
         * Each icon has three strings only.
         */
        @JsonClass(generateAdapter = true)
        data class Icon(
            @Json(name = "code")
            val code: String? = null,
            @Json(name = "format")
            val format: String? = null,
            @Json(name = "url")
            val url: String? = null
        )
    }
}
