/*
 * Builds a choice response from the given entry id and postback data and passes it to the
 * repository to send.
 */
package com.sinch.chat.sdk.ui.viewmodels

import com.sinch.conversationapi.type.ChoiceResponseMessage

internal suspend fun SinchChatViewModel.sendChoiceResponse(
    entryId: String, postbackData: String
) {
    val eventMessage =
        ChoiceResponseMessage.newBuilder().setMessageId(entryId).setPostbackData(postbackData)
            .build()

    this.messageRepository.sendChoiceResponseMessage(eventMessage)
}
