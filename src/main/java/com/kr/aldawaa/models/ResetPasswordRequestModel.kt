/*
 * Carries the password, its confirmation and an identity string, each bound to its JSON key by
 * @Json.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json

data class ResetPasswordRequestModel(
    @Json(name = "password")
    val password: String,
    @Json(name = "confirmPass")
    val confirmPass: String,
    @Json(name = "identity")
    val identity: String
)
