/*
 * Uploads a file as media, then sends the returned URL either as a text message or as a media
 * message, depending on a global SDK option. A temporary chat item is added to
 * loadedMessagesSortedByDate after the upload and removed once the send is handled, while failures
 * set SendMessageFailed on _messagesLiveData.
 */
package com.sinch.chat.sdk.ui.viewmodels

import android.util.Log

import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.data.models.results.SinchSendMessageResult
import com.sinch.chat.sdk.data.models.results.UploadMediaResult
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.conversationapi.type.MediaMessage

import java.io.File

import org.threeten.bp.LocalDateTime

internal suspend fun SinchChatViewModel.sendDocument(
    fileName: String, docType: String
) {
    val file = File(fileName)
    // Reads the whole file into memory; a missing or unreadable file throws here before any upload
    // is attempted.
    val fileBytes = file.readBytes()

    val uploadMediaResult =
        this.messageRepository.uploadMedia(docType, fileBytes)

    val sendingItem = SinchChatItem.VideoMessage(
        "", null, false, LocalDateTime.now()
    )
    this.loadedMessagesSortedByDate.add(sendingItem)

    if (uploadMediaResult !is UploadMediaResult.Success) {
        this._messagesLiveData.value = SinchChatViewModel.MessagesStatus.SendMessageFailed
        this.loadedMessagesSortedByDate.remove(sendingItem)
        return
    }

    // Only an explicit true takes the text path; a null options object or false falls through to
    // the media message.
    if (SinchChatSDK.sinchChatOptions?.sendDocumentAsTextMessage == true) {
        this.sendTextMessage(uploadMediaResult.uploadedMediaUrl) {
            this.loadedMessagesSortedByDate.remove(sendingItem)
        }
        return
    }

    val sentMessage = MediaMessage.newBuilder()
        .setUrl(uploadMediaResult.uploadedMediaUrl).build()

    val messageResult = this.messageRepository.sendMediaMessage(sentMessage)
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
