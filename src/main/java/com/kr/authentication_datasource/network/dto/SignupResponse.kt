package com.kr.authentication_datasource.network.dto

import com.kr.authentication_domain.model.User
import com.squareup.moshi.JsonClass

/**
 * The account the sign-up creates; nothing reads its fields.
 */
@JsonClass(generateAdapter = true)
class SignupResponse

/**
 * Builds a default User; no field of the response is read.
 */
fun SignupResponse.toUser(): User {
   return User()
}
