/*
 * Declares one callback per Conversation API message type: card, carousel, choice, location, media
 * and text. An implementer gets each incoming message already narrowed to its own type, so no
 * callback has to inspect or cast a generic message.
 */
package com.sinch.chat.sdk.data

import com.sinch.conversationapi.type.CardMessage
import com.sinch.conversationapi.type.CarouselMessage
import com.sinch.conversationapi.type.ChoiceMessage
import com.sinch.conversationapi.type.LocationMessage
import com.sinch.conversationapi.type.MediaMessage
import com.sinch.conversationapi.type.TextMessage

internal interface InAppNotificationHandler {

    fun onHandleInAppCard(cardMessage: CardMessage)

    fun onHandleInAppCarousel(carouselMessage: CarouselMessage)

    fun onHandleInAppChoice(choiceMessage: ChoiceMessage)

    fun onHandleInAppLocation(locationMessage: LocationMessage)

    fun onHandleMedia(mediaMessage: MediaMessage)

    fun onHandleText(textMessage: TextMessage)
}
