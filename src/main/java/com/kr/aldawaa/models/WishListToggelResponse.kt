/*
 * Response holding a message string and boolean status read from JSON.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json

data class WishListToggelResponse(
    @Json(name = "message") var msg: String,
    @Json(name = "status")val status:Boolean
)
