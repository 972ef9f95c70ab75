/*
 * Outcome of sending conversation metadata: the sent message's ID, or the exception.
 */
package com.sinch.chat.sdk.data.models.results

sealed class SendConversationMetadataResult {
    class Success(val sentMessageId: String) : SendConversationMetadataResult()
    class Error(val error: Exception) : SendConversationMetadataResult()
}
