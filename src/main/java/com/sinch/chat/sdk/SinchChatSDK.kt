/*
 * Central singleton that sets up the SDK, signs a user identity in and out, and forwards push and
 * plugin events. initialize prepares preferences, optionally enables push with an in-app dialog
 * listener, and builds the plugin bridge. setIdentity then authenticates against the configured
 * region and stores the config and identity. removeIdentity unsubscribes push and clears them
 * again. setIdentity depends on initialize having run first, because it fails when
 * PreferenceManager is not initialized. Plugin events are emitted from coroutines on the main
 * dispatcher.
 */
package com.sinch.chat.sdk

import android.content.Context
import android.util.Log

import androidx.core.content.ContextCompat

import com.sinch.chat.sdk.data.InAppNotificationHandler
import com.sinch.chat.sdk.data.apiclient.ApiClientImpl
import com.sinch.chat.sdk.data.models.results.GetSinchAuthTokenResult
import com.sinch.chat.sdk.data.models.results.UnsubscribeResult
import com.sinch.chat.sdk.data.repositories.AuthenticationRepositoryImpl
import com.sinch.chat.sdk.plugin.SinchPluginEvent
import com.sinch.chat.sdk.plugin.SinchPluginSystemMethods
import com.sinch.chat.sdk.preferences.PreferenceManager
import com.sinch.chat.sdk.ui.views.SinchEnabledFeatures
import com.sinch.chat.sdk.ui.views.custom.inapp.InAppCardDialog
import com.sinch.chat.sdk.ui.views.custom.inapp.InAppCarouselDialog
import com.sinch.chat.sdk.ui.views.custom.inapp.InAppChoiceDialog
import com.sinch.chat.sdk.ui.views.custom.inapp.InAppLocationDialog
import com.sinch.chat.sdk.ui.views.custom.inapp.InAppMediaDialog
import com.sinch.chat.sdk.ui.views.custom.inapp.InAppTextDialog
import com.sinch.conversationapi.type.CardMessage
import com.sinch.conversationapi.type.CarouselMessage
import com.sinch.conversationapi.type.ChoiceMessage
import com.sinch.conversationapi.type.LocationMessage
import com.sinch.conversationapi.type.MediaMessage
import com.sinch.conversationapi.type.TextMessage

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Object to initialize, register push notification, and remove identity.
 * Once initialized, the owner can start conversations with different identities.
 */
object SinchChatSDK {

    /**
     * Reference for [SinchChat] object
     */
    val chat: SinchChat = SinchChat()

    /**
     * Reference for [SinchPush] object
     */
    val push: SinchPush = SinchPush()

    /**
     * list of disabled features
     */
    var disabledFeatures = mutableListOf<SinchEnabledFeatures>()

    /**
     * sinchConfig and sinchIdentity are assigned together after a successful authentication and
     * cleared together after a successful unsubscribe; getAuthenticationRepository uses them as
     * its defaults.
     */
    internal var sinchConfig: SinchConfig? = null
    internal var sinchIdentity: SinchIdentity? = null
    internal var sinchChatOptions: SinchStartChatOptions? = null
    /**
     * Stays null until initialize receives a plugin list, so every emit goes through a safe call
     * and is skipped when there are no plugins.
     */
    internal var pluginSystemMethods: SinchPluginSystemMethods? = null


