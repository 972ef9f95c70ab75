/*
 * Parses a nullable list of reason entries and maps each to a domain CancelOrderReasons with the
 * same code and name.
 */
package com.kr.profile_datasource.network.dto.orders

import com.kr.profile_domain.model.orders.CancelOrderReasons
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelOrderReasonsResponse(
	@Json(name="reasons")
	val reasons: List<Reason?>? = null
) {
	@JsonClass(generateAdapter = true)
	data class Reason(

		@Json(name="code")
		val code: String? = null,

		@Json(name="name")
		val name: String? = null
	)
}
fun CancelOrderReasonsResponse.toReasonsList(): List<CancelOrderReasons>? {
	// Returns null when reasons is absent; a null element still becomes a reason with null fields,
	// so sizes match.
	return this.reasons?.map {
		CancelOrderReasons(
			code = it?.code,
			name = it?.name
		)
	}
}
