/*
 * Contract for getting an auth token as a result object rather than a throw, plus the config ID.
 */
package com.sinch.chat.sdk.data.repositories

import com.sinch.chat.sdk.data.models.results.GetSinchAuthTokenResult

internal interface AuthenticationRepository {
	suspend fun getAuthenticationToken(): GetSinchAuthTokenResult
	fun getConfigID(): String
}
