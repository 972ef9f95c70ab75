package com.sinch.chat.sdk.data.util

import com.instabug.apm.networkinterception.URLConnectionHandler
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.plugin.SinchCustomMessageHandlerAsync
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.util.SinchDateUtils
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import sinch.chat.sdk.v1alpha2.Resources

internal object StreamResponseConverter {
    suspend fun toInboxModel(channel: Resources.Channel): InboxMessage {
        return InboxMessage(
            conversationId = channel.channelId,
            contactName = channel.displayName,
            lastMessagePreview = channel.lastEntry.contactMessage.textMessage.text,
            isSeen = channel.hasSeenAt(),
            lastSeenTime = channel.seenAt.seconds,
            lastUpdatedTime = channel.updatedAt.seconds,
            isMyMessage = channel.lastEntry.hasDeliveryTime(),
            time = channel.lastEntry.deliveryTime.seconds,
            iconName = "",
            status = channel.statusValue,
        )
    }

    suspend fun toChatItemAsync(entry: Resources.Entry): Result<SinchChatItem>? {
        return toChatItem(entry)
    }

    internal suspend fun processMessageHandler(
        entry: Resources.Entry,
        handler: SinchCustomMessageHandlerAsync
    ): Result<SinchChatItem>? {
        // Suspends until the async handler reports its result
        return suspendCoroutine { continuation ->
            handler(entry) {
                continuation.resume(it)
            }
        }
    }

