package com.kr.aldawaa.network

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The OAuth server's refresh-token grant: a new access token for the signed-in user's refresh
 * token.
 */
interface RefreshTokenApiInterface {

    @FormUrlEncoded
    @POST("authorizationserver/oauth/token")
    suspend fun refreshToken(
        @Field("client_id") client_id: String,
        @Field("client_secret") client_secret: String,
        @Field("grant_type") grant_type: String,
        @Field("refresh_token") refresh_token: String
    ): AccessTokenResponseModel
}
