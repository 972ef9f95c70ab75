/*
 * One file-private key string, readable only by code in this file.
 */
package com.sinch.chat.sdk.ui.views

private const val LAST_POSITION = "last_position"
