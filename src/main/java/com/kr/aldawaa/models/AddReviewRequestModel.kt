/*
 * Review request body. @JsonClass asks Moshi for an adapter, and every field has a default, so a
 * model can be built with no arguments.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddReviewRequestModel(
    @Json(name = "detail")
    val detail: String = "",
    @Json(name = "nickname")
    val nickname: String = "",
    @Json(name = "productId")
    val productId: Int = 0,
    @Json(name = "rating_value")
    val ratingValue: String = "",
    @Json(name = "title")
    val title: String = ""
)
