package com.kr.checkout_datasource.network.dto

import com.kr.checkout_domain.model.DigitalPaymentTypes

/**
 * Keeps entry order and returns null, not an empty list, when paymentModes was absent.
 */
fun DigitalPaymentTypesResponse.toDigitalPaymentTypes(): List<DigitalPaymentTypes>? {
    return this.digitalPaymentTypes?.map {
        DigitalPaymentTypes(
            code = it?.code,
            enabled = it?.enabled ?: true,
            errorMsg = it?.errorMsg,
            name = it?.name
        )
    }
}
