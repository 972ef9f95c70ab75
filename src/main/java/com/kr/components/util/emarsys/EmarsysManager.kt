/*
 * Thin wrapper over Emarsys tracking and recommendation calls. Custom events only log their
 * outcome. Cart recommendations are reduced to product IDs and delivered asynchronously through
 * the supplied lambda rather than returned.
 */
package com.kr.components.util.emarsys

import android.util.Log
import com.emarsys.Emarsys
import com.emarsys.core.api.result.Try
import com.emarsys.predict.api.model.Product
import com.emarsys.predict.api.model.RecommendationLogic

class EmarsysManager {

    //-----------track CustomEvent------//
    fun trackCustomEvent(eventName: String, payload: Map<String, String>? = null) {
        Log.v("trackCustomEventPayLoad", payload.toString())
        Log.v("trackCustomEventName", eventName.toString())
        // A null payload is passed through unchanged; both outcomes are logged at error level.
        Emarsys.trackCustomEvent(eventName, payload) { error:Throwable? ->
            if (error != null) {
                Log.e("Emarsys_trackCustomEventERROR", error.toString())
            } else {
                Log.e("Emarsys_trackCustomEventSuccess", "Event tracked successfully")
            }
        }
    }

    //-----------track pridect Cart------//
    fun predictedCartProducts(predictSkuList: (List<String>) -> Unit) {
        // Built fresh on each call and filled only inside the callback.
        val skuList = mutableListOf<String>()
        val callback: (Try<List<Product>>) -> Unit = { result: Try<List<Product>> ->
            Log.v("pridectionListResult", result.toString())
            result.result?.let { products ->
                products.forEach {
                    Log.v("pridectionListResult", it.productId)
                    skuList?.add(it.productId)
                }
                // Runs only when a product list is present, so an empty list yields an empty
                // callback and an error yields no callback at all.
                predictSkuList(skuList)
                Log.v("pridectionList1", skuList.toString())
            }
            result.errorCause?.let {
                Log.v("pridectionList->error", it.toString())
            }
        }
        // Requests at most 10 products chosen by cart logic.
        Emarsys.predict.recommendProducts(RecommendationLogic.cart(), 10, callback)
    }
    fun trackRecommendationClick(clickedProduct: Product) {
        Emarsys.predict.trackRecommendationClick(clickedProduct)
    }
}
