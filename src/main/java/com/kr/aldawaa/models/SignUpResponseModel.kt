/*
 * Sign-up reply holding an auth token, cart and device details, an activation code and the
 * customer record, read from the JSON keys named by @Json.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property is nullable or has a default, so building one needs all seven values present.
 */
@JsonClass(generateAdapter = true)
data class SignUpResponseModel(

    @Json(name = "token")
    val token: String,

    @Json(name = "cart_id")
    val cartID: String,

    @Json(name = "firebase_token")
    val firebaseToken: String,

    @Json(name = "device_active")
    val deviceActive: Boolean,

    @Json(name = "cart_count")
    val cartCount: Int,

    @Json(name = "activation_code")
    val activationCode: String,

    @Json(name = "customer")
    val customer: Customer,

    )
