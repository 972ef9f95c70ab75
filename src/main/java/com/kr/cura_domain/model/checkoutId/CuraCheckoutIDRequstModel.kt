/*
 * Groups the device token, payment method, request and user strings for a checkout ID request.
 */
package com.kr.cura_domain.model.checkoutId

data class CuraCheckoutIDRequstModel(
    var deviceToken: String = "",
    var paymentMethod: String = "",
    var requestId: String = "",
    var userId: String = ""
)
