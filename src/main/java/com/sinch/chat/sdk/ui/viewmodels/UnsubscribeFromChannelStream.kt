package com.sinch.chat.sdk.ui.viewmodels

// Errors on unsubscribing are ignored
internal val UnsubscribeFromChannelStream = { exception: Throwable ->
}
