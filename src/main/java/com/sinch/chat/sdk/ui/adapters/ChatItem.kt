package com.sinch.chat.sdk.ui.adapters

import com.sinch.conversationapi.type.Choice
import com.sinch.conversationapi.type.Coordinates
import com.sinch.conversationapi.type.MediaMessage
import org.threeten.bp.LocalDateTime

/**
 * Each subclass passes its own fixed type code to this constructor, and no two codes are shared,
 * so an item's kind can be told from type alone. A new subclass needs an unused code.
 */
internal sealed class ChatItem(val type: Int) {

    /**
     * Every item must supply this, including date sections, unread labels and presence events.
     */
    abstract val deliveryTime: LocalDateTime
    data class DateTimeSection(override val deliveryTime: LocalDateTime) :
        ChatItem(102)

    data class UnreadCountLabel(val unreadCount: Int, override val deliveryTime: LocalDateTime) :
        ChatItem(103)

    data class AgentPresenceEvent(
        val agentName: String?, val agentPresent: Boolean,
        override val deliveryTime: LocalDateTime
    ) :
        ChatItem(104)

    data class AudioMessage(
        val mediaUrl: String,
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : ChatItem(101)

    data class ImageMessage(
        val mediaUrl: String,
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : ChatItem(111)

    /**
     * The card and text types are written fully qualified because ChatItem declares its own nested
     * CardMessage and TextMessage, which would otherwise shadow the conversationapi classes.
     */
    data class CarouselMessage(
        val cardsList: List<com.sinch.conversationapi.type.CardMessage>,
        val choicesList: List<Choice>,
        val textMessage: com.sinch.conversationapi.type.TextMessage?,
        val entryId: String?,
        val displayName: String?,
        override val deliveryTime: LocalDateTime
    ) : ChatItem(108)

    data class CardMessage(
        val mediaMessage: MediaMessage,
        val text: String,
        val description: String,
        val choices: List<Any>,
        val senderName: String?,
        override val deliveryTime: LocalDateTime
    ) : ChatItem(107)

    data class ChoicesMessage(
        val text: String,
        val choices: List<Any>,
        val entryID: String,
        val senderName: String?,
        override val deliveryTime: LocalDateTime
    ) : ChatItem(106)

    data class ImageDescriptionMessage(
        val description: String,
        val pictureUrl: String,
        override val deliveryTime: LocalDateTime
    ) : ChatItem(109)

    data class LocationMessage(
        val title: String,
        val coordinates: Coordinates,
        val label: String,
        val senderName: String?,
        override val deliveryTime: LocalDateTime
    ) : ChatItem(105)

    /**
     * Uses 999, apart from the 100–112 codes of the other items.
     */
    data class UnsupportedMessageType(
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : ChatItem(999)

    data class TextMessage(
        val messageText: String,
        val senderName: String?,
        val isIncomingMessage: Boolean,
        override val deliveryTime: LocalDateTime
    ) : ChatItem(100)

    data class StartComposingEvent(val visible: Boolean, override val deliveryTime: LocalDateTime) :
        ChatItem(112)

}
