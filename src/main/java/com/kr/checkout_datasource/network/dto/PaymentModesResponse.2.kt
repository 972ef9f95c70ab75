package com.kr.checkout_datasource.network.dto

import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.PaymentProvider

/**
 * Null when paymentModes is absent. Null entries still map to a PaymentMode with null fields and
 * an all-null provider.
 */
fun PaymentModesResponse.toPaymentModes(): List<PaymentMode>? {
    return paymentModes?.map {
        val provider = PaymentProvider(
            it?.paymentProvider?.active,
            it?.paymentProvider?.baseURL,
            it?.paymentProvider?.code,
            it?.paymentProvider?.dataBrand,
            it?.paymentProvider?.paymentBrandType,
            it?.paymentProvider?.paymentGatewayType,
            paymentType = it?.paymentProvider?.paymentType
        )
        PaymentMode(
            it?.code,
            it?.errorMsg,
            enabled = it?.enabled ?: true,
            it?.name,
            it?.group,
            it?.logo?.url,
            active = it?.active,
            paymentProvider = provider
        )
    }
}
