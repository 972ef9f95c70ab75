/*
 * Groups the client and project IDs, identity, region and access token into one value.
 */
package com.sinch.chat.sdk.data.models

import com.sinch.chat.sdk.SinchIdentity
import com.sinch.chat.sdk.SinchRegion
import kotlinx.serialization.Serializable

/**
 * kotlinx serialization requires SinchIdentity and SinchRegion to be serializable as well.
 */
@Serializable
data class TokenInfo(
    val clientID: String,
    val projectID: String,
    val sinchIdentity: SinchIdentity,
    val region: SinchRegion,
    val accessToken: String
)
