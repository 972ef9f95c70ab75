/*
 * Data class with JSON keys identity, password and guest_cart, where guestCartId defaults to an
 * empty string.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json

data class LoginRequestModel(
    @Json(name = "identity")
    val identity: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "guest_cart")
    val guestCartId: String = ""

)
