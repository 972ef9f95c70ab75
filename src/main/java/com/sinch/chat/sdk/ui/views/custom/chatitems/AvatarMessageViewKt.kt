/*
 * Extracts a Base64 payload: the text after a single "base64," marker, otherwise the text before
 * the first marker.
 */
@file:JvmName("AvatarMessageViewKt")

package com.sinch.chat.sdk.ui.views.custom.chatitems

private const val MAX_CONTENT_WIDTH_PERCENTAGE = 0.8f

fun prepareBase64ImageToDecoding(image: String): String = image.split("base64,").let { if (it.size == 2) it[1] else it[0] }
