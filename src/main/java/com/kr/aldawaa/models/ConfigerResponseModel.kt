/*
 * Wraps a list of id and value string pairs, each part defaulting to empty when absent.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json

data class ConfigerResponseModel(

    @Json(name = "configurations")
    val configurations: List<Configuration> = emptyList()
) {
    data class Configuration(
        @Json(name = "id")
        val id: String = "",
        @Json(name = "value")
        val value: String = ""
    )
}
