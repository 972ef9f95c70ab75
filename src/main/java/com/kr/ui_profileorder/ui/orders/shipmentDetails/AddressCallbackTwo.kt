package com.kr.ui_profileorder.ui.orders.shipmentDetails

import com.kr.core_domain.model.order_shared_data.CustomAddress

/**
 * Singleton handler, so every recomposition passes the same instance instead of a new lambda.
 */
object AddressCallbackTwo : (CustomAddress) -> Unit {
    // Address actions are ignored on the shipment details screen.
    override fun invoke(address: CustomAddress) {
    }
}
