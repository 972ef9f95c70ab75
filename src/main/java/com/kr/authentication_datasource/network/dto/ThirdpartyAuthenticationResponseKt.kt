/*
 * Maps a token response to a domain User that carries only its two tokens.
 */
@file:JvmName("ThirdpartyAuthenticationResponseKt")

package com.kr.authentication_datasource.network.dto

import com.kr.authentication_domain.model.User

fun ThirdpartyAuthenticationResponse.toUser() = User(accessToken = accessToken, refreshToken = refreshToken)
