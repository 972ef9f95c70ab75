package com.sinch.chat.sdk.ui.viewmodels

import com.sinch.chat.sdk.ui.adapters.SinchChatItem

// Matches typing indicator items (item types 112 and 110)
internal val TypingIndicatorFilter1 =
    { it: SinchChatItem ->
        it.type == 112 ||
                it.type == 110
    }
