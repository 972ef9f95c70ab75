/*
 * Serializable holder pairing a payload string with its type and content-type labels.
 */
package com.sinch.chat.sdk.data

import kotlinx.serialization.Serializable

@Serializable
data class NotificationPayload(
    val payload: String,
    val type: String,
    val contentType: String
)
