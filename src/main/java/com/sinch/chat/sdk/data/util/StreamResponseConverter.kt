/*
 * Converts protobuf chat resources into the SDK's UI models: a Channel becomes an InboxMessage
 * row, and an Entry becomes a SinchChatItem wrapped in a Result. Entry conversion first offers the
 * entry to plugin message handlers, the synchronous ones and then the asynchronous ones, and the
 * first non-null Result is returned. Only when every handler returns null does the built-in
 * mapping run. It tries message payloads, contact side before app side, and then app events, and
 * each of these needs a delivery time. Media messages are classified by a blocking HTTP HEAD
 * request for their Content-Type, so converting a media entry does network I/O. A null return
 * means the entry produces no chat item.
 */
package com.sinch.chat.sdk.data.util

import com.instabug.apm.networkinterception.URLConnectionHandler
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.plugin.SinchCustomMessageHandlerAsync
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.util.SinchDateUtils
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import sinch.chat.sdk.v1alpha2.Resources

/**
 * Holds no state of its own; the plugin handler lists are read from SinchChatSDK again on every
 * conversion, so handlers registered later take effect for the next entry.
 */
internal object StreamResponseConverter {
    /**
     * Copies fields straight from the protobuf channel with no network work. The preview text is
     * the last entry's app message text when one is present, otherwise the contact message text.
     * Dates are epoch seconds, and the hasSeenDate and hasLastEntryDeliveryTime flags let callers
     * tell an unset timestamp (seconds = 0) from a real one.
     */
    suspend fun toInboxModel(channel: Resources.Channel): InboxMessage {
        return InboxMessage(
            id = channel.channelId,
            title = channel.displayName,
            text = if (channel.lastEntry.hasAppMessage()) channel.lastEntry.appMessage.textMessage.text else channel.lastEntry.contactMessage.textMessage.text,
            hasSeenDate = channel.hasSeenAt(),
            seenDate = channel.seenAt.seconds,
            sendDate = channel.updatedAt.seconds,
            hasLastEntryDeliveryTime = channel.lastEntry.hasDeliveryTime(),
            lastEntrySendDate = channel.lastEntry.deliveryTime.seconds,
            avatarImage = "",
            channelStatus = channel.statusValue,
        )
    }

    /**
     * Delegates to toChatItem. A null result means the entry maps to nothing, while a non-null
     * Result may still be a failure produced by a plugin handler.
     */
    suspend fun toChatItemAsync(entry: Resources.Entry): Result<SinchChatItem>? {
        return toChatItem(entry)
    }

    /**
     * Turns a callback-style handler into a suspension. The handler must call its callback exactly
     * once: resuming a second time throws IllegalStateException, and never calling it leaves the
     * caller suspended for good.
     */
    internal suspend fun processMessageHandler(
        entry: Resources.Entry,
        handler: SinchCustomMessageHandlerAsync
    ): Result<SinchChatItem>? {
        // Suspends until the async handler reports its result
        return suspendCoroutine { continuation ->
            handler(entry) {
                // The handler's Result, or null, is passed through unchanged; null means "not
                // handled", so toChatItem moves on to the next handler.
                continuation.resume(it)
            }
        }
    }

