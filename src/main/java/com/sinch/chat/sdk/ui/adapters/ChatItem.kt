/*
 * Models each row of the chat list as one sealed hierarchy, where every subclass carries only the
 * fields its row needs plus a delivery time. Each subclass passes a fixed type constant to the
 * base constructor, so the tag can never differ between two instances of the same subclass.
 * Because the class is sealed, a `when` over its subclasses can be exhaustive. Since each subclass
 * is a data class, equality compares only the subclass's own constructor fields; the inherited
 * type tag does not take part in equality.
 */
package com.sinch.chat.sdk.ui.adapters

import com.sinch.conversationapi.type.Choice
import com.sinch.conversationapi.type.Coordinates
import com.sinch.conversationapi.type.MediaMessage
import org.threeten.bp.LocalDateTime

internal sealed class ChatItem(val type: Int) {

    /**
     * Every subclass overrides this, so any item, labels and events included, can be sorted or
     * grouped by time. It is a LocalDateTime, so it carries no zone or offset.
     */
    abstract val deliveryTime: LocalDateTime
    data class DateTimeSection(override val deliveryTime: LocalDateTime) :
        ChatItem(TYPE_TIME_LABEL)

    data class UnreadCountLabel(val unreadCount: Int, override val deliveryTime: LocalDateTime) :
        ChatItem(TYPE_UNREAD_COUNT_LABEL)

    data class AgentPresenceEvent(
        val agentName: String?, val agentPresent: Boolean,
        override val deliveryTime: LocalDateTime
    ) :
        ChatItem(TYPE_AGENT_PRESENCE_LABEL)

    data class AudioMessage(
        val mediaUrl: String,
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : ChatItem(TYPE_AUDIO_MESSAGE)

    data class ImageMessage(
        val mediaUrl: String,
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : ChatItem(TYPE_IMAGE_MESSAGE)

    /**
     * The nested CardMessage and TextMessage classes below share their simple names with the
     * Conversation API types. The API types are written with full package names here so they do
     * not resolve to the nested classes.
     */
    data class CarouselMessage(
        val cardsList: List<com.sinch.conversationapi.type.CardMessage>,
        val choicesList: List<Choice>,
        val textMessage: com.sinch.conversationapi.type.TextMessage?,
        val entryId: String?,
        val displayName: String?,
        override val deliveryTime: LocalDateTime
    ) : ChatItem(TYPE_CAROUSEL_MESSAGE)

    data class CardMessage(
        val mediaMessage: MediaMessage,
        val text: String,
        val description: String,
        val choices: List<Any>,
        val senderName: String?,
        override val deliveryTime: LocalDateTime
    ) : ChatItem(TYPE_CARD_MESSAGE)

    /**
     * The field is spelled entryID here but entryId in CarouselMessage. It is non-null here, while
     * the carousel's entryId may be null.
     */
    data class ChoicesMessage(
        val text: String,
        val choices: List<Any>,
        val entryID: String,
        val senderName: String?,
        override val deliveryTime: LocalDateTime
    ) : ChatItem(TYPE_CHOICE_MESSAGE)

    data class ImageDescriptionMessage(
        val description: String,
        val pictureUrl: String,
        override val deliveryTime: LocalDateTime
    ) : ChatItem(TYPE_IMAGE_DESCRIPTION_MESSAGE)

    data class LocationMessage(
        val title: String,
        val coordinates: Coordinates,
        val label: String,
        val senderName: String?,
        override val deliveryTime: LocalDateTime
    ) : ChatItem(TYPE_LOCATION_MESSAGE)

    data class UnsupportedMessageType(
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : ChatItem(TYPE_UNSUPPORTED_MESSAGE)

    data class TextMessage(
        val messageText: String,
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : ChatItem(TYPE_TEXT_MESSAGE)

    data class StartComposingEvent(val visible: Boolean, override val deliveryTime: LocalDateTime) :
        ChatItem(TYPE_START_COMPOSING_EVENT)

}
