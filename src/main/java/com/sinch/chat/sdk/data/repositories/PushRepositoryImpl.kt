/*
 * Registers and removes device push tokens over a gRPC coroutine stub. Each call switches to the
 * IO dispatcher and fetches an auth token. It then wraps the stub with a signing interceptor built
 * from that token and sends a request holding the device token and the config ID. If no auth token
 * can be had, the call returns Error before any network traffic. Exceptions from the RPC are
 * logged when SDK logs are enabled and returned as Error, so callers branch on the result type.
 */
package com.sinch.chat.sdk.data.repositories

import android.util.Log
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.data.apiclient.PushApiClientImpl
import com.sinch.chat.sdk.data.models.results.GetSinchAuthTokenResult
import com.sinch.chat.sdk.data.models.results.SendDeviceTokenResult
import com.sinch.chat.sdk.data.models.results.UnsubscribeResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sinch.push.sdk.v1beta1.Sdk
import sinch.push.sdk.v1beta1.SdkServiceGrpcKt

internal class PushRepositoryImpl(
    private val apiClient: PushApiClientImpl,
    private val authRepository: AuthenticationRepository
) : PushRepository {

    /**
     * Built once, on first use, from the client's channel. withInterceptors returns a new stub per
     * call, so signing for one token never sticks to this shared stub.
     */
    private val sdkService by lazy {
        SdkServiceGrpcKt.SdkServiceCoroutineStub(apiClient.channel)
    }

    override suspend fun sendDeviceToken(token: String): SendDeviceTokenResult = withContext(
        Dispatchers.IO
    ) {
        // The token is fetched on every call, so each request is signed with whatever token the
        // authentication repository gives at that time.
        val authToken = when (val result = authRepository.getAuthenticationToken()) {
            is GetSinchAuthTokenResult.Error -> return@withContext SendDeviceTokenResult.Error(
                result.error
            )

            is GetSinchAuthTokenResult.Success -> result.sinchAuthToken
        }
        // Inside its own initializer the local name is not yet in scope, so apiClient.signRequest
        // refers to the constructor property.
        val apiClient = sdkService.withInterceptors(apiClient.signRequest(authToken))
        val request = Sdk.SubscribeRequest.newBuilder()
            .setToken(token)
            .setConfig(authRepository.getConfigID())
            .build()

        try {
            apiClient.subscribe(request)
            SendDeviceTokenResult.Success
        } catch (e: Exception) {
            if (SinchSDKLogs.ENABLED) Log.e("sendDeviceToken", e.toString())

            SendDeviceTokenResult.Error(e)
        }
    }

    override suspend fun unsubscribe(currentDeviceToken: String): UnsubscribeResult =
        withContext(Dispatchers.IO) {
            val authToken = when (val result = authRepository.getAuthenticationToken()) {
                is GetSinchAuthTokenResult.Error -> return@withContext UnsubscribeResult.Error(
                    result.error
                )

                is GetSinchAuthTokenResult.Success -> result.sinchAuthToken
            }

            // Signed the same way as in sendDeviceToken, with a freshly fetched token.
            val apiClient = sdkService.withInterceptors(apiClient.signRequest(authToken))
            val request = Sdk.UnsubscribeRequest.newBuilder()
                .setConfig(authRepository.getConfigID())
                .setToken(currentDeviceToken)
                .build()
            try {
                apiClient.unsubscribe(request)
                UnsubscribeResult.Success
            } catch (e: Exception) {
                if (SinchSDKLogs.ENABLED) Log.e("sendDeviceToken", e.toString())

                UnsubscribeResult.Error(e)
            }
        }
}
