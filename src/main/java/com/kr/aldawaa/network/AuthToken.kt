package com.kr.aldawaa.network

import android.content.Context
import com.kr.prefrencedatastore.UserPreference
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Sends the stored access token (the guest's or the signed-in user's) as a bearer token. When the
 * server answers 401 and a refresh token is stored, the token is renewed once through the OAuth
 * server and the request is sent again with the new one.
 */
class AuthToken @Inject constructor(
    private val context: Context,
    private val refreshTokenApiInterface: RefreshTokenApiInterface,
    private val userPreference: UserPreference
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = runBlocking { userPreference.accessToken().first() }
        val response = chain.proceed(chain.request().withToken(accessToken))
        if (response.code != 401) return response

        val refreshToken = runBlocking { userPreference.refreshToken().first() }
        if (refreshToken.isEmpty()) return response
        val renewed = runBlocking {
            try {
                refreshTokenApiInterface.refreshToken(
                    client_id = userPreference.clientID().first(),
                    client_secret = userPreference.clientSecret().first(),
                    grant_type = "refresh_token",
                    refresh_token = refreshToken
                )
            } catch (e: Exception) {
                null
            }
        }
        val newToken = renewed?.access_token
        if (newToken.isNullOrEmpty()) return response

        runBlocking {
            userPreference.saveAccessToken(newToken)
            renewed.refresh_token?.let { userPreference.saveRefreshToken(it) }
        }
        response.close()
        return chain.proceed(chain.request().withToken(newToken))
    }

    /** A request that names its own Authorization (the telemedicine calls send the Cura token) keeps it. */
    private fun Request.withToken(token: String): Request =
        if (token.isEmpty() || !header("Authorization").isNullOrBlank()) this
        else newBuilder().header("Authorization", "Bearer $token").build()
}
