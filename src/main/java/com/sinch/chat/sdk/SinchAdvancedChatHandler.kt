/*
 * Holds the flag and callbacks that let the host app control chat sending. enableSendingMessages
 * and disableSendingMessages each update the flag first and then call the matching internal
 * handler if one is registered. The resume and location handlers are only stored here for other
 * code to call.
 */
package com.sinch.chat.sdk

import android.content.Context

class SinchAdvancedChatHandler {

    /**
     * Starts as true, so sending is allowed until disableSendingMessages is called.
     */
    internal var isSendingMessagesEnabled: Boolean = true
    internal var enableSendingMessagesHandler: (() -> Unit)? = null
    internal var disableSendingMessagesHandler: (() -> Unit)? = null

    var onViewResumeHandler: ((context: Context, options: SinchStartChatOptions?) -> Unit)? = null

    /**
     * The handler reports its outcome through returnCallback rather than a return value.
     */
    internal var locationMessageHandler: ((context: Context, locationData: SinchLocationMessageHandlerModel, returnCallback: (result: SinchAdvancedLocationMessageResult) -> Unit) -> Unit)? =
        null

    fun setLocationMessageHandler(handler: ((context: Context, locationData: SinchLocationMessageHandlerModel, returnCallback: (result: SinchAdvancedLocationMessageResult) -> Unit) -> Unit)?) {
        locationMessageHandler = handler
    }

    /**
     * Enable the possibility of sending new messages on the chat
     */
    fun enableSendingMessages() {
        isSendingMessagesEnabled = true
        enableSendingMessagesHandler?.invoke()
    }

    /**
     * Disable the possibility of sending new messages on the chat
     */
    fun disableSendingMessages() {
        isSendingMessagesEnabled = false
        disableSendingMessagesHandler?.invoke()
    }
}
