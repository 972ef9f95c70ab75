/*
 * Outcome of a token request: the token string, or the exception that stopped it.
 */
package com.sinch.chat.sdk.data.models.results

sealed class GetSinchAuthTokenResult {
    class Success(val sinchAuthToken: String) : GetSinchAuthTokenResult()
    class Error(val error: Exception) : GetSinchAuthTokenResult()
}
