package com.sinch.chat.sdk.data.repositories

import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.data.util.StreamResponseConverter
import com.sinch.conversationapi.type.AppMessage
import com.sinch.conversationapi.type.TextMessage
import sinch.chat.sdk.v1alpha2.Resources

/**
 * True when any async custom handler reports failure, stopping at the first one. No plugin system,
 * no handlers or a null result means the message is kept.
 */
internal suspend fun MessageRepositoryImpl.checkIfMessageShouldBeFilteredOut(message: TextMessage): Boolean =
    Resources.Entry
        .newBuilder()
        .apply {
            appMessage =
                AppMessage
                    .newBuilder()
                    .apply {
                        textMessage = message
                    }.build()
        }.build()
        .let { entry ->
            SinchChatSDK.pluginSystemMethods?.getCustomMessageHandlersAsync()?.any { handler ->
                StreamResponseConverter
                    .processMessageHandler(entry, handler)
                    ?.isFailure == true
            } ?: false
        }
