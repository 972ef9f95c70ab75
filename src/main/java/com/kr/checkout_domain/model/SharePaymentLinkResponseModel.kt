/*
 * Holds one shareable payment link string, nullable and null by default.
 */
package com.kr.checkout_domain.model

data class SharePaymentLinkResponseModel(
    val paymentShareLink: String? = null
)
