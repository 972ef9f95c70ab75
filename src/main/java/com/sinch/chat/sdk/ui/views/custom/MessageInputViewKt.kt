/*
 * A public log tag and two typing timer values, 3000 and 5000, as Long.
 */
package com.sinch.chat.sdk.ui.views.custom

const val TAG = "MessageInputView"
const val TYPING_TIMER_COMPOSE_START = 3_000L
const val TYPING_TIMER_COMPOSE_STOP = 5_000L
