// Stand-in for the Sinch chat SDK's SinchCustomMessageHandlerAsync (not in the tree): an async entry handler.
package com.sinch.chat.sdk.plugin

import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import sinch.chat.sdk.v1alpha2.Resources

typealias SinchCustomMessageHandlerAsync = (Resources.Entry, (Result<SinchChatItem>) -> Unit) -> Unit
