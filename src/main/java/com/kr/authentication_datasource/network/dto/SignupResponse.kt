package com.kr.authentication_datasource.network.dto

import com.kr.authentication_domain.model.User

/**
 * Builds a default User; no field of the response is read.
 */
fun SignupResponse.toUser(): User {
   return User()
}
