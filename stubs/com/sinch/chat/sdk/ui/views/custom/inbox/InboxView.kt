// Stand-in for the Sinch chat SDK's InboxView (not in the tree): an inbox row with the conversation's title and last text.
package com.sinch.chat.sdk.ui.views.custom.inbox

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.extensions.dpToPx
import com.sinch.chat.sdk.extensions.padding
import com.sinch.chat.sdk.ui.adapters.ChatItemsListAdapter

internal class InboxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleTextView = AppCompatTextView(context).apply {
        setTypeface(typeface, Typeface.BOLD)
        setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color))
    }
    private val messageTextView = AppCompatTextView(context).apply {
        maxLines = 1
        setTextColor(ContextCompat.getColor(context, R.color.sinch_sdk_general_text_color))
    }

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        padding(16.dpToPx, 12.dpToPx, 16.dpToPx, 12.dpToPx)
        addView(titleTextView)
        addView(messageTextView)
    }

    fun updateData(inbox: InboxMessage, listener: ChatItemsListAdapter.OnInboxClickListener) {
        titleTextView.text = inbox.title
        messageTextView.text = inbox.text
        setOnClickListener { listener.onItemClicked(inbox) }
    }
}
