// Stand-in for the Emarsys SDK's Emarsys entry point (com.emarsys:emarsys-sdk, not served): events, contact, push token and event handlers are kept in memory (a tapped in-app message button is passed to the in-app handler), predict has no recommendation service and answers an empty list, geofencing is a flag.
package com.emarsys

import android.content.Context
import com.emarsys.core.api.result.Try
import com.emarsys.mobileengage.api.event.EventHandler
import com.emarsys.predict.api.model.Product
import com.emarsys.predict.api.model.RecommendationLogic
import org.json.JSONObject

object Emarsys {
    val trackedEvents = mutableListOf<Pair<String, Map<String, String>?>>()
    var contactFieldId: Int? = null
        private set
    var contactFieldValue: String? = null
        private set

    @JvmStatic
    fun trackCustomEvent(eventName: String, eventAttributes: Map<String, String>?, completionListener: ((Throwable?) -> Unit)? = null) {
        synchronized(trackedEvents) { trackedEvents.add(eventName to eventAttributes) }
        completionListener?.invoke(null)
    }

    @JvmStatic
    fun setContact(contactFieldId: Int, contactFieldValue: String, completionListener: ((Throwable?) -> Unit)? = null) {
        this.contactFieldId = contactFieldId
        this.contactFieldValue = contactFieldValue
        completionListener?.invoke(null)
    }

    @JvmStatic
    fun clearContact(completionListener: ((Throwable?) -> Unit)? = null) {
        contactFieldId = null
        contactFieldValue = null
        completionListener?.invoke(null)
    }

    @JvmStatic
    val predict = Predict()

    @JvmStatic
    val geofence = Geofence()

    @JvmStatic
    val push = Push()

    @JvmStatic
    val inApp = InApp()

    @JvmStatic
    val config = Config()

    class Push {
        private var currentNotificationEventHandler: EventHandler? = null
        private var currentPushToken: String? = null

        fun setNotificationEventHandler(eventHandler: EventHandler) {
            currentNotificationEventHandler = eventHandler
        }

        fun setPushToken(pushToken: String) {
            currentPushToken = pushToken
        }
    }

    class InApp {
        private var currentEventHandler: EventHandler? = null
        private var isPaused = false

        fun setEventHandler(eventHandler: EventHandler) {
            currentEventHandler = eventHandler
        }

        fun pause() {
            isPaused = true
        }

        fun resume() {
            isPaused = false
        }

        /**
         * The SDK's part when the user taps a button of a shown in-app message whose action is an
         * app event: the handler the app set is told of it, unless in-app messages are paused.
         */
        fun buttonTapped(context: Context, eventName: String, payload: JSONObject?) {
            if (!isPaused) currentEventHandler?.handleEvent(context, eventName, payload)
        }
    }

    class Config {
        val hardwareId: String = java.util.UUID.randomUUID().toString()
    }

    class Predict {
        val clickedProducts = mutableListOf<Product>()

        fun recommendProducts(recommendationLogic: RecommendationLogic, limit: Int, resultListener: (Try<List<Product>>) -> Unit) {
            resultListener(Try.success(emptyList()))
        }

        fun trackRecommendationClick(product: Product) {
            synchronized(clickedProducts) { clickedProducts.add(product) }
        }
    }

    class Geofence {
        private var enabled = false
        private var currentEventHandler: EventHandler? = null

        fun setEventHandler(eventHandler: EventHandler) {
            currentEventHandler = eventHandler
        }

        fun isEnabled(): Boolean = enabled

        fun enable(completionListener: (Throwable?) -> Unit) {
            enabled = true
            completionListener(null)
        }
    }
}
