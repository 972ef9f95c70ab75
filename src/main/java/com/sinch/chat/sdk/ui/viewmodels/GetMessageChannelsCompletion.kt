/*
 * Suspends to fetch channels from the repository, then passes them to completion.
 */
package com.sinch.chat.sdk.ui.viewmodels

import com.sinch.chat.sdk.data.models.InboxMessage

internal suspend fun SinchChatViewModel.getMessageChannelsCompletion(completion: (List<InboxMessage>) -> Unit) {
    val channels = this.messageRepository.getChannels()

    completion(channels)
}