    private suspend fun toChatItem(entry: Resources.Entry): Result<SinchChatItem>? {
        var item: SinchChatItem? = null
        val hasMessage = entry.hasContactMessage() || entry.hasAppMessage()

        //Custom message handler
        //Sync handlers
        SinchChatSDK.pluginSystemMethods?.customMessageHandlers?.let { handlers ->
            for (eventHandler in handlers) {
                val result = eventHandler(entry)
                if (result != null) return result
            }
        }
        //Async handlers
        SinchChatSDK.pluginSystemMethods?.customMessageHandlersAsync?.let { handlers ->
            for (eventHandler in handlers) {
                val result = processMessageHandler(entry, eventHandler as SinchCustomMessageHandlerAsync)
                if (result != null) return result
            }
        }

        //Messages

        if (hasMessage && entry.hasDeliveryTime()) {

            if (entry.contactMessage.hasTextMessage()) {
                item = SinchChatItem.TextMessage(
                    entry.contactMessage.textMessage.text,
                    null,
                    false,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds) //TIME
                )
            } else if (entry.contactMessage.hasMediaMessage()) {
                val mediaUrl = entry.contactMessage.mediaMessage.url
                val mimeType = getMimeType(mediaUrl)
                if (mimeType?.contains("image") == true) {
                    item = SinchChatItem.ImageMessage(
                        entry.contactMessage.mediaMessage.url,
                        entry.appMessage.agent.displayName,
                        isFromUser = false,
                        SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds)
                    )
                } else if (mimeType?.contains("video") == true) {
                    item = SinchChatItem.VideoMessage(
                        entry.contactMessage.mediaMessage.url,
                        entry.appMessage.agent.displayName,
                        isFromUser = false,
                        SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds) //TIME
                    )
                } else if (mimeType?.contains("audio") == true) {
                    item = SinchChatItem.AudioMessage(
                        entry.contactMessage.mediaMessage.url,
                        entry.appMessage.agent.displayName,
                        isFromUser = false,
                        SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds) //TIME
                    )
                } else {
                    item = SinchChatItem.DocumentMessage(
                        entry.contactMessage.mediaMessage.url,
                        entry.appMessage.agent.displayName,
                        isFromUser = false,
                        SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds) //TIME
                    )
                }
            } else if (entry.contactMessage.hasLocationMessage()) {
                item = SinchChatItem.LocationMessage(
                    title = entry.contactMessage.locationMessage.title,
                    coordinates = entry.contactMessage.locationMessage.coordinates,
                    label = entry.contactMessage.locationMessage.label,
                    entry.appMessage.agent.displayName,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            } else if (entry.contactMessage.hasMediaCardMessage()) {
                item = SinchChatItem.CardMessage(
                    mediaMessage = entry.appMessage.cardMessage.mediaMessage,
                    title = entry.appMessage.cardMessage.title,
                    description = entry.appMessage.cardMessage.description,
                    choices = entry.appMessage.cardMessage.choicesList,
                    entry.appMessage.agent.displayName,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            } else if (entry.appMessage.hasTextMessage()) {
                item = SinchChatItem.TextMessage(
                    entry.appMessage.textMessage.text,
                    entry.appMessage.agent.displayName,
                    isFromUser = true,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            } else if (entry.appMessage.hasMediaMessage()) {
                val mediaUrl = entry.appMessage.mediaMessage.url
                val mimeType = getMimeType(mediaUrl)
                if (mimeType?.contains("image") == true) {
                    item = SinchChatItem.ImageMessage(
                        url = entry.appMessage.mediaMessage.url,
                        entry.appMessage.agent.displayName,
                        isFromUser = true,
                        SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                    )
                } else if (mimeType?.contains("video") == true) {
                    item = SinchChatItem.VideoMessage(
                        url = entry.appMessage.mediaMessage.url,
                        entry.appMessage.agent.displayName,
                        isFromUser = true,
                        SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                    )
                } else if (mimeType?.contains("audio") == true) {
                    item = SinchChatItem.AudioMessage(
                        entry.appMessage.mediaMessage.url,
                        entry.appMessage.agent.displayName,
                        isFromUser = true,
                        SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds) //TIME
                    )
                } else {
                    item = SinchChatItem.DocumentMessage(
                        entry.appMessage.mediaMessage.url,
                        entry.appMessage.agent.displayName,
                        isFromUser = true,
                        SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds) //TIME
                    )
                }
            } else if (entry.appMessage.hasLocationMessage()) {
                item = SinchChatItem.LocationMessage(
                    entry.appMessage.locationMessage.title,
                    entry.appMessage.locationMessage.coordinates,
                    entry.appMessage.locationMessage.label,
                    entry.appMessage.agent.displayName,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            } else if (
                entry.appMessage.hasChoiceMessage()
                && entry.appMessage.choiceMessage.choicesList.isNotEmpty()
            ) {
                item = SinchChatItem.ChoicesMessage(
                    entry.appMessage.choiceMessage.textMessage.text,
                    entry.appMessage.choiceMessage.choicesList,
                    entry.entryId,
                    entry.appMessage.agent.displayName,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            } else if (entry.appMessage.hasCardMessage()) {
                item = SinchChatItem.CardMessage(
                    mediaMessage = entry.appMessage.cardMessage.mediaMessage,
                    title = entry.appMessage.cardMessage.title,
                    description = entry.appMessage.cardMessage.description,
                    choices = entry.appMessage.cardMessage.choicesList,
                    entry.appMessage.agent.displayName,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            } else if (entry.appMessage.hasCarouselMessage()) {
                item = SinchChatItem.CarouselMessage(
                    cards = entry.appMessage.carouselMessage.cardsList,
                    choices = entry.appMessage.choiceMessage.choicesList,
                    textMessage = entry.appMessage.choiceMessage.textMessage,
                    entry.entryId,
                    entry.appMessage.agent.displayName,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            } else if (entry.appMessage.hasCardMessage()) {
                item = SinchChatItem.CardMessage(
                    mediaMessage = entry.appMessage.cardMessage.mediaMessage,
                    title = entry.appMessage.cardMessage.title,
                    description = entry.appMessage.cardMessage.description,
                    choices = entry.appMessage.cardMessage.choicesList,
                    entry.appMessage.agent.displayName,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            } else if (entry.appEvent != null && (
                        entry.appEvent.hasAgentLeftEvent()
                                || entry.appEvent.hasAgentJoinedEvent()
                                || entry.appEvent.hasComposingEvent()
                                || entry.appEvent.hasComposingEndEvent()
                                || entry.appEvent.hasCommentReplyEvent())
            ) {
                //TODO: Not mapping events
                item = null
            } else if (
            //fallback
                entry.contactMessage.hasFallbackMessage()
            ) {
                return null
            } else {
                item = SinchChatItem.UnsupportedMessageType(
                    entry.appMessage.agent.displayName,
                    true,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds)
                )
            }

            return if (item != null) {
                Result.success(item)
            } else {
                null
            }
        }

        //Events

        if (entry.hasAppEvent() && entry.hasDeliveryTime()) {
            if (entry.appEvent.hasAgentJoinedEvent()) {
                item = SinchChatItem.AgentPresenceEvent(
                    entry.appEvent.agentJoinedEvent.agent.displayName,
                    isJoined = true,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            } else if (entry.appEvent.hasAgentLeftEvent()) {
                item = SinchChatItem.AgentPresenceEvent(
                    entry.appEvent.agentLeftEvent.agent.displayName,
                    isJoined = false,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            } else if (entry.appEvent.hasComposingEvent()) {
                item = SinchChatItem.StartComposingEvent(
                    isStartComposing = true,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            } else if (entry.appEvent.hasComposingEndEvent()) {
                item = SinchChatItem.StartComposingEvent(
                    isStartComposing = false,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            }

            return if (item != null) {
                Result.success(item)
            } else {
                null
            }
        }
        return null
    }

    private fun getMimeType(url: String): String? {
        // HEAD request to read the Content-Type without downloading the media
        val urlConnection = URLConnectionHandler.openConnection(URL(url)) as HttpURLConnection
        urlConnection.requestMethod = "HEAD"
        urlConnection.connect()
        val contentType: String? = urlConnection.contentType
        println(contentType)
        return contentType
    }
}
