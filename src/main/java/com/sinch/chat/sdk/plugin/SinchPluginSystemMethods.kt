/*
 * Backs the plugin-facing methods with SDK singletons: the stored token, the global config and
 * chat object, and a fragment getter assigned after construction. The event flow and lists belong
 * to each instance and are handed out as they are. sendMessage works apart from the running chat:
 * it builds its own API client and authentication repository per call, so it can send under a
 * token other than the current one, and it shuts the client's channel down after the send whether
 * or not the send throws.
 */
package com.sinch.chat.sdk.plugin

import android.content.Context
import androidx.fragment.app.Fragment
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchConfig
import com.sinch.chat.sdk.SinchMetadata
import com.sinch.chat.sdk.SinchStartChatOptions
import com.sinch.chat.sdk.data.apiclient.ApiClientImpl
import com.sinch.chat.sdk.data.models.SinchTokenInfo
import com.sinch.chat.sdk.data.models.results.SinchSendMessageResult
import com.sinch.chat.sdk.data.repositories.MessageRepositoryImpl
import com.sinch.chat.sdk.preferences.PreferenceManager
import com.sinch.chat.sdk.ui.adapters.SinchChatItem
import com.sinch.conversationapi.type.TextMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import sinch.chat.sdk.v1alpha2.Resources

internal class SinchPluginSystemMethods : SinchPluginAvailablePluginMethods {
    /**
     * Null until assigned, and while null getSinchChatFragment returns null instead of failing.
     */
    internal var _sinchChatFragmentGetter: (() -> Fragment?)? = null


    /**
     * With no replay, a collector only sees events emitted after it subscribes; one extra slot
     * with DROP_OLDEST lets tryEmit succeed without suspending, and a slow collector loses the
     * older event when a newer one arrives.
     */
    private val flow = MutableSharedFlow<SinchPluginEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * The getter returns this very list, not a copy, so later changes to it show through to every
     * caller holding it.
     */
    private var listOfAdditionalMetadata: MutableList<SinchMetadata> = mutableListOf()

    private var listOfCustomMessageHandlers: MutableList<(Resources.Entry) -> Result<SinchChatItem>> =
        mutableListOf()

    private var listOfCustomMessageHandlersAsync: MutableList<(Resources.Entry, (Result<SinchChatItem>) -> Unit) -> Unit> =
        mutableListOf()

    override fun getEventListener(): MutableSharedFlow<SinchPluginEvent> {
        return flow
    }

    override fun getAdditionalMetadata(): List<SinchMetadata> {
        return listOfAdditionalMetadata
    }

    override fun getCustomMessageHandlers(): List<(Resources.Entry) -> Result<SinchChatItem>> {
        return listOfCustomMessageHandlers
    }

    override fun getCustomMessageHandlersAsync(): List<(Resources.Entry, (Result<SinchChatItem>) -> Unit) -> Unit> {
        return listOfCustomMessageHandlersAsync
    }

    /**
     * Reads the token from the default preferences, not from this instance.
     */
    override fun getAuthInfo(): SinchTokenInfo? {
        return PreferenceManager.default().userToken
    }

    override fun getSinchChatFragment(): Fragment? {
        return _sinchChatFragmentGetter?.invoke()
    }

    /**
     * Goes through the global chat object, so the start uses whatever config is currently set
     * there.
     */
    override fun startChatWithCurrentConfig(context: Context, sinchChatOptions: SinchStartChatOptions?) {
        SinchChatSDK.chat.start(context, sinchChatOptions)
    }

    override suspend fun sendMessage(
        message: SinchMessageType,
        authModel: SinchTokenInfo?,
        chatOptions: SinchStartChatOptions?
    ): SinchSendMessageResult? = withContext(Dispatchers.IO) {
        var config = SinchChatSDK.sinchConfig
        // A passed token replaces project, config, region and client IDs, keeping only the global
        // language, or "en" when there is no global config.
        if (authModel != null) {
            config = SinchConfig(
                projectID = authModel.projectID,
                configID = authModel.configID,
                region = authModel.region,
                clientID = authModel.clientID,
                language = config?.language ?: "en"
            )
        }

        // Region comes from the token first, then the global config; with neither, the call
        // returns an Error before any client is built.
        val region = authModel?.region ?: SinchChatSDK.sinchConfig?.region
        if (region == null) {
            return@withContext SinchSendMessageResult.Error(Exception("Region is null"))
        }

        // A fresh client for each call, built without a context.
        val apiClient = ApiClientImpl(region = region, context = null)
        // Same precedence as the region: the token's identity first, then the global one.
        val identity = authModel?.sinchIdentity ?: SinchChatSDK.sinchIdentity

        val authModelInternal = SinchChatSDK.getAuthenticationRepository(
            apiClient = apiClient,
            config = config,
            identity = identity
        )

        if (authModelInternal == null) {
            return@withContext SinchSendMessageResult.Error(Exception("Authentication repository is null"))
        }

        val mr = MessageRepositoryImpl(apiClient, authModelInternal)
        val result: SinchSendMessageResult? = try {
            // Each message kind maps to one repository call; text is first wrapped in a
            // TextMessage built with only its text set.
            when (message) {
                is SinchMessageType.FallbackMessage -> mr.sendFallbackMessage(message.custom)
                is SinchMessageType.TextMessage -> {
                    val txt = TextMessage.newBuilder().setText(message.text).build()
                    mr.sendTextMessage(txt)
                }
            }
        } finally {
            // Runs even when the send throws, so the per-call client's channel is shut down while
            // the exception still reaches the caller.
            apiClient.channel.shutdownNow()
        }

        // The repository's result, possibly null, is returned unchanged; only a missing region or
        // repository becomes an Error in this method.
        result
    }
}
