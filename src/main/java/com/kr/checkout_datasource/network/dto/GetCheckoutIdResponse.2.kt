package com.kr.checkout_datasource.network.dto

import com.kr.checkout_domain.model.CheckoutId
import com.kr.checkout_domain.model.PaymentProvider

/**
 * A PaymentProvider is always built, even when paymentMode or its provider is absent. In that case
 * every provider field is null rather than the provider itself.
 */
fun GetCheckoutIdResponse.toCheckoutId() = CheckoutId(
    redirectUrl = this.redirectUrl,
    checkoutId = this.paymentCheckoutId,
    paymentProvider = PaymentProvider(
        active = this.paymentMode?.paymentProvider?.active,
        baseURL = this.paymentMode?.paymentProvider?.baseURL,
        code = this.paymentMode?.paymentProvider?.code,
        dataBrand = this.paymentMode?.paymentProvider?.dataBrand,
        paymentBrandType = this.paymentMode?.paymentProvider?.paymentBrandType,
        paymentGatewayType = this.paymentMode?.paymentProvider?.paymentGatewayType,
        paymentProviderType = this.paymentMode?.paymentProvider?.paymentProviderType,
        paymentType = this.paymentMode?.paymentProvider?.paymentType,
    )
)
