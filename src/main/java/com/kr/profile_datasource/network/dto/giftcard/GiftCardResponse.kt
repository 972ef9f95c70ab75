/*
 * Describes one gift card as it arrives in JSON: amounts, display fields, its code and status, and
 * sender and recipient contact details. Every property is nullable and defaults to null, so a key
 * missing from the payload leaves that field null instead of failing the parse; toResponse then
 * copies these values into the domain model.
 */
package com.kr.profile_datasource.network.dto.giftcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftCardResponse(
    @Json(name = "balanceAmount")
    val balanceAmount: Double?= null,
    @Json(name = "bgImage")
    val bgImage: String?= null,
    @Json(name = "bgImageMessage")
    val bgImageMessage: String?= null,
    @Json(name = "bgcolor")
    val bgcolor: String?= null,
    @Json(name = "cardAmount")
    val cardAmount: Double?= null,
    @Json(name = "code")
    val code: String?= null,
    @Json(name = "currency")
    val currency: String?= null,
    @Json(name = "name")
    val name: String?= null,
    @Json(name = "recipientEmail")
    val recipientEmail: String?= null,
    @Json(name = "recipientMobile")
    val recipientMobile: String?= null,
    @Json(name = "recipientMobileCountry")
    val recipientMobileCountry: String?= null,
    @Json(name = "recipientMobileCountryISD")
    val recipientMobileCountryISD: String?= null,
    @Json(name = "recipientName")
    val recipientName: String?= null,
    @Json(name = "senderEmail")
    val senderEmail: String?= null,
    @Json(name = "senderMobile")
    val senderMobile: String?= null,
    @Json(name = "senderMobileCountry")
    val senderMobileCountry: String?= null,
    @Json(name = "senderMobileCountryISD")
    val senderMobileCountryISD: String?= null,
    @Json(name = "senderName")
    val senderName: String?= null,
    @Json(name = "status")
    val status: String?= null
)
