/*
 * Decides whether a stored access token can be reused or a new session must be requested, and
 * writes or clears that token in the preferences store. saveToken records the current config and
 * identity next to the token, and getSignDecision compares them on a later call. A token saved
 * under another client, project, region host, or identity kind or value is not reused.
 */
package com.sinch.chat.sdk.data.repositories

import com.sinch.chat.sdk.SinchConfig
import com.sinch.chat.sdk.SinchIdentity
import com.sinch.chat.sdk.data.models.SinchTokenInfo
import com.sinch.chat.sdk.preferences.Preferences

internal class AuthenticationRepositoryLogic(
    private val config: SinchConfig,
    private val identity: SinchIdentity,
    private val preferenceManager: Preferences,
) {
    fun getSignDecision(): DecisionResult {
        val token = preferenceManager.userToken

        // Every condition must hold to reuse the token. The identity class must match first. Full
        // equality is then required only for non-anonymous identities. For example, a stored
        // SelfSigned token for user "a" checked while the identity is SelfSigned user "b" passes
        // the class check but fails equality, so a session is requested.
        return if (token != null &&
            token.clientID == config.clientID &&
            token.projectID == config.projectID &&
            identity::class.java == token.sinchIdentity::class.java &&
            token.region.host == config.region.host &&
            (identity is SinchIdentity.Anonymous || identity == token.sinchIdentity)
        ) {
            DecisionResult.ReturnCachedToken(token.accessToken)
        } else {
            // The when is the returned expression and has no else branch, so it must cover every
            // identity kind; adding one stops this from compiling until a branch is added.
            when (val identity = identity) {
                is SinchIdentity.Anonymous -> {
                    // Anonymous sessions send no user ID or signed secret.
                    DecisionResult.RequestForSession(
                        projectID = config.projectID,
                        clientID = config.clientID,
                        userID = null,
                        signedSecret = null,
                    )
                }

                is SinchIdentity.SelfSigned -> {
                    DecisionResult.RequestForSession(
                        projectID = config.projectID,
                        clientID = config.clientID,
                        userID = identity.userID,
                        signedSecret = identity.signedSecret,
                    )
                }
            }
        }
    }

    fun saveToken(accessToken: String) {
        val tokenInfo =
            SinchTokenInfo(
                clientID = config.clientID,
                projectID = config.projectID,
                configID = config.configID,
                sinchIdentity = identity,
                region = config.region,
                accessToken = accessToken,
            )
        preferenceManager.userToken = tokenInfo
    }

    /**
     * With the token cleared, the next getSignDecision always returns RequestForSession.
     */
    fun clearUserToken() {
        preferenceManager.userToken = null
    }

    fun getConfigID(): String = config.configID

    sealed class DecisionResult {
        class ReturnCachedToken(val authToken: String) : DecisionResult()

        class RequestForSession(
            val projectID: String,
            val clientID: String,
            val userID: String?,
            val signedSecret: String?,
        ) : DecisionResult()
    }
}
