/*
 * Models every row a chat list can show as one sealed hierarchy, so a `when` over SinchChatItem
 * can cover every case. Each subclass passes an integer view type to the base constructor and
 * carries its own payload. All of them share a delivery time and a mutable delivery status that
 * starts as SENDING. The status can then be updated in place after the item is created.
 */
package com.sinch.chat.sdk.ui.adapters

import com.sinch.chat.sdk.SinchMessageState
import com.sinch.conversationapi.type.Choice
import com.sinch.conversationapi.type.Coordinates
import com.sinch.conversationapi.type.MediaMessage
import org.threeten.bp.LocalDateTime

/**
 * `type` is fixed per subclass at construction and never changes, so a list adapter can read it to
 * pick a row layout without checking the runtime class.
 */
sealed class SinchChatItem(val type: Int) {

    /**
     * Declared as var so a message's state can be advanced on the existing instance instead of
     * rebuilding the item.
     */
    abstract var status: SinchMessageState
    abstract val deliveryTime: LocalDateTime

    data class TextMessage(
        val messageText: String,
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(TYPE_TEXT_MESSAGE) {
        /**
         * Because status lives in the class body rather than the constructor, data-class equals,
         * hashCode, toString and copy ignore it. Two TextMessages with the same text and time
         * compare equal even if one is SENDING and the other is not, and copy() yields a fresh
         * SENDING status. The same holds for every subclass below.
         */
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    data class UnsupportedMessageType(
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(TYPE_UNSUPPORTED_MESSAGE) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    data class LocationMessage(
        val title: String,
        val coordinates: Coordinates,
        val label: String,
        val senderName: String?,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(TYPE_LOCATION_MESSAGE) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    /**
     * choices is typed List<Any>, so whoever renders it must check each element's type itself.
     */
    data class ChoicesMessage(
        val text: String,
        val choices: List<Any>,
        val entryID: String,
        val senderName: String?,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(TYPE_CHOICE_MESSAGE) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    /**
     * The card keeps the media, title text, description and choices separately, so each can be
     * shown on its own.
     */
    data class CardMessage(
        val mediaMessage: MediaMessage,
        val text: String,
        val description: String,
        val choices: List<Any>,
        val senderName: String?,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(TYPE_CARD_MESSAGE) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    /**
     * Unlike the other subclasses, this one stores conversation API objects directly, and its
     * text, entry id and sender name may all be null.
     */
    data class CarouselMessage(
        val cardsList: List<com.sinch.conversationapi.type.CardMessage>,
        val choicesList: List<Choice>,
        val textMessage: com.sinch.conversationapi.type.TextMessage?,
        val entryId: String?,
        val displayName: String?,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(TYPE_CAROUSEL_MESSAGE) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    data class ImageMessage(
        val mediaUrl: String,
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(TYPE_IMAGE_MESSAGE) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    data class VideoMessage(
        val mediaUrl: String,
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(113) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    data class DocumentMessage(
        val url: String,
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(117) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    data class AudioMessage(
        val mediaUrl: String,
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(TYPE_AUDIO_MESSAGE) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    /**
     * agentPresent tells whether this event reports the agent as present or absent; agentName may
     * be null.
     */
    data class AgentPresenceEvent(
        val agentName: String?,
        val agentPresent: Boolean,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(TYPE_AGENT_PRESENCE_LABEL) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    /**
     * Status has no meaning for this event, but it still gets SENDING because the base class
     * requires a value.
     */
    data class StartComposingEvent(
        val visible: Boolean,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(TYPE_START_COMPOSING_EVENT) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    /**
     * Carries nothing but a time, which serves as the label shown between groups of messages.
     */
    data class DateTimeSection(
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(TYPE_TIME_LABEL) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    data class FallbackMessage(
        val message: String,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(104) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    data class LabelPresenceEvent(
        val message: String,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(114) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }

    /**
     * unreadCount holds the number to display; the class itself does not check the value, so zero
     * or a negative number is accepted.
     */
    data class UnreadCountLabel(
        val unreadCount: Int,
        override val deliveryTime: LocalDateTime
    ) : SinchChatItem(TYPE_UNREAD_COUNT_LABEL) {
        override var status: SinchMessageState = SinchMessageState.SENDING
    }
}
