/*
 * Decodes a payment status update response with Moshi and maps it to the domain PaymentStatus.
 * Every property at all three nesting levels is nullable with a null default, so absent JSON keys
 * decode to null rather than failing. The mapper reads only four top-level fields; the nested
 * payment mode, logo and provider data is decoded but not passed on.
 */
package com.kr.checkout_datasource.network.dto

import com.kr.checkout_domain.model.PaymentStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Copies paymentId, orderCode, status and cartCode as they are, nulls included. callbackUrl,
 * redirectUrl, paymentMode and the other fields are dropped, so code that needs them must read the
 * DTO directly.
 */
fun UpdateTamaraPaymentStatusResponse.toPaymentStatus() = PaymentStatus(
    paymentId = paymentId,
    orderCode = orderCode,
    status = status,
    cartCode = cartCode
)

@JsonClass(generateAdapter = true)
data class UpdateTamaraPaymentStatusResponse(
    @Json(name = "callbackUrl") val callbackUrl: String? = null,
    @Json(name = "mobileCallbackUrl") val mobileCallbackUrl: String? = null,
    @Json(name = "paymentCheckoutId") val paymentCheckoutId: String? = null,
    @Json(name = "paymentId") val paymentId: String? = null,
    @Json(name = "paymentMode") val paymentMode: PaymentMode? = null,
    @Json(name = "redirectUrl") val redirectUrl: String? = null,
    @Json(name = "response") val response: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "orderCode") val orderCode: String? = null,
    @Json(name = "cartCode") val cartCode: String? = null
) {
    // Decoded from the nested paymentMode object; the parent's paymentMode stays null when that
    // key is missing.
    @JsonClass(generateAdapter = true)
    data class PaymentMode(
        @Json(name = "active") val active: Boolean? = null,
        @Json(name = "code") val code: String? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "group") val group: String? = null,
        @Json(name = "logo") val logo: Logo? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "paymentProvider") val paymentProvider: PaymentProvider? = null,
        @Json(name = "sort") val sort: Int? = null
    ) {
        /**
         * Image metadata for the payment mode, with every field optional.
         */
        @JsonClass(generateAdapter = true)
        data class Logo(
            @Json(name = "altText") val altText: String? = null,
            @Json(name = "code") val code: String? = null,
            @Json(name = "format") val format: String? = null,
            @Json(name = "galleryIndex") val galleryIndex: Int? = null,
            @Json(name = "imageType") val imageType: String? = null,
            @Json(name = "url") val url: String? = null
        )

        /**
         * Provider settings nested under paymentMode, all optional and never read by
         * toPaymentStatus.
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
            @Json(name = "testModeType") val testModeType: String? = null
        )
    }
}