    /**
     * Resolution order: synchronous handlers, then asynchronous handlers, then built-in message
     * mapping, then built-in event mapping. Each stage that claims the entry returns at once, so
     * later stages never see it.
     */
    private suspend fun toChatItem(entry: Resources.Entry): Result<SinchChatItem>? {
        var item: SinchChatItem? = null
        // Computed before the handlers run; it decides whether the message branch or the event
        // branch handles the entry.
        val hasMessage = entry.hasContactMessage() || entry.hasAppMessage()

        //Custom message handler
        //Sync handlers
        SinchChatSDK.pluginSystemMethods?.getCustomMessageHandlers()?.let { handlers ->
            for (eventHandler in handlers) {
                // A non-null result, including Result.failure, short-circuits everything after it,
                // so the async handlers and the built-in mapping are skipped.
                val result = eventHandler(entry)
                if (result != null) return result
            }
        }
        //Async handlers
        SinchChatSDK.pluginSystemMethods?.getCustomMessageHandlersAsync()?.let { handlers ->
            for (eventHandler in handlers) {
                // Async handlers run one after another, and each is awaited before the next is
                // tried.
                val result = processMessageHandler(entry, eventHandler)
                if (result != null) return result
            }
        }

        //Messages

        if (hasMessage && entry.hasDeliveryTime()) {

            // Contact-side payloads are checked first and built with isIncomingMessage false;
            // app-side payloads further down use true. A contact text carries a null sender name.
            if (entry.contactMessage.hasTextMessage()) {
                item = SinchChatItem.TextMessage(
                    entry.contactMessage.textMessage.text,
                    null,
                    false,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds) //TIME
                )
            } else if (entry.contactMessage.hasMediaMessage()) {
                val mediaUrl = entry.contactMessage.mediaMessage.url
                // This is a network round trip on the calling coroutine's thread. A null type,
                // from a failed request or a missing header, matches no branch and ends in
                // DocumentMessage. Example: "video/mp4" fails the "image" check and passes
                // "video", giving VideoMessage, while "application/pdf" gives DocumentMessage.
                val mimeType = getMimeType(mediaUrl)
                if (mimeType?.contains("image") == true) {
                    item = SinchChatItem.ImageMessage(
                        entry.contactMessage.mediaMessage.url,
                        entry.appMessage.agent.displayName,
                        isIncomingMessage = false,
                        SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds)
                    )
                } else if (mimeType?.contains("video") == true) {
                    item = SinchChatItem.VideoMessage(
                        entry.contactMessage.mediaMessage.url,
                        entry.appMessage.agent.displayName,
                        isIncomingMessage = false,
                        SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds) //TIME
                    )
                } else if (mimeType?.contains("audio") == true) {
                    item = SinchChatItem.AudioMessage(
                        entry.contactMessage.mediaMessage.url,
                        entry.appMessage.agent.displayName,
                        isIncomingMessage = false,
                        SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds) //TIME
                    )
                } else {
                    item = SinchChatItem.DocumentMessage(
                        entry.contactMessage.mediaMessage.url,
                        entry.appMessage.agent.displayName,
                        isIncomingMessage = false,
                        SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds) //TIME
                    )
                }
            } else if (entry.contactMessage.hasLocationMessage()) {
                // Named arguments are followed by positional ones, which Kotlin allows only
                // because each named argument is in its own position.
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
                    text = entry.appMessage.cardMessage.title,
                    description = entry.appMessage.cardMessage.description,
                    choices = entry.appMessage.cardMessage.choicesList,
                    entry.appMessage.agent.displayName,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            } else if (entry.appMessage.hasTextMessage()) {
                item = SinchChatItem.TextMessage(
                    entry.appMessage.textMessage.text,
                    entry.appMessage.agent.displayName,
                    isIncomingMessage = true,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            } else if (entry.appMessage.hasMediaMessage()) {
                // Same MIME classification as the contact branch, with the same fallback to
                // DocumentMessage when the type is null or unrecognised.
                val mediaUrl = entry.appMessage.mediaMessage.url
                val mimeType = getMimeType(mediaUrl)
                if (mimeType?.contains("image") == true) {
                    item = SinchChatItem.ImageMessage(
                        mediaUrl = entry.appMessage.mediaMessage.url,
                        entry.appMessage.agent.displayName,
                        isIncomingMessage = true,
                        SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                    )
                } else if (mimeType?.contains("video") == true) {
                    item = SinchChatItem.VideoMessage(
                        mediaUrl = entry.appMessage.mediaMessage.url,
                        entry.appMessage.agent.displayName,
                        isIncomingMessage = true,
                        SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                    )
                } else if (mimeType?.contains("audio") == true) {
                    item = SinchChatItem.AudioMessage(
                        entry.appMessage.mediaMessage.url,
                        entry.appMessage.agent.displayName,
                        isIncomingMessage = true,
                        SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds) //TIME
                    )
                } else {
                    item = SinchChatItem.DocumentMessage(
                        entry.appMessage.mediaMessage.url,
                        entry.appMessage.agent.displayName,
                        isIncomingMessage = true,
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
                // Reached only when choicesList is non-empty. A choice message with no choices
                // falls through to the card and carousel checks, and if nothing else matches it
                // becomes UnsupportedMessageType. The entryId is passed along with the choices.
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
                    text = entry.appMessage.cardMessage.title,
                    description = entry.appMessage.cardMessage.description,
                    choices = entry.appMessage.cardMessage.choicesList,
                    entry.appMessage.agent.displayName,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            } else if (entry.appMessage.hasCarouselMessage()) {
                // The choices and text come from the entry's choiceMessage; when that is unset,
                // protobuf supplies its default instance, so the lists and text are empty defaults
                // rather than null.
                item = SinchChatItem.CarouselMessage(
                    cardsList = entry.appMessage.carouselMessage.cardsList,
                    choicesList = entry.appMessage.choiceMessage.choicesList,
                    textMessage = entry.appMessage.choiceMessage.textMessage,
                    entry.entryId,
                    entry.appMessage.agent.displayName,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            } else if (entry.appMessage.hasCardMessage()) {
                item = SinchChatItem.CardMessage(
                    mediaMessage = entry.appMessage.cardMessage.mediaMessage,
                    text = entry.appMessage.cardMessage.title,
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
                // Fallback contact messages produce no item at all and return straight away,
                // skipping the Result wrapping below.
                return null
            } else {
                // Catch-all for any entry that has a message and a delivery time but matched no
                // earlier payload check; it is marked incoming and carries the app agent's name.
                item = SinchChatItem.UnsupportedMessageType(
                    entry.appMessage.agent.displayName,
                    true,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds)
                )
            }

            // This branch always returns. When an event accompanies a message, item is null and
            // the result is null; the Events section below is never reached for such an entry.
            return if (item != null) {
                Result.success(item)
            } else {
                null
            }
        }

        //Events

        if (entry.hasAppEvent() && entry.hasDeliveryTime()) {
            // Reached only when the entry has neither a contact message nor an app message. The
            // joined event is checked before the left event, and both become AgentPresenceEvent
            // with the agentPresent flag told apart.
            if (entry.appEvent.hasAgentJoinedEvent()) {
                item = SinchChatItem.AgentPresenceEvent(
                    entry.appEvent.agentJoinedEvent.agent.displayName,
                    agentPresent = true,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            } else if (entry.appEvent.hasAgentLeftEvent()) {
                item = SinchChatItem.AgentPresenceEvent(
                    entry.appEvent.agentLeftEvent.agent.displayName,
                    agentPresent = false,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            } else if (entry.appEvent.hasComposingEvent()) {
                // The composing start and composing end events both build StartComposingEvent;
                // only the visible flag (true or false) distinguishes them.
                item = SinchChatItem.StartComposingEvent(
                    visible = true,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            } else if (entry.appEvent.hasComposingEndEvent()) {
                item = SinchChatItem.StartComposingEvent(
                    visible = false,
                    SinchDateUtils.secToLocalDateTime(entry.deliveryTime.seconds), //TIME
                )
            }

            // Any other event type, for example a comment reply, leaves item null, so the result
            // is null.
            return if (item != null) {
                Result.success(item)
            } else {
                null
            }
        }
        // Entries without a delivery time, or with neither a message nor an app event, yield
        // nothing.
        return null
    }

    /**
     * Returns the raw Content-Type header value, or null. Only IOException is caught;
     * MalformedURLException is a subclass of it, so an unparsable URL also yields null.
     */
    private fun getMimeType(url: String): String? {
        // HEAD request to read the Content-Type without downloading the media
        return try {
            // The connection is opened through the Instabug APM URLConnectionHandler, and the cast
            // to HttpURLConnection is what lets the request method be set to HEAD.
            val urlConnection = URLConnectionHandler.openConnection(URL(url)) as HttpURLConnection
            urlConnection.requestMethod = "HEAD"
            urlConnection.connect()
            // May be null when the server sends no header. It can also carry parameters, such as
            // "image/png; charset=...", which is why the callers use contains instead of an
            // equality check.
            val contentType: String? = urlConnection.contentType
            println(contentType)
            contentType
        } catch (e: IOException) {
            null
        }
    }
}
