/*
 * Outcome of subscribing to the message stream: a Flow emitting SinchChatItem values, or the
 * exception raised.
 */
package com.sinch.chat.sdk.data.models.results

import com.sinch.chat.sdk.ui.adapters.SinchChatItem

import kotlinx.coroutines.flow.Flow

sealed class SubscribeToMessageStreamResult {
    class Success(val messagesFlow: Flow<SinchChatItem>) : SubscribeToMessageStreamResult()
    class Error(val error: Exception) : SubscribeToMessageStreamResult()
}
