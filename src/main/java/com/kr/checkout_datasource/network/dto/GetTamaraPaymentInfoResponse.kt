/*
 * Holds payment info parsed from JSON by Moshi, with every field optional, and copies it
 * one-to-one into the domain TamaraPaymentInfo.
 */
package com.kr.checkout_datasource.network.dto

import com.kr.checkout_domain.model.TamaraPaymentInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTamaraPaymentInfoResponse(

	@Json(name = "type")
	val type: String? = null,

	@Json(name = "orderId")
	val orderId: String? = null,

	@Json(name = "checkoutId")
	val checkoutId: String? = null,

	@Json(name = "checkoutUrl")
	val checkoutUrl: String? = null,

	@Json(name = "status")
	val status: String? = null
)

/**
 * Copies the fields by name without checks, so any field absent from the JSON stays null in the
 * domain object.
 */
fun GetTamaraPaymentInfoResponse.toTamaraPayment() = TamaraPaymentInfo(
	checkoutId = this.checkoutId,
	checkoutUrl = this.checkoutUrl,
	orderId = this.orderId,
	status = this.status,
	type = this.type
)
