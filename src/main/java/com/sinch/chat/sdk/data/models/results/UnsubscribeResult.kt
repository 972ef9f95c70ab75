/*
 * Outcome of unsubscribing: a success singleton carrying no data, or the exception.
 */
package com.sinch.chat.sdk.data.models.results

sealed class UnsubscribeResult {
    object Success : UnsubscribeResult()
    class Error(val error: Exception) : UnsubscribeResult()
}
