/*
 * Moshi-parsed pair of optional code and name strings, each null when the JSON omits it.
 */
package com.kr.storelocator_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityRespModelStoreLocator(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "name")
    val name: String? = null
)
