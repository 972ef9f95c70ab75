/*
 * Decodes the checkout-id response body with Moshi into nested DTOs: the response holds an
 * optional payment mode, and the payment mode holds an optional logo and provider. The
 * toCheckoutId extension converts the decoded tree into the domain CheckoutId. It keeps only
 * redirectUrl, paymentCheckoutId and part of the provider. It drops callbackUrl, response, status
 * and the payment mode's own fields.
 */
package com.kr.checkout_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.kr.checkout_domain.model.CheckoutId
import com.kr.checkout_domain.model.PaymentProvider

/**
 * Every property is nullable with a null default, so the generated adapter accepts a body that
 * omits any key and leaves that property null instead of failing.
 */
@JsonClass(generateAdapter = true)
data class GetCheckoutIdResponse(
    @Json(name = "callbackUrl") val callbackUrl: String? = null,
    @Json(name = "paymentCheckoutId") val paymentCheckoutId: String? = null,
    @Json(name = "paymentMode") val paymentMode: PaymentMode? = null,
    @Json(name = "response") val response: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "redirectUrl") val redirectUrl: String? = null,
) {
    /**
     * Inside this class the simple name PaymentProvider resolves to the nested DTO declared below,
     * not to the imported domain PaymentProvider used by toCheckoutId.
     */
    @JsonClass(generateAdapter = true)
    data class PaymentMode(
        @Json(name = "active") val active: Boolean? = null,
        @Json(name = "code") val code: String? = null,
        @Json(name = "group") val group: String? = null,
        @Json(name = "logo") val logo: Logo? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "paymentProvider") val paymentProvider: PaymentProvider? = null,
        @Json(name = "sort") val sort: Int? = null,
    ) {
        /**
         * Logo is decoded but never read by toCheckoutId, so its values do not reach the domain
         * model.
         */
        @JsonClass(generateAdapter = true)
        data class Logo(
            @Json(name = "altText") val altText: String? = null,
            @Json(name = "format") val format: String? = null,
            @Json(name = "url") val url: String? = null,
        )

        /**
         * toCheckoutId copies eight of these twelve fields into the domain provider; name,
         * roundAmount, saveMultipleRecords and testModeType are dropped.
         */
        @JsonClass(generateAdapter = true)
        data class PaymentProvider(
            @Json(name = "active") val active: Boolean? = null,
            @Json(name = "baseURL") val baseURL: String? = null,
            @Json(name = "code") val code: String? = null,
            @Json(name = "dataBrand") val dataBrand: String? = null,
            @Json(name = "name") val name: String? = null,
            @Json(name = "paymentBrandType") val paymentBrandType: String? = null,
            @Json(name = "paymentGatewayType") val paymentGatewayType: String? = null,
            @Json(name = "paymentProviderType") val paymentProviderType: String? = null,
            @Json(name = "paymentType") val paymentType: String? = null,
            @Json(name = "roundAmount") val roundAmount: Boolean? = null,
            @Json(name = "saveMultipleRecords") val saveMultipleRecords: Boolean? = null,
            @Json(name = "testModeType") val testModeType: String? = null,
        )
    }
}

/**
 * A PaymentProvider is always built, even when paymentMode or its provider is absent. In that case
 * every provider field is null rather than the provider itself.
 */
fun GetCheckoutIdResponse.toCheckoutId() = CheckoutId(
    redirectUrl = this.redirectUrl,
    paymentCheckoutId = this.paymentCheckoutId,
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
