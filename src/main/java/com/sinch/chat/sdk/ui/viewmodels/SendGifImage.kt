/*
 * Uploads a file with the fixed image/gif type and sends the returned URL as a media message. A
 * temporary image item is added to loadedMessagesSortedByDate after the upload and removed on
 * failure or success.
 */
package com.sinch.chat.sdk.ui.viewmodels

import android.util.Log

import com.sinch.chat.sdk.data.models.results.SinchSendMessageResult
import com.sinch.chat.sdk.data.models.results.UploadMediaResult
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.conversationapi.type.MediaMessage

import java.io.File

import org.threeten.bp.LocalDateTime

internal suspend fun SinchChatViewModel.sendGifImage(fileName: String) {
    val file = File(fileName)
    val fileBytes = file.readBytes()

    val uploadMediaResult =
        this.messageRepository.uploadMedia("image/gif", fileBytes)

    val sendingItem = SinchChatItem.ImageMessage(
        "", null, false, LocalDateTime.now()
    )
    this.loadedMessagesSortedByDate.add(sendingItem)

    // A failed upload never reaches the send step: the status becomes SendMessageFailed and the
    // item is removed.
    if (uploadMediaResult !is UploadMediaResult.Success) {
        this._messagesLiveData.value = SinchChatViewModel.MessagesStatus.SendMessageFailed
        this.loadedMessagesSortedByDate.remove(sendingItem)
        return
    }

    val sentMessage = MediaMessage.newBuilder()
        .setUrl(uploadMediaResult.uploadedMediaUrl).build()

    val messageResult = this.messageRepository.sendMediaMessage(sentMessage)
    // On a send error, the message is logged under the SINCH_CHAT tag before the failure status is
    // set.
    if (messageResult is SinchSendMessageResult.Error) {
        Log.d(
            "SINCH_CHAT",
            "message_send_failed_${messageResult.error.message}"
        )

        this._messagesLiveData.value = SinchChatViewModel.MessagesStatus.SendMessageFailed
        this.loadedMessagesSortedByDate.remove(sendingItem)
    }
    if (messageResult is SinchSendMessageResult.Success) {
        this.loadedMessagesSortedByDate.remove(sendingItem)
    }
}
