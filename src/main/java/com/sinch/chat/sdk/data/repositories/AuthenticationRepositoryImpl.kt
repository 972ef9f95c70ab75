/*
 * Gets an authentication token by asking AuthenticationRepositoryLogic whether a cached token can
 * be returned or a new one must be requested over gRPC. A signed secret selects the signed-UUID
 * request, and its absence selects the anonymous one. Each issued token is handed to the logic
 * object to save. Any failure is logged, clears the user token and comes back as an Error result.
 */
package com.sinch.chat.sdk.data.repositories

import android.util.Log

import com.sinch.chat.sdk.SinchConfig
import com.sinch.chat.sdk.SinchIdentity
import com.sinch.chat.sdk.SinchSDKLogs
import com.sinch.chat.sdk.data.apiclient.APIClient
import com.sinch.chat.sdk.data.models.results.GetSinchAuthTokenResult
import com.sinch.chat.sdk.preferences.PreferenceManager
import com.sinch.chat.sdk.preferences.Preferences
import com.sinch.chat.sdk.v1alpha2.Sdk
import com.sinch.chat.sdk.v1alpha2.SdkServiceGrpcKt

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AuthenticationRepositoryImpl(
	private val apiClient: APIClient,
	config: SinchConfig,
	identity: SinchIdentity
) : AuthenticationRepository {

    /**
     * Created at construction, so it already exists when the lazy logic below reads it.
     */
    val preferenceManager: Preferences = PreferenceManager.default()

	/**
	 * Built on first use from the client's shared channel; a cached-token call does not create it.
	 */
	private val sdkService: SdkServiceGrpcKt.SdkServiceCoroutineStub by lazy {
		SdkServiceGrpcKt.SdkServiceCoroutineStub(apiClient.channel)
	}

	/**
	 * Created on first use and captures the constructor's config and identity.
	 */
	private val logic: AuthenticationRepositoryLogic by lazy {
		AuthenticationRepositoryLogic(
			config = config,
			identity = identity,
			preferenceManager = preferenceManager
		)
	}

	override suspend fun getAuthenticationToken(): GetSinchAuthTokenResult {
		// Runs on the IO dispatcher so the gRPC calls and preference access stay off the caller's
		// thread.
		return withContext(Dispatchers.IO) {
			try {
				when (val signDecision = logic.getSignDecision()) {
					is AuthenticationRepositoryLogic.DecisionResult.ReturnCachedToken -> {
						GetSinchAuthTokenResult.Success(signDecision.authToken)
					}
					is AuthenticationRepositoryLogic.DecisionResult.RequestForSession -> {
						// With a secret, the user ID and its hash are sent; without one, only
						// client and project IDs.
						val authenticationToken = if (signDecision.signedSecret != null) {
							val request = Sdk.IssueTokenWithSignedUuidRequest.newBuilder()
								.setUuid(signDecision.userID)
								.setUuidHash(signDecision.signedSecret)
								.setClientId(signDecision.clientID)
								.setProjectId(signDecision.projectID)
								.build()
							val response = sdkService.issueTokenWithSignedUuid(request)
							response.accessToken
						} else {
							val request = Sdk.IssueAnonymousTokenRequest.newBuilder()
								.setClientId(signDecision.clientID)
								.setProjectId(signDecision.projectID)
								.build()
							val response = sdkService.issueAnonymousToken(request)
							response.accessToken
						}

						// Inside the try, so a failure while saving also lands in the error
						// branch.
						logic.saveToken(authenticationToken)

						GetSinchAuthTokenResult.Success(authenticationToken)
					}
				}
			} catch (cancellation: CancellationException) {
				// Rethrown so coroutine cancellation propagates instead of becoming an Error
				// result.
				throw cancellation
			} catch (exception: Exception) {
				if (SinchSDKLogs.ENABLED) {
					Log.e("getAuthToken", exception.toString())
				}
				// Runs on every failure, including a failed gRPC call or save, before the
				// exception is returned.
				logic.clearUserToken()

				GetSinchAuthTokenResult.Error(exception)
			}
		}
	}

    override fun getConfigID(): String {
		return logic.getConfigID()
    }
}
