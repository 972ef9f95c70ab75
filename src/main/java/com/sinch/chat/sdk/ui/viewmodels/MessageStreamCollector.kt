/*
 * Appends each streamed chat item to the view model's loaded list. A date header goes in first
 * when the list is empty or the item falls on a different day from the last entry. Typing events
 * replace or clear the typing indicator and its removal timer. Other items clear the indicator,
 * are marked sent and are appended. Every call then publishes the whole list as a new message.
 */
package com.sinch.chat.sdk.ui.viewmodels

import com.sinch.chat.sdk.SinchMessageState
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.util.SinchDateUtils

import kotlinx.coroutines.flow.FlowCollector

class MessageStreamCollector(private val viewModel: SinchChatViewModel) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val message = value as SinchChatItem
        val lastMessage = viewModel.loadedMessagesSortedByDate.lastOrNull()
        if (lastMessage != null) {
            val lastMessageDate = lastMessage.deliveryTime
            val newMessageDate = message.deliveryTime
            // Example: the last item arrives late one evening and the new item the next morning,
            // so a header for the new day is added.
            if (!SinchDateUtils.isSameDay(lastMessageDate, newMessageDate)) {
                viewModel.loadedMessagesSortedByDate.add(SinchChatItem.DateTimeSection(newMessageDate))
            }
        } else {
            viewModel.loadedMessagesSortedByDate.add(SinchChatItem.DateTimeSection(message.deliveryTime))
        }

        // The date header above is added before this branch, so typing events get one too.
        if (message is SinchChatItem.StartComposingEvent) {
            // An invisible typing event only removes existing indicators and cancels the pending
            // removal. It is never added to the list itself.
            if (!message.visible) {
                viewModel.loadedMessagesSortedByDate.removeAll(TypingIndicatorFilter1)
                viewModel.removeTypingHandler.removeCallbacksAndMessages(null)
            } else {
                viewModel.startRemoveComposeEventTimer()
                viewModel.loadedMessagesSortedByDate.removeAll(TypingIndicatorFilter2)
                viewModel.loadedMessagesSortedByDate.add(message)
            }
        } else {
            viewModel.loadedMessagesSortedByDate.removeAll(TypingIndicatorFilter3)
            message.status = SinchMessageState.SENT
            viewModel.loadedMessagesSortedByDate.add(message)
            viewModel.removeTypingHandler.removeCallbacksAndMessages(null)
        }
        viewModel._messagesLiveData.value =
            SinchChatViewModel.MessagesStatus.NewMessageReceived(viewModel.loadedMessagesSortedByDate)
    }
}
