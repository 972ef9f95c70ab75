/*
 * Maps the "genders" array to items, which default to an empty list when the key is absent.
 */
package com.kr.core_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenderResponseModel(
    @Json(name = "genders")
    var items: List<ItemResponseModel?>? = emptyList(),
)
