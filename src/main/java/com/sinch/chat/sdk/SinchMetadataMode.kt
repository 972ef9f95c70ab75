package com.sinch.chat.sdk

import kotlinx.serialization.Serializable

/**
 * Metadata mode determines the submission strategy for pushing
 * metadata to chat.
 */
@Serializable
sealed class SinchMetadataMode {
    /**
     * Only push once when the value is set has been different
     * from what was last pushed. This option will cause the lowest
     * amount of metadata pushes.
     */
    @Serializable
    object Once : SinchMetadataMode()

    /**
     * Push metadata before each message send. This option is not
     * recommended for usual usages, although it will guarantee that
     * any metadata changes will be received for each message.
     */
    @Serializable
    object EachMessage: SinchMetadataMode()
}
