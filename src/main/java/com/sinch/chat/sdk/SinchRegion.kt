/*
 * Lists the fixed set of serializable regions, each giving an API host and a push host; preset
 * regions hard-code both, while Custom passes caller-given hosts to the base.
 */
package com.sinch.chat.sdk

import kotlinx.serialization.Serializable

@Serializable
sealed class SinchRegion(
    val host: String,
    val pushHost: String,
) {
    @Serializable
    object None : SinchRegion("", "")

    @Serializable
    object EU1 :
        SinchRegion(
            "sdk.sinch-chat.unauth.prod.sinch.com",
            "grpc.sinch-push.prod.sinch.com"
        )

    @Serializable
    object US1 :
        SinchRegion(
            "sdk.sinch-chat.us1.prod.sinch.com",
            "sdk.sinch-chat.us1.prod.sinch.com"
        )

    @Serializable
    data class Custom(
        val customHost: String,
        val customPushHost: String,
    ) : SinchRegion(
        customHost,
        customPushHost,
    )
}
