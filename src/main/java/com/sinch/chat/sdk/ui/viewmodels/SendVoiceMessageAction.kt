/*
 * Sends a recorded audio file as a media message. The bytes at mFileName are uploaded as
 * audio/mp4, and on success the URL that comes back is sent as a MediaMessage. An AudioMessage
 * placeholder with an empty first field stays in the loaded list while the send step runs. It is
 * removed after a send result of either kind or an upload failure, and any failure sets
 * SendMessageFailed.
 */
package com.sinch.chat.sdk.ui.viewmodels

import android.util.Log
import com.sinch.chat.sdk.data.models.results.SinchSendMessageResult
import com.sinch.chat.sdk.data.models.results.UploadMediaResult
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.conversationapi.type.MediaMessage
import java.io.File
import kotlin.io.readBytes
import org.threeten.bp.LocalDateTime

internal class SendVoiceMessageAction(
    private val mFileName: String,
    private val model: SinchChatViewModel
) {
    suspend operator fun invoke() {
        val file = File(mFileName)
        model
            .messageRepository
            .uploadMediaStream(
                "audio/mp4",
                file.readBytes()
            )
            .let { uploaded ->
                val item = SinchChatItem.AudioMessage(
                    "",
                    null,
                    false,
                    LocalDateTime.now()
                )

                // The placeholder is added after the upload whatever its outcome. A failed upload
                // removes it and reports SendMessageFailed.
                model.loadedMessagesSortedByDate.add(item)
                if (uploaded is UploadMediaResult.Success) {
                    val mediaMessage = MediaMessage.newBuilder()
                        .setUrl(uploaded.uploadedMediaUrl)
                        .build()

                    val result = model
                        .messageRepository
                        .sendMediaMessage(mediaMessage)
                    if (result is SinchSendMessageResult.Error) {
                        Log.d("SINCH_CHAT", "message_send_failed_${result.error.message}")
                        model._messagesLiveData.value = SinchChatViewModel.MessagesStatus.SendMessageFailed
                        model.loadedMessagesSortedByDate.remove(item)
                    }
                    if (result is SinchSendMessageResult.Success) {
                        model.loadedMessagesSortedByDate.remove(item)
                    }
                } else {
                    // Any upload result other than Success takes this branch, so no URL is read
                    // from it.
                    model._messagesLiveData.value = SinchChatViewModel.MessagesStatus.SendMessageFailed
                    model.loadedMessagesSortedByDate.remove(item)
                }
            }
    }
}
