/*
 * Request body carrying only a nullable cartId, which is empty by default.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QitafRemoveRequestModel(
    @Json(name = "cartId")
    var cartId: String? = ""

)