    /**
     * To initialize SDK, you have to call this method.
     * @param context application context
     * @param options optional push device token and plugins
     */
    @Throws(InterruptedException::class)
    fun initialize(context: Context, options: SinchInitializationOptions?): Unit = runBlocking {
        // runBlocking holds the calling thread until this block finishes; nothing in the block
        // suspends, so it runs straight through.
        if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "initialization started...")
        // Must come before anything else, since setIdentity checks PreferenceManager.isInitialized
        // and reports an authentication failure otherwise.
        PreferenceManager.init(context)
        if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "initialized preference manager")
        options?.let {
            // Push is enabled and given a context only when a device token is supplied; without
            // one, no in-app notification listener is installed either.
            options.pushDeviceToken?.let {
                if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "push device token exist, initializing...")
                push.setEnabled(true)
                push.onNewToken(it)
                push.setContext(context)
                // Each handler hands its message to workerThread, which chooses the dialog class
                // from the message's runtime type.
                push.setInAppNotificationListener(object : InAppNotificationHandler {
                    override fun onHandleText(textMessage: TextMessage) {
                        workerThread(context, textMessage)
                    }

                    override fun onHandleMedia(mediaMessage: MediaMessage) {
                        workerThread(context, mediaMessage)
                    }

                    override fun onHandleInAppChoice(choiceMessage: ChoiceMessage) {
                        workerThread(context, choiceMessage)
                    }

                    override fun onHandleInAppCard(cardMessage: CardMessage) {
                        workerThread(context, cardMessage)
                    }

                    override fun onHandleInAppLocation(locationMessage: LocationMessage) {
                        workerThread(context, locationMessage)
                    }

                    override fun onHandleInAppCarousel(carousel: CarouselMessage) {
                        workerThread(context, carousel)
                    }
                })
            }
        }

        // Each call to initialize that has a plugin list (even an empty one) creates a fresh
        // SinchPluginSystemMethods and replaces the previous one; every plugin in the list
        // receives this same instance.
        options?.plugins?.let { plugins ->
            pluginSystemMethods = SinchPluginSystemMethods()
            plugins.forEach { it.initialize(pluginSystemMethods!!) }
        }

        if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "sdk initialized...")

    }

    /**
     * to start Video Call, based on plugin system
     */
    fun startVideoCall(context: Context) {
        // Each call creates its own MainScope, so the emit runs on the main dispatcher
        // independently of the caller's lifecycle.
        MainScope().launch {
            pluginSystemMethods?.getEventListener()?.emit(SinchPluginEvent.onStartVideoCall)
        }
    }

    /**
     * to start Audio Call, based on plugin system
     */
    fun startAudioCall(context: Context) {
        MainScope().launch {
            pluginSystemMethods?.getEventListener()?.emit(SinchPluginEvent.onStartAudioCall)
        }
    }

    /**
     * Dialogs are created and shown on the main thread through the context's main executor,
     * whatever thread the push handler was called on; a message of any type not checked below is
     * silently ignored.
     */
    fun workerThread(
        appContext: Context,
        message: Any
    ) {
        ContextCompat.getMainExecutor(appContext).execute {
            if (message is TextMessage) {
                InAppTextDialog(appContext, message).show()
            } else if (message is CardMessage) {
                InAppCardDialog(appContext, message).show()
            } else if (message is ChoiceMessage) {
                InAppChoiceDialog(appContext, message).show()
            } else if (message is LocationMessage) {
                InAppLocationDialog(appContext, message).show()
            } else if (message is MediaMessage) {
                InAppMediaDialog(appContext, message).show()
            } else if (message is CarouselMessage) {
                InAppCarouselDialog(appContext, message).show()
            }
        }
    }

    /**
     * @param config SDK configuration, including the region
     * @param identity the user identity to authenticate
     * @param completion SDK handler for completion
     */
    @JvmStatic
    fun setIdentity(
        config: SinchConfig,
        identity: SinchIdentity,
        completion: (Result<Unit>) -> Unit
    ) {
        if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "setting identity...")
        // A new API client is built on every call from the config's region; its channel is shut
        // down once a Success or Error token result arrives.
        val _apiClient = ApiClientImpl(config.region, null)
        if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "api client initialized...")
        MainScope().launch {
            if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "main scope lanuched...")
            // Guards against setIdentity being called before initialize; in that case the
            // completion receives a failure.
            if (!PreferenceManager.isInitialized()) {
                completion.invoke(Result.failure(Throwable("Authentication error! ")))
                return@launch
            }
            // config and identity are passed explicitly and are non-null, so the repository is
            // always created here.
            val authenticationRepository =
                getAuthenticationRepository(_apiClient, config, identity) ?: return@launch
            // If the repository returns no result, the coroutine exits and completion is not
            // invoked.
            val authenticationResult =
                authenticationRepository.getAuthenticationToken() ?: return@launch
            when (authenticationResult) {
                is GetSinchAuthTokenResult.Success -> {
                    // Both being null means no identity has been set since startup or since
                    // removeIdentity, so a new device token is registered if needed; replacing an
                    // existing identity re-registers the last sent token instead.
                    if (sinchConfig == null && sinchIdentity == null) {
                        sinchConfig = config
                        sinchIdentity = identity
                        push.registerNewDeviceTokenIfNeeded()
                    } else {
                        sinchConfig = config
                        sinchIdentity = identity
                        push.registerLastSentDeviceToken()
                    }
                    // Plugins are notified of the new identity before the caller's completion
                    // runs.
                    pluginSystemMethods?.getEventListener()?.emit(
                        SinchPluginEvent.onSetIdentity(
                            config,
                            identity
                        )
                    )

                    _apiClient.channel.shutdownNow()
                    if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "identity succeeded")
                    completion.invoke(Result.success(Unit))
                }
                is GetSinchAuthTokenResult.Error -> {
                    // The failure passed to completion embeds the repository's error in its
                    // message text.
                    if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "identity error", authenticationResult.error)
                    _apiClient.channel.shutdownNow()
                    completion.invoke(Result.failure(Throwable("Authentication error! ${authenticationResult.error}")))
                }
            }
        }
    }

    /**
     * The callback defaults to a no-op, so callers can fire and forget.
     */
    fun removeIdentity(callback: (SinchRemoveIdentityResult) -> Unit = {}) {
        push.unsubscribe { result ->
            if (result == null) {
                callback.invoke(SinchRemoveIdentityResult.Error(Exception("stack is not created")))
                return@unsubscribe
            }
            when (result) {
                is UnsubscribeResult.Success -> {
                    // State is cleared only on success; on error the previous config and identity
                    // remain in place, so a later setIdentity follows the re-register branch.
                    sinchConfig = null
                    sinchIdentity = null
                    if (SinchSDKLogs.ENABLED) Log.d("SINCH_CHAT", "idenitity removed")
                    // The plugin event is emitted asynchronously, so the callback below may run
                    // before plugins see onRemoveIdentity.
                    MainScope().launch {
                        pluginSystemMethods?.getEventListener()?.emit(SinchPluginEvent.onRemoveIdentity)
                    }
                    callback.invoke(SinchRemoveIdentityResult.Success)
                }
                is UnsubscribeResult.Error -> {
                    if (SinchSDKLogs.ENABLED) Log.d(
                        "SINCH_CHAT",
                        "idenitity NOT removed -> $result"
                    )
                    callback.invoke(SinchRemoveIdentityResult.Error(result.error))
                }
            }
        }
    }


    /**
     * Builds a repository from the given or stored config and identity, returning null when either
     * is missing so that callers can bail out early.
     */
    internal fun getAuthenticationRepository(
        apiClient: ApiClientImpl,
        config: SinchConfig? = this.sinchConfig,
        identity: SinchIdentity? = this.sinchIdentity
    ): AuthenticationRepositoryImpl? {
        if (config == null) return null
        if (identity == null) return null
        return AuthenticationRepositoryImpl(apiClient, config, identity)
    }

}
