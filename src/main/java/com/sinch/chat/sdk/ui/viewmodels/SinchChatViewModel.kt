package com.sinch.chat.sdk.ui.viewmodels

/**
 * Typing indicator timeout in milliseconds: 30000 ms is 30 seconds.
 */
const val REMOVE_TYPING_INDICATOR = 30000L
