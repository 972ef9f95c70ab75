// Stand-in for the Emarsys SDK's Emarsys entry point (com.emarsys:emarsys-sdk, not served): events and contact are kept in memory, predict has no recommendation service and answers an empty list, geofencing is a flag.
package com.emarsys

import com.emarsys.core.api.result.Try
import com.emarsys.predict.api.model.Product
import com.emarsys.predict.api.model.RecommendationLogic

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

        fun isEnabled(): Boolean = enabled

        fun enable(completionListener: (Throwable?) -> Unit) {
            enabled = true
            completionListener(null)
        }
    }
}
