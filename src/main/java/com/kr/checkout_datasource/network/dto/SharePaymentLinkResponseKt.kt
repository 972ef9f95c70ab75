/*
 * Maps the network share-link reply onto the domain model, passing url through unchanged as
 * paymentShareLink, including when it is null.
 */
@file:JvmName("SharePaymentLinkResponseKt")

package com.kr.checkout_datasource.network.dto

import com.kr.checkout_domain.model.SharePaymentLinkResponseModel

fun SharePaymentLinkResponse.toSharePaymentLinkResponse() = SharePaymentLinkResponseModel(
    paymentShareLink = url
)
