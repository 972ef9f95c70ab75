/*
 * Wraps the underlying failure as the cause of a token retrieval error.
 */
package com.sinch.chat.sdk.data.models.exceptions

class GetAuthTokenException(
    e: Exception
) : kotlin.Exception(e)
