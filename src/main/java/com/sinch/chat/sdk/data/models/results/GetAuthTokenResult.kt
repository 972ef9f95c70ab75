/*
 * Holds the outcome of an auth token fetch: the token on success, or the exception on failure.
 */
package com.sinch.chat.sdk.data.models.results

internal sealed class GetAuthTokenResult {

    class Success(val authToken: String) : GetAuthTokenResult()
    class Error(val error: Exception) : GetAuthTokenResult()
}
