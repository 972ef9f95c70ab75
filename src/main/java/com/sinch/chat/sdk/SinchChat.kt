package com.sinch.chat.sdk

import android.content.Context
import android.content.Intent
import android.util.Log
import com.sinch.chat.sdk.plugin.SinchPluginEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SinchChat {

  var state = SinchChatState.IDLE
  var advanced = SinchAdvancedChatHandler()
  val inbox: SinchChatInbox = SinchChatInbox()

  /**
   * Checks if the chat is available for communication.
   *
   * The `isChatAvailable` method checks whether the SDK has been initialized. If a chat is already
   * running, it is disposed first.
   *
   * @return A [Result] that is a success if the chat is available, or a failure if the SDK is not initialized.
   */
  fun isChatAvailable(): Result<Unit> {
    if (SinchChatSDK.sinchConfig == null || SinchChatSDK.sinchIdentity == null) {
      if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "sdk is not initialized error")
      return Result.failure(Throwable("sdk_not_initialized"))
    }
    // A running chat is disposed as a side effect, and success is still returned.
    if (SinchChatSDK.chat.state != SinchChatState.IDLE) {
      SinchChatSDK.chat.onDisposeHandler?.invoke()
      if (SinchSDKLogs.ENABLED) Log.d(
          "SINCH_CHAT",
          "chat is already started, so we're killing the old one: ${SinchChatSDK.chat.state}"
      )
    }
    if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "Chat is available.")
    return Result.success(Unit)
  }

  /**
   * Starts the chat session with the provided context and optional start options.
   *
   * The `start` method begins a chat session, launching the chat UI. Unless the options ignore the chat
   * status, the chat availability is checked first.
   *
   * @param context The Android context required to start the chat.
   * @param startChatOptions Optional configuration options for starting the chat.
   * @return A [Result] that is a success if the chat was started, or the availability failure otherwise.
   */
  fun start(
    context: Context,
    startChatOptions: SinchStartChatOptions? = null
  ): Result<Unit> {
    // The availability check runs unless the options set ignoreChatStatus to true. Null options
    // also run it.
    if (startChatOptions?.ignoreChatStatus != true) {
      val result = isChatAvailable()
      if (result.isFailure) {
        return result
      }
    }
    if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "Starting the chat...")
    val intent = Intent(
      context,
      SinchChatActivity::class.java
    )
    // NEW_TASK allows starting from a context that is not an activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // This replaces any earlier options, with null when none are given, before the activity is
    // launched.
    SinchChatSDK.sinchChatOptions = startChatOptions
    if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "Starting chat activity...")
    // The plugin event is launched without waiting, so it is not ordered against startActivity.
    MainScope().launch {
      SinchChatSDK.pluginSystemMethods?.getEventListener()?.emit(
          SinchPluginEvent.onStartChat(
              startChatOptions,
              context
          )
      )
    }
    context.startActivity(intent)
    if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "Chat activity started.")
    return Result.success(Unit)
  }

  fun close() {
    // Does nothing when no dispose handler is set.
    SinchChatSDK.chat.onDisposeHandler?.invoke()
  }

  internal var onDisposeHandler: (() -> Unit)? = null
}
