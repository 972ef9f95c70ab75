/*
 * Sends a location message by copying the coordinates, title and label into a new LocationMessage
 * and showing a matching local chat item while the send runs. The item is added to the view
 * model's loaded list, then the message goes through the repository, and the result decides what
 * happens to the item.
 */
package com.sinch.chat.sdk.ui.viewmodels

import android.util.Log
import com.sinch.chat.sdk.data.models.results.SinchSendMessageResult
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.conversationapi.type.LocationMessage
import org.threeten.bp.LocalDateTime

internal class SendLocationMessageAction(
    private val locationMessage: LocationMessage,
    private val model: SinchChatViewModel
) {
    suspend operator fun invoke() {
        val msg = LocationMessage.newBuilder()
            .setCoordinates(locationMessage.coordinates)
            .setTitle(locationMessage.title)
            .setLabel(locationMessage.label)
            .build()

        val item = SinchChatItem.LocationMessage(
            locationMessage.title,
            locationMessage.coordinates,
            locationMessage.label,
            null,
            LocalDateTime.now()
        )

        // The item is added before the suspending send call, so it is in the list while the
        // request is pending.
        model.loadedMessagesSortedByDate.add(item)

        model
            .messageRepository
            .sendLocationMessage(msg)
            .let {
                // An error logs the repository's message and sets SendMessageFailed, and the local
                // item stays in the list on this branch.
                if (it is SinchSendMessageResult.Error) {
                    Log.d("SINCH_CHAT", "message_send_failed_${it.error.message}")
                    model._messagesLiveData.value = SinchChatViewModel.MessagesStatus.SendMessageFailed
                }
                if (it is SinchSendMessageResult.Success) {
                    model.loadedMessagesSortedByDate.remove(item)
                }
            }
    }
}
