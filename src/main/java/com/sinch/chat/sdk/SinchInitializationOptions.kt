package com.sinch.chat.sdk

import com.sinch.chat.sdk.plugin.SinchPlugin
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be missing when decoding.
 */
@Serializable
data class SinchInitializationOptions(
    /**
     * The token used for push notifications.
     */
    var pushDeviceToken: String? = null,

    /**
     * List of plugins to be installed.
     */
    var plugins: List<SinchPlugin>? = null,
)
