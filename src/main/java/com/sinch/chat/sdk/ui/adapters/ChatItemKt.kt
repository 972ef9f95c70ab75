/*
 * Integer view-type codes for chat list rows, giving each kind of message, label or composing
 * event its own value.
 */
@file:JvmName("ChatItemKt")

package com.sinch.chat.sdk.ui.adapters

internal const val TYPE_TEXT_MESSAGE = 100

internal const val TYPE_AUDIO_MESSAGE = 101

internal const val TYPE_TIME_LABEL = 102

internal const val TYPE_UNREAD_COUNT_LABEL = 103

internal const val TYPE_AGENT_PRESENCE_LABEL = 104

internal const val TYPE_LOCATION_MESSAGE = 105

internal const val TYPE_CHOICE_MESSAGE = 106

internal const val TYPE_CARD_MESSAGE = 107

internal const val TYPE_CAROUSEL_MESSAGE = 108

internal const val TYPE_IMAGE_DESCRIPTION_MESSAGE = 109

internal const val TYPE_END_COMPOSING_EVENT = 110

internal const val TYPE_IMAGE_MESSAGE = 111

internal const val TYPE_START_COMPOSING_EVENT = 112

/**
 * Set apart from the consecutive 100–112 range used by every other code.
 */
internal const val TYPE_UNSUPPORTED_MESSAGE = 999
