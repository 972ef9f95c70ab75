/*
 * Carries a payment provider's settings, such as gateway and brand types, base URL and whether
 * amounts are rounded.
 */
package com.kr.checkout_domain.model

/**
 * Every field is nullable and defaults to null, unlike the empty-string defaults in PaymentMode.
 */
data class PaymentProvider(
    val active: Boolean?=null,
    val baseURL: String?=null,
    val code: String?=null,
    val dataBrand: String?=null,
    val paymentBrandType: String?=null,
    val paymentGatewayType: String?=null,
    val name: String?=null,
    val paymentProviderType: String?=null,
    val paymentType: String?=null,
    val roundAmount: Boolean?=null,
    val saveMultipleRecords: Boolean?=null,
    val testModeType: String?=null
)
