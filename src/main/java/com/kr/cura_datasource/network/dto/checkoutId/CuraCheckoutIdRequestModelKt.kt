/*
 * Maps the network checkout-id request to its domain model.
 */
package com.kr.cura_datasource.network.dto.checkoutId

import com.kr.cura_domain.model.checkoutId.CuraCheckoutIDRequstModel

/**
 * A null device token or user id becomes an empty string.
 */
fun CuraCheckoutIdRequestModel.toCheckoutIdRequest(): CuraCheckoutIDRequstModel = CuraCheckoutIDRequstModel(
    deviceToken = deviceToken.orEmpty(),
    paymentMethod = paymentMethod,
    requestId = requestId,
    userId =userId.orEmpty()
)
