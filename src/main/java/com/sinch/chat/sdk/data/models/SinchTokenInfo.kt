package com.sinch.chat.sdk.data.models

import com.sinch.chat.sdk.SinchIdentity
import com.sinch.chat.sdk.SinchRegion
import kotlinx.serialization.Serializable

/**
 * Holds the IDs, identity, region and access token of a chat session.
 */
@Serializable
data class SinchTokenInfo(
    /**
     * Client ID.
     */
    val clientID: String,

    /**
     * Project ID.
     */
    val projectID: String,

    /**
     * Config ID.
     */
    val configID: String,

    /**
     * Identity of the app user.
     */
    val sinchIdentity: SinchIdentity,

    /**
     * Region configuration.
     */
    val region: SinchRegion,

    /**
     * JWT access token.
     */
    val accessToken: String
) {
    /**
     * User ID of the app user. Extracted from the JWT token.
     */
    val userID: String?
        get() = getUUIDFromJWT(accessToken)

    /**
     * True when every field except accessToken matches. The derived userID is also left out, so
     * infos whose tokens carry different uuids can still match.
     */
    fun compareWithoutAccessToken(rhs: SinchTokenInfo) =
        clientID == rhs.clientID &&
                projectID == rhs.projectID &&
                configID == rhs.configID &&
                sinchIdentity == rhs.sinchIdentity &&
                region == rhs.region
}
