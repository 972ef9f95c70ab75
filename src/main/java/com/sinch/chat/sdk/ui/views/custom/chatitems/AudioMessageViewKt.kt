/*
 * Declares file-private avatar-size, log-tag and aspect-ratio constants.
 */
@file:JvmName("AudioMessageViewKt")

package com.sinch.chat.sdk.ui.views.custom.chatitems

private const val AVATAR_DIMENSION = 256

private const val TAG = "AudioMessageView"

private const val IMAGE_ASPECT_RATIO = 1.6f
