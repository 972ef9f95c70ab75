/*
 * Shows a chat as a RecyclerView list of SinchChatItem entries, each drawn by a custom view chosen
 * from the item's type value. RecyclerView asks getItemViewType for an item's type, passes that
 * type to onCreateViewHolder to build a matching holder, then calls onBindViewHolder, which casts
 * the item to the subtype that holder expects. updateData is the path for replacing contents: it
 * diffs the shared itemsList against the new list and dispatches only the changes. Click handling
 * from bound views goes back through the OnItemClickListener given at construction.
 */
package com.sinch.chat.sdk.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sinch.chat.sdk.data.models.InboxMessage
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
import com.sinch.conversationapi.type.MediaMessage

internal class ChatItemsListAdapter(private val listener: OnItemClickListener) :
    RecyclerView.Adapter<ChatItemViewHolder>() {

    /**
     * Backing list for every adapter callback; editing it directly sends no change notifications,
     * so updateData is the route that keeps the RecyclerView in step.
     */
    var itemsList: MutableList<SinchChatItem> = mutableListOf()

    /**
     * The viewType here is whatever an item's type returns, so each literal or constant in this
     * when must equal the type value the matching SinchChatItem reports; any value not listed
     * falls to the unsupported view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatItemViewHolder {
        return when (viewType) {
            TYPE_TEXT_MESSAGE -> ChatItemViewHolder.TextMessage(TextMessageView(parent.context))
            TYPE_IMAGE_MESSAGE -> ChatItemViewHolder.ImageMessage(
                ImageMessageView(parent.context)
            )
            113 -> ChatItemViewHolder.VideoMessage(
                VideoMessageView(parent.context)
            )
            117 -> ChatItemViewHolder.DocumentMessage(
                DocumentMessageView(parent.context)
            )
            TYPE_CHOICE_MESSAGE -> ChatItemViewHolder.ChoiceMessage(
                ChoiceMessageView(parent.context)
            )
            TYPE_CARD_MESSAGE -> ChatItemViewHolder.CardMessage(CardMessageView(parent.context))
            TYPE_CAROUSEL_MESSAGE -> ChatItemViewHolder.CarouselMessage(
                CarouselMessageView(parent.context)
            )
            TYPE_TIME_LABEL -> ChatItemViewHolder.TimeLabel(LabelView(parent.context))
            TYPE_UNREAD_COUNT_LABEL -> ChatItemViewHolder.UnreadCountLabel(
                LabelView(parent.context)
            )
            TYPE_AGENT_PRESENCE_LABEL -> ChatItemViewHolder.AgentPresenceLabel(
                LabelView(parent.context)
            )
            TYPE_AUDIO_MESSAGE -> ChatItemViewHolder.AudioMessage(
                AudioMessageView(parent.context)
            )
            TYPE_START_COMPOSING_EVENT -> ChatItemViewHolder.StartComposeTypingEvent(
                StartComposeMessageView(parent.context)
            )
            // The end-composing holder reuses the same view class as the start-composing holder.
            TYPE_END_COMPOSING_EVENT -> ChatItemViewHolder.EndComposeTypingEvent(
                StartComposeMessageView(parent.context)
            )
            114 -> ChatItemViewHolder.LabelEvent(LabelView(parent.context))
            TYPE_LOCATION_MESSAGE -> ChatItemViewHolder.LocationMessage(
                LocationMessageView(parent.context)
            )
            else -> ChatItemViewHolder.UnsupportedMessage(
                UnsupportedTypeMessageView(
                    parent.context
                )
            )
        }
    }

    /**
     * Each cast assumes the item at this position has the subtype tied to its type value; if the
     * two disagree, the cast throws ClassCastException. Only some holders receive the listener, so
     * only those views can report clicks.
     */
    override fun onBindViewHolder(holder: ChatItemViewHolder, position: Int) {
        val chatItem = itemsList[position]
        when (holder) {
            is ChatItemViewHolder.TextMessage -> holder.bind(chatItem as SinchChatItem.TextMessage)
            is ChatItemViewHolder.ImageMessage -> holder.bind(
                chatItem as SinchChatItem.ImageMessage, listener
            )

            is ChatItemViewHolder.AudioMessage -> holder.bind(
                chatItem as SinchChatItem.AudioMessage, listener
            )

            is ChatItemViewHolder.DocumentMessage -> holder.bind(
                chatItem as SinchChatItem.DocumentMessage, listener
            )

            is ChatItemViewHolder.VideoMessage -> holder.bind(
                chatItem as SinchChatItem.VideoMessage, listener
            )

            is ChatItemViewHolder.LocationMessage -> holder.bind(
                chatItem as SinchChatItem.LocationMessage
            )

            is ChatItemViewHolder.ChoiceMessage -> holder.bind(
                chatItem as SinchChatItem.ChoicesMessage, listener
            )

            is ChatItemViewHolder.CardMessage -> holder.bind(
                chatItem as SinchChatItem.CardMessage, listener
            )

            is ChatItemViewHolder.CarouselMessage -> holder.bind(
                chatItem as SinchChatItem.CarouselMessage, listener
            )

            is ChatItemViewHolder.TimeLabel -> holder.bind(chatItem as SinchChatItem.DateTimeSection)
            is ChatItemViewHolder.UnreadCountLabel -> holder.bind(chatItem as SinchChatItem.UnreadCountLabel)
            is ChatItemViewHolder.AgentPresenceLabel -> holder.bind(chatItem as SinchChatItem.AgentPresenceEvent)
            is ChatItemViewHolder.LabelEvent -> holder.bind(chatItem as SinchChatItem.LabelPresenceEvent)
            is ChatItemViewHolder.StartComposeTypingEvent -> holder.bind(chatItem as SinchChatItem.StartComposingEvent)
            is ChatItemViewHolder.EndComposeTypingEvent -> holder.bind(chatItem as SinchChatItem.StartComposingEvent)
            else -> (holder as ChatItemViewHolder.UnsupportedMessage).bind(chatItem as SinchChatItem.UnsupportedMessageType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return itemsList[position].type
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * DiffCallback keeps a reference to itemsList itself, not a copy, so the diff must be
     * calculated before the clear; calculateDiff runs synchronously and finishes reading the old
     * contents first. Example: old [A(t=1), B(t=2)] and new [A(t=1), B'(t=2), C(t=3)] give a
     * change at position 1 and an insert at position 2.
     */
    fun updateData(newData: List<SinchChatItem>) {
        val diffResult = DiffUtil.calculateDiff(DiffCallback(itemsList, newData))
        itemsList.clear()
        itemsList.addAll(newData)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Returns -1 when the list is empty.
     */
    fun getLastPosition(): Int {
        return itemsList.size - 1
    }

    /**
     * Compares two item lists for DiffUtil: identity comes from delivery time and content from
     * equality.
     */
    private class DiffCallback(
        val oldList: List<SinchChatItem>,
        val newList: List<SinchChatItem>,
    ) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Items with equal deliveryTime count as the same entry, so two different messages sharing
         * a delivery time are handled as one item that moved or changed, not as separate entries.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].deliveryTime == newList[newItemPosition].deliveryTime
        }

        /**
         * Relies on SinchChatItem equality; it is reached only for pairs that areItemsTheSame
         * matched, and a false result reports a change at that position.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    /**
     * Callbacks for interactions in bound chat views, overloaded by what the view passes back: a
     * whole item, an audio item with its view, plain text, a message with postback data and entry
     * ID, or a media message.
     */
    interface OnItemClickListener {
        fun onItemClicked(item: SinchChatItem)
        fun onItemClicked(item: SinchChatItem.AudioMessage, audioMessageView: AudioMessageView)
        fun onItemClicked(text: String)
        fun onItemClicked(message: String, postbackData: String, entryID: String)
        fun onItemClicked(mediaMessage: MediaMessage)
    }

    /**
     * Callback for a click on an InboxMessage.
     */
    interface OnInboxClickListener {
        fun onItemClicked(item: InboxMessage)
    }
}
