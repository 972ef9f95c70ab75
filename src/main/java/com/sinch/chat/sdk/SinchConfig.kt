package com.sinch.chat.sdk

import kotlinx.serialization.Serializable

/**
 * Configuration of the chat.
 *
 * @property clientID client ID of the organisation
 * @property projectID project ID of the organisation
 * @property configID config ID of the conversation
 * @property region region of your chat server
 * @property language language of the chat user interface
 */
@Serializable
class SinchConfig(
    val clientID: String,
    val projectID: String,
    val configID: String,
    val region: SinchRegion,
    val language: String
)
