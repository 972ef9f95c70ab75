/*
 * Serializable metadata type whose one variant pairs a custom key and value with a mode.
 */
package com.sinch.chat.sdk

import kotlinx.serialization.Serializable

@Serializable
sealed class SinchMetadata {
    @Serializable
    data class Custom(
        val key: String,
        val value: String,
        val mode: SinchMetadataMode
    ) : SinchMetadata()
}
