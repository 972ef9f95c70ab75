/*
 * Outcome of sending a message: the sent message's ID, or the exception.
 */
package com.sinch.chat.sdk.data.models.results

sealed class SinchSendMessageResult {
    class Success(val sentMessageId: String) : SinchSendMessageResult()
    class Error(val error: Exception) : SinchSendMessageResult()
}
