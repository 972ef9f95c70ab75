/*
 * Acts as a one-Boolean callback that, when filtering was enabled at construction, appends the
 * typed text to the fragment adapter's item list as a TextMessage stamped with the current local
 * time.
 */
package com.sinch.chat.sdk.ui.views

import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import org.threeten.bp.LocalDateTime

internal class SendMessageAction(
    private val isFilteringEnabled: Boolean,
    private val fragment: SinchChatFragment,
    private val messageText: String,
) : (Boolean) -> Unit {

    override fun invoke(isEmpty: Boolean) {
        // With the flag off, the call leaves the list untouched.
        if (isFilteringEnabled) {
            fragment.adapter.itemsList.add(
                SinchChatItem.TextMessage(
                    messageText,
                    null,
                    false,
                    LocalDateTime.now(),
                )
            )
        }
    }
}
