/*
 * Predicate that matches only start-composing and end-composing event items; every other item type
 * yields false.
 */
package com.sinch.chat.sdk.ui.viewmodels

import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.adapters.TYPE_END_COMPOSING_EVENT
import com.sinch.chat.sdk.ui.adapters.TYPE_START_COMPOSING_EVENT

internal val removeTypingIndicatorFilter: (SinchChatItem) -> Boolean = {
    it.type == TYPE_START_COMPOSING_EVENT || it.type == TYPE_END_COMPOSING_EVENT
}
