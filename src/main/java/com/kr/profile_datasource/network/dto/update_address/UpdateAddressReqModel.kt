/*
 * Describes the JSON body sent to update an address, read and written by a Moshi adapter generated
 * at build time. Every field is nullable and defaults to null, so callers set only the fields they
 * need. Area, city and type each nest a single code object.
 */
package com.kr.profile_datasource.network.dto.update_address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAddressReqModel(
	@Json(name = "addressName") val addressName: String? = null,
	@Json(name = "area") val area: Area? = null,
	@Json(name = "city") val city: City? = null,
	@Json(name = "defaultAddress") val defaultAddress: Boolean? = null,
	@Json(name = "latitude") val latitude: Double? = null,
	@Json(name = "line1") val line1: String? = null,
	@Json(name = "longitude") val longitude: Double? = null,
	@Json(name = "phone") val phone: String? = null,
	@Json(name = "postalCode") val postalCode: String? = null,
	@Json(name = "type") val type: Type? = null,
	@Json(name = "country") val country: Country? = null
) {
	@JsonClass(generateAdapter = true)
	data class Area(
		@Json(name = "code") val code: String? = null
	)

	@JsonClass(generateAdapter = true)
	data class City(
		@Json(name = "code") val code: String? = null
	)

	@JsonClass(generateAdapter = true)
	data class Type(
		@Json(name = "code") val code: String? = null
	)

	/**
	 * Country alone carries two codes, sent under the keys isocode and isdcode.
	 */
	@JsonClass(generateAdapter = true)
	data class Country(
		@Json(name = "isocode") val isocode: String? = null,
		@Json(name = "isdcode") val isdcode: String? = null
	)
}
