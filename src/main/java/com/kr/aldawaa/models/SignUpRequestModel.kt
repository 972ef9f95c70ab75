/*
 * Sign-up form data sent to the server; each @Json annotation sets the JSON key that its property
 * is written under.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json

/**
 * Only email and gender may be null, and only guestCartId and gender have defaults.
 */
data class SignUpRequestModel (

    @Json(name = "firstname")
    val firstName: String,

    @Json(name = "lastname")
    val lastName: String,

    @Json(name = "email")
    val email: String?,

    @Json(name = "mobile")
    val mobile: String,

    @Json(name = "password")
    val password: String,

    @Json(name = "confirmPassword")
    val confirmPassword: String,

    @Json(name = "guest_cart")
    val guestCartId: String = "",

    @Json(name = "gender")
    val gender: String? = null

    )
