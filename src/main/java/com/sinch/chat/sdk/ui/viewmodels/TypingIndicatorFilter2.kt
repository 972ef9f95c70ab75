package com.sinch.chat.sdk.ui.viewmodels

import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.chat.sdk.ui.adapters.TYPE_END_COMPOSING_EVENT
import com.sinch.chat.sdk.ui.adapters.TYPE_START_COMPOSING_EVENT

// Matches typing indicator items (item types 112 and 110)
internal val TypingIndicatorFilter2 =
    { it: SinchChatItem ->
        it.type == TYPE_START_COMPOSING_EVENT ||
                it.type == TYPE_END_COMPOSING_EVENT
    }
