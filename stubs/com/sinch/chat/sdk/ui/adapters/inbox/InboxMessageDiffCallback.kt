// Stand-in for the Sinch chat SDK's InboxMessageDiffCallback (not in the tree): inbox rows are the same conversation by id.
package com.sinch.chat.sdk.ui.adapters.inbox

import androidx.recyclerview.widget.DiffUtil
import com.sinch.chat.sdk.data.models.InboxMessage

internal object InboxMessageDiffCallback : DiffUtil.ItemCallback<InboxMessage>() {
    override fun areItemsTheSame(oldItem: InboxMessage, newItem: InboxMessage): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: InboxMessage, newItem: InboxMessage): Boolean = oldItem == newItem
}
