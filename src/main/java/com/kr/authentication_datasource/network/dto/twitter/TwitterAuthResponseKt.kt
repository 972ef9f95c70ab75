/*
 * Maps the network TwitterAuthResponse to the domain TwitterAuthResponseModel by copying each
 * field as it is, nulls included.
 */
package com.kr.authentication_datasource.network.dto.twitter

import com.kr.authentication_domain.model.TwitterAuthResponseModel

fun TwitterAuthResponse.toTwitterAuth(): TwitterAuthResponseModel {
    return TwitterAuthResponseModel(
        accessToken = accessToken,
        exists = exists,
        expiresIn = expiresIn,
        refreshToken = refreshToken,
        scope = scope,
        tokenType = tokenType,
        userData = userData
    )
}
