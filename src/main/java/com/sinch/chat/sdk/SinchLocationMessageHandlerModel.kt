package com.sinch.chat.sdk

/**
 * The coordinates of a location message together with the chat options it belongs to.
 */
data class SinchLocationMessageHandlerModel(
    val latitude: Float,
    val longitude: Float,
    val chatOptions: SinchStartChatOptions?
)
