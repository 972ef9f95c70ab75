/*
 * Maps the network checkout-id response to its domain model.
 */
package com.kr.cura_datasource.network.dto.checkoutId

import com.kr.cura_domain.model.checkoutId.CuraCheckoutIdModel

/**
 * A null data object still yields a domain Data, with a null checkout id.
 */
fun CuraCheckoutIdResponseModel.toCuraCheckoutId(): CuraCheckoutIdModel = CuraCheckoutIdModel(
    code = code,
    data = CuraCheckoutIdModel.Data(
        checkOutId = `data`?.checkOutId
    ),
    message = message
)
