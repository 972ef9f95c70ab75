/*
 * Top-level shared state: the channel id used when building notifications, plus sender, topic and
 * uuid from the last shown push.
 */
@file:JvmName("PushNotificationHandlerKt")

package com.sinch.chat.sdk.data

private const val TAG = "PushNotificationHandler"

var SINCH_CHAT_CHANNEL_ID: String = "sinch_chat_channel"

// Workaround to temporarily store push info
var TEMP_PUSH_ADRESSEE: String? = null
var TEMP_PUSH_TOPIC_ID: String? = null
var TEMP_PUSH_UUID: String? = null
