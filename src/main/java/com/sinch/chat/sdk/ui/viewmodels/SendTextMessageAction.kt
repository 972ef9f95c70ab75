/*
 * Sends a text message through the repository and reports the outcome to an optional callback. The
 * callback gets true only on success, and false on a null result or an error. The chat item holds
 * the same text, no second value, false and the current time.
 */
package com.sinch.chat.sdk.ui.viewmodels

import android.util.Log
import com.sinch.chat.sdk.data.models.results.SinchSendMessageResult
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.conversationapi.type.TextMessage
import org.threeten.bp.LocalDateTime

internal class SendTextMessageAction(
    private val text: String,
    private val model: SinchChatViewModel,
    private val callback: ((Boolean) -> Unit)?
) {
    suspend operator fun invoke() {
        val item = SinchChatItem.TextMessage(
            text,
            null,
            false,
            LocalDateTime.now()
        )
        val textMessage = TextMessage.newBuilder()
            .setText(text)
            .build()

        model
            .messageRepository
            .sendTextMessage(textMessage)
            .let {
                // A null result from sendTextMessage ends the action with false and leaves the
                // status unchanged.
                if (it == null) {
                    callback?.invoke(false)
                    return
                }
                if (it is SinchSendMessageResult.Error) {
                    Log.d("SINCH_CHAT", "message_send_failed_${it.error.message}")
                    // This action publishes SendMessageFailed with postValue, while the other send
                    // actions assign value directly.
                    model._messagesLiveData.postValue(SinchChatViewModel.MessagesStatus.SendMessageFailed)
                    callback?.invoke(false)
                }
                if (it is SinchSendMessageResult.Success) {
                    model.loadedMessagesSortedByDate.remove(item)
                    callback?.invoke(true)
                }
            }
    }
}
