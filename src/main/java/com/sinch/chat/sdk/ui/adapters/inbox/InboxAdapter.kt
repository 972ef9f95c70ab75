/*
 * Supplies a RecyclerView with InboxMessage rows. Each holder wraps a new InboxView, and on bind
 * it gets the item and the click listener shared by all rows. InboxMessageDiffCallback decides
 * list updates.
 */
package com.sinch.chat.sdk.ui.adapters.inbox

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter
import com.sinch.chat.sdk.ui.views.custom.inbox.InboxView

internal class InboxAdapter(val listener: ChatItemsListAdapter.OnInboxClickListener) : ListAdapter<InboxMessage, InboxViewHolder>(InboxMessageDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
        // The view is built in code from the parent's context and viewType is ignored, so every
        // row uses the same view type.
        val view = InboxView(parent.context)
        return InboxViewHolder(view)
    }

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }
}
