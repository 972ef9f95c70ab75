/*
 * Puts a UI node transformer into the core service locator based on whether the Compose feature is
 * enabled, and keeps it in step with later feature fetches. init reads the enabled flag from the
 * configuration provider and, when it is true, installs the transformer from
 * getComposeBridgingUINodeTransformer. start subscribes to core SDK events and stop disposes that
 * subscription. On each FeaturesFetched event, the response goes to the configuration handler
 * first. The flag is then reread and compared with isLastEnabled, so the transformer is swapped
 * only when the state changes.
 */
package com.instabug.compose

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.ExperimentalComposeUiApi
import com.instabug.compose.Constants.LOG_TAG
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventSubscriber
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.core.eventbus.eventpublisher.IBGCompositeDisposable
import com.instabug.library.core.eventbus.eventpublisher.Subscriber
import com.instabug.library.core.plugin.Plugin
import com.instabug.library.interactionstracking.LegacyViewUINodeTransformer
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.util.InstabugSDKLogger

internal class ComposePlugin : Plugin() {

    /**
     * Lazy, so the container is built on the first add or dispose; calling stop before start
     * creates an empty one just to dispose it.
     */
    private val disposables by lazy {
        IBGCompositeDisposable()
    }
    /**
     * Starts from the second component of COMPOSE_AVAILABILITY until init reads the provider; it
     * is the reference for detecting changes.
     */
    private var isLastEnabled = SPConstants.COMPOSE_AVAILABILITY.second

    @SuppressLint("VisibleForTests")
    override fun init(context: Context) {
        InstabugSDKLogger.v(LOG_TAG, "Initializing Compose Plugin")
        isLastEnabled = ComposeServiceLocator.composeConfigurationProvider.isComposeFeatureEnabled()

        InstabugSDKLogger.v(
            LOG_TAG,
            "Interactions tracking initialization state is $isLastEnabled"
        )
        // When the feature is disabled, init leaves whatever transformer the core already holds.
        if (isLastEnabled) {
            CoreServiceLocator.uiNodesTransformer = getComposeBridgingUINodeTransformer()
        }

        super.init(context)
    }

    override fun isFeatureEnabled() = true

    override fun getLastActivityTime(): Long = -1

    override fun sleep() {

    }

    override fun wake() {

    }

    override fun stop() {
        disposeCoreEventsSubscription()
    }

    override fun start(context: Context?) {
        subscribeOnSDKEvents()
    }

    /**
     * Each call adds another subscription to disposables; stop releases them through
     * disposables.dispose().
     */
    fun subscribeOnSDKEvents() {
        disposables.add(subscribeToIBGCoreEvents())
    }

    private fun subscribeToIBGCoreEvents() =
        IBGCoreEventSubscriber.subscribe(object : Subscriber<IBGSdkCoreEvent> {
            override fun onNewEvent(event: IBGSdkCoreEvent) {
                handleSDKCoreEvent(event)
            }
        })

    @VisibleForTesting
    fun handleSDKCoreEvent(event: IBGSdkCoreEvent) {
        event.let {
            // Other event types are ignored.
            if (it is IBGSdkCoreEvent.FeaturesFetched) {
                ComposeServiceLocator.composeConfigurationHandler
                    .handleConfiguration(it.response)
                // Runs after handleConfiguration so the provider is reread only once the new
                // response has been handled.
                handleConfigurationsChange()
            }
        }
    }

    private fun disposeCoreEventsSubscription() {
        disposables.dispose()
    }


    @OptIn(ExperimentalComposeUiApi::class)
    @SuppressLint("VisibleForTests")
    private fun handleConfigurationsChange() {
        InstabugSDKLogger.v(LOG_TAG, "Handling configurations change ...")
        val currentIsEnabled = ComposeServiceLocator
            .composeConfigurationProvider
            .isComposeFeatureEnabled()

        // Example: isLastEnabled is true and the fetch yields false, so the legacy transformer is
        // set and isLastEnabled becomes false; a later fetch that is still false changes nothing.
        if (currentIsEnabled != isLastEnabled) {
            InstabugSDKLogger.v(
                LOG_TAG,
                "Interactions tracking state changed to $currentIsEnabled"
            )

            val transformer = if (currentIsEnabled)
                getComposeBridgingUINodeTransformer()
            else
                null

            // Disabling installs LegacyViewUINodeTransformer rather than leaving the slot null.
            CoreServiceLocator.uiNodesTransformer =
                transformer ?: LegacyViewUINodeTransformer

            // Updated only on a change, so the next comparison is against the state that was
            // actually applied.
            isLastEnabled = currentIsEnabled
        }
    }
}
