/*
 * Holds the outcome of sending a message: the sent message's id, or the raised exception.
 */
package com.sinch.chat.sdk.data.models.results

sealed class SendMessageResult {

    class Success(val sentMessageId: String): SendMessageResult()
    class Error(val error: Exception): SendMessageResult()
}
