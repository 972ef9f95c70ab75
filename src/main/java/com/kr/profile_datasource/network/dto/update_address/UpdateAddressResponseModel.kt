/*
 * Holds the reply to an address update, reusing the request's Area wrapper for the area code.
 */
package com.kr.profile_datasource.network.dto.update_address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAddressResponseModel(
	@Json(name = "addressName") val addressName: String? = null,
	@Json(name = "area") val area: UpdateAddressReqModel.Area? = null
)
