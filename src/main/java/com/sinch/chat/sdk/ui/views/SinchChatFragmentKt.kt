/*
 * Top-level private constants: a log tag and two key strings, visible only in this file.
 */
package com.sinch.chat.sdk.ui.views

private const val TAG = "SinchChatFragment"
private const val FIRST_PAGE_LOADED = "first_page"
private const val LAST_POSSITION = "last_possition"
