/*
 * Declares file-private avatar-size and image aspect-ratio constants.
 */
@file:JvmName("CarouselMessageViewKt")

package com.sinch.chat.sdk.ui.views.custom.chatitems

private const val AVATAR_DIMENSION = 156

private const val IMAGE_ASPECT_RATIO = 1.6f
