/*
 * Holds one gift card's code, amount, messages, image path, sender and recipient contacts, status,
 * SKU and received time.
 */
package com.kr.profile_domain.model

/**
 * Every field is a nullable string defaulting to null, so partial data builds an instance; amount
 * and time stay unparsed.
 */
data class GiftCard(
    val code: String? = null,
    val amount: String? = null,
    val giftcardMessage: String? = null,
    val imagePath: String? = null,
    val message: String? = null,
    val recipientName: String? = null,
    val recipientMobile: String? = null,
    val recipientEmail: String? = null,
    val senderName: String? = null,
    val senderMobile: String? = null,
    val senderEmail: String? = null,
    val status: String? = null,
    val sku: String? = null,
    val recievedDateTime: String? = null,
)
