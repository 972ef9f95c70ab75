/*
 * Holds one InboxView for reuse; bind forwards the message and listener to the view, which does
 * all the rendering.
 */
package com.sinch.chat.sdk.ui.adapters.inbox

import androidx.recyclerview.widget.RecyclerView
import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.views.custom.inbox.InboxView

internal class InboxViewHolder(val view: InboxView) : RecyclerView.ViewHolder(view) {

    fun bind(inboxModel: InboxMessage, listener: ChatItemsListAdapter.OnInboxClickListener) {
        view.updateData(inboxModel, listener)
    }

}
