/*
 * Gives a plugin its view into the chat SDK: a shared stream of events it can collect, lists of
 * extra metadata and of converters that turn incoming entries into chat items, and direct calls to
 * read the stored token, reach the chat fragment, start a chat and send a message.
 */
package com.sinch.chat.sdk.plugin

import android.content.Context
import androidx.fragment.app.Fragment
import com.sinch.chat.sdk.SinchMetadata
import com.sinch.chat.sdk.SinchStartChatOptions
import com.sinch.chat.sdk.data.models.SinchTokenInfo
import com.sinch.chat.sdk.data.models.results.SinchSendMessageResult
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import kotlinx.coroutines.flow.MutableSharedFlow
import sinch.chat.sdk.v1alpha2.Resources

public interface SinchPluginAvailablePluginMethods {
    public fun getEventListener(): MutableSharedFlow<SinchPluginEvent>

    public fun getAdditionalMetadata(): List<SinchMetadata>

    public fun getCustomMessageHandlers(): List<(Resources.Entry) -> Result<SinchChatItem>>

    /**
     * Async converters get the entry plus a callback, and report the converted chat item through
     * it later.
     */
    public fun getCustomMessageHandlersAsync(): List<(Resources.Entry, (Result<SinchChatItem>) -> Unit) -> Unit>

    public fun getAuthInfo(): SinchTokenInfo?

    public fun getSinchChatFragment(): Fragment?

    public fun startChatWithCurrentConfig(context: Context,sinchChatOptions: SinchStartChatOptions?)

    public suspend fun sendMessage(
        message: SinchMessageType,
        authModel: SinchTokenInfo?,
        chatOptions: SinchStartChatOptions?
    ): SinchSendMessageResult?
}
