/*
 * Holds a single nullable url read from the "url" JSON key.
 */
package com.kr.core_datasource.network.dto

import com.squareup.moshi.Json

data class Progressive(
    @Json(name = "url")
    val url: String?
)
