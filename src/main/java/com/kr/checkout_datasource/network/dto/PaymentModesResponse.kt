/*
 * Moshi-generated adapters decode the payment-modes JSON into these nested DTOs, and
 * `toPaymentModes` turns them into the domain `PaymentMode` list. Data flows one way: response,
 * then each mode with its logo and provider, then a flattened domain object.
 */
package com.kr.checkout_datasource.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.kr.checkout_domain.model.PaymentMode
import com.kr.checkout_domain.model.PaymentProvider

/**
 * Every property is nullable with a `null` default, so a missing or null JSON key decodes to
 * `null` rather than failing.
 */
@JsonClass(generateAdapter = true)
data class PaymentModesResponse(
    @Json(name = "paymentModes") val paymentModes: List<PaymentMode>? = null
) {

    /**
     * The Kotlin name `errorMsg` differs from its JSON key `errorMessage`, so renaming the
     * property leaves decoding unchanged.
     */
    @JsonClass(generateAdapter = true)
    data class PaymentMode(
        @Json(name = "active") val active: Boolean? = null,
        @Json(name = "code") val code: String? = null,
        @Json(name = "errorMessage") val errorMsg: String? = null,
        @Json(name = "enabled") val enabled: Boolean? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "group") val group: String? = null,
        @Json(name = "logo") val logo: Logo? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "paymentProvider") val paymentProvider: PaymentProvider? = null,
        @Json(name = "sort") val sort: Int? = null
    ) {

        /**
         * Only `url` reaches the domain model; `altText` and `format` are dropped during mapping.
         */
        @JsonClass(generateAdapter = true)
        data class Logo(
            @Json(name = "altText") val altText: String? = null,
            @Json(name = "format") val format: String? = null,
            @Json(name = "url") val url: String? = null
        )

        /**
         * Of these fields, `roundAmount`, `saveMultipleRecords`, `testModeType`,
         * `paymentProviderType` and `name` are not carried into the domain provider.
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

/**
 * Returns `null` when the response has no `paymentModes` key and an empty list for an empty array.
 * Each mode's `description` and `sort` are discarded.
 */
fun PaymentModesResponse.toPaymentModes(): List<PaymentMode>? {
    return paymentModes?.map {
        // The first six arguments are positional, so their order must match the domain
        // `PaymentProvider` constructor.
        val provider = PaymentProvider(
            it?.paymentProvider?.active,
            it?.paymentProvider?.baseURL,
            it?.paymentProvider?.code,
            it?.paymentProvider?.dataBrand,
            it?.paymentProvider?.paymentBrandType,
            it?.paymentProvider?.paymentGatewayType,
            paymentType = it?.paymentProvider?.paymentType
        )
        // A missing `enabled` becomes `true`, so `{"code":"X"}` maps to an enabled mode while
        // `active` stays `null`.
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
