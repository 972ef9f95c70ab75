package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The customer of a sign-up reply (SignUpResponseModel): only its id is read.
 */
@JsonClass(generateAdapter = true)
data class Customer(
    @Json(name = "id")
    val id: Int
)
