/*
 * Connects chat list rows to their views. Each nested holder of the sealed ChatItemViewHolder
 * keeps one custom message or label view and passes one SinchChatItem subtype to it in bind. The
 * image, video, document, audio, choice, card and carousel holders also hand a
 * ChatItemsListAdapter.OnItemClickListener to their view, so taps are reported through that
 * listener rather than handled here. Four holders share LabelView and differ only in which show
 * method they call. Two holders share StartComposeMessageView and pass it opposite flags.
 */
package com.sinch.chat.sdk.ui.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.sinch.chat.sdk.ui.views.custom.chatitems.AudioMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.CardMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.CarouselMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.ChoiceMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.DocumentMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.ImageMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.LabelView
import com.sinch.chat.sdk.ui.views.custom.chatitems.LocationMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.StartComposeMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.TextMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.UnsupportedTypeMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.VideoMessageView

/**
 * Because the class is sealed, all holder subtypes are declared here, so a Kotlin when over a
 * ChatItemViewHolder can cover every case without an else branch. The view passed to
 * RecyclerView.ViewHolder becomes itemView, the same object each subclass keeps, typed, in its
 * view property.
 */
internal sealed class ChatItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class TextMessage(val view: TextMessageView) : ChatItemViewHolder(view) {
        /**
         * bind takes a concrete SinchChatItem subtype, so the caller must pair each holder with an
         * item of the matching subtype; passing any other subtype does not compile.
         */
        fun bind(textMessage: SinchChatItem.TextMessage) {
            view.updateData(textMessage)
        }
    }

    class UnsupportedMessage(val view: UnsupportedTypeMessageView) : ChatItemViewHolder(view) {
        fun bind(textMessage: SinchChatItem.UnsupportedMessageType) {
            view.updateData(textMessage)
        }
    }

    class ImageMessage(val view: ImageMessageView): ChatItemViewHolder(view) {
        /**
         * The listener is given to the view again on every bind, so each bind uses whichever
         * listener the caller passes at that time.
         */
        fun bind(imageMessage: SinchChatItem.ImageMessage, clickListener: ChatItemsListAdapter.OnItemClickListener) {
            view.updateData(imageMessage, clickListener)
        }
    }

    class VideoMessage(val view: VideoMessageView): ChatItemViewHolder(view) {
        fun bind(videoMessage: SinchChatItem.VideoMessage, clickListener: ChatItemsListAdapter.OnItemClickListener) {
            view.updateData(videoMessage, clickListener)
        }
    }

    class DocumentMessage(val view: DocumentMessageView): ChatItemViewHolder(view) {
        fun bind(documentMessage: SinchChatItem.DocumentMessage, clickListener: ChatItemsListAdapter.OnItemClickListener) {
            view.updateData(documentMessage, clickListener)
        }
    }

    class AudioMessage(val view: AudioMessageView): ChatItemViewHolder(view) {
        fun bind(audioMessage: SinchChatItem.AudioMessage, clickListener: ChatItemsListAdapter.OnItemClickListener) {
            view.updateData(audioMessage, clickListener)
        }
    }

    class LocationMessage(val view: LocationMessageView): ChatItemViewHolder(view) {
        fun bind(locationMessage: SinchChatItem.LocationMessage) {
            view.updateData(locationMessage)
        }
    }

    class ChoiceMessage(val view: ChoiceMessageView): ChatItemViewHolder(view) {
        /**
         * The choice, card and carousel holders name this parameter listener, while the media
         * holders call it clickListener; the type and role are the same.
         */
        fun bind(choiceMessage: SinchChatItem.ChoicesMessage, listener: ChatItemsListAdapter.OnItemClickListener) {
            view.updateData(choiceMessage, listener)
        }
    }

    class CardMessage(val view: CardMessageView): ChatItemViewHolder(view) {
        fun bind(cardMessage: SinchChatItem.CardMessage, listener: ChatItemsListAdapter.OnItemClickListener) {
            view.updateData(cardMessage, listener)
        }
    }

    class CarouselMessage(val view: CarouselMessageView): ChatItemViewHolder(view) {
        fun bind(carouselMessage: SinchChatItem.CarouselMessage, listener: ChatItemsListAdapter.OnItemClickListener) {
            view.updateData(carouselMessage, listener)
        }
    }

    class UnreadCountLabel(val view: LabelView) : ChatItemViewHolder(view) {
        fun bind(unreadCountLabel: SinchChatItem.UnreadCountLabel) {
            // LabelView serves four holders, and the method called picks what it shows: the unread
            // count here, a date-time section in TimeLabel, agent presence in AgentPresenceLabel,
            // or custom text in LabelEvent.
            view.showUnreadCountLabel(unreadCountLabel)
        }
    }

    class TimeLabel(val view: LabelView) : ChatItemViewHolder(view) {
        fun bind(dateTimeSection: SinchChatItem.DateTimeSection) {
            view.showDateTimeSectionLabel(dateTimeSection)
        }
    }

    class AgentPresenceLabel(val view: LabelView) : ChatItemViewHolder(view) {
        fun bind(agentPresenceLabel: SinchChatItem.AgentPresenceEvent) {
            view.showAgentPresenceLabel(agentPresenceLabel)
        }
    }

    class StartComposeTypingEvent(val view: StartComposeMessageView) : ChatItemViewHolder(view) {
        fun bind(agentPresenceLabel: SinchChatItem.StartComposingEvent) {
            // This holder always passes true, whatever item it is given, so every bind shows the
            // same start-compose state.
            view.showStartCompose(true)
        }
    }

    class LabelEvent(val view: LabelView) : ChatItemViewHolder(view) {
        fun bind(label: SinchChatItem.LabelPresenceEvent) {
            view.showCustomLabelText(label)
        }
    }

    class EndComposeTypingEvent(val view: StartComposeMessageView) : ChatItemViewHolder(view) {
        fun bind(startComposingEvent: SinchChatItem.StartComposingEvent) {
            // This holder uses the same view type and item type as StartComposeTypingEvent, and
            // its behaviour differs only by passing false instead of true.
            view.showStartCompose(false)
        }
    }
}
