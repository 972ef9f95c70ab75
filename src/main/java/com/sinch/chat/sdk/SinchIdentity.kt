package com.sinch.chat.sdk

import kotlinx.serialization.Serializable

/**
 * Sealed: every identity is either Anonymous or SelfSigned, so a when over them can be exhaustive.
 */
@Serializable
sealed class SinchIdentity {
    /**
     * Anonymous identity without any shared secret.
     */
    @Serializable
    object Anonymous: SinchIdentity()

    /**
     * Identity with self-signed shared secret and user id.
     *
     * @param userID user identifier
     * @param signedSecret self-signed secret
     */
    @Serializable
    data class SelfSigned(val userID: String, val signedSecret: String): SinchIdentity()
}
