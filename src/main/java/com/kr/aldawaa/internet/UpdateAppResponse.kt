/*
 * Carries the forceUpdate and update flags read from the update-check response.
 */
package com.kr.aldawaa.internet

import com.squareup.moshi.Json

data class UpdateAppResponse(
        @Json(name = "forceUpdate")
        val forceUpdate: Boolean = false,

        @Json(name = "update")
        val update: Boolean = false
)
