package com.kr.ui_profileorder.ui.orders.shipmentDetails

import com.kr.core_domain.model.Store

/**
 * Singleton handler, so every recomposition passes the same instance instead of a new lambda.
 */
object StoreClick : (Store) -> Unit {
    // Store clicks are ignored on the shipment details screen.
    override fun invoke(store: Store) {
    }
}
