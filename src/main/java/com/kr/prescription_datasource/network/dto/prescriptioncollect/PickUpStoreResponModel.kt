/*
 * Describes the JSON body of a pick-up store lookup, decoded with Moshi: an envelope with a status
 * flag, an error code and Arabic and English messages, wrapping a list of store entries. Each
 * entry pairs Arabic and English text for names, address, city, district and opening hours, plus a
 * store code, distance and gps.
 */
package com.kr.prescription_datasource.network.dto.prescriptioncollect

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so a key missing from the JSON decodes to null
 * instead of failing.
 */
@JsonClass(generateAdapter = true)
data class PickUpStoreResponModel(
	@Json(name = "errorCode") val errorCode: String? = null,
	@Json(name = "messageAR") val messageAR: String? = null,
	@Json(name = "messageEN") val messageEN: String? = null,
	@Json(name = "response") val response: List<Response>? = null,
	@Json(name = "status") val status: Boolean? = null,
) {
	/**
	 * distance and gps stay plain strings here; gps holds both coordinates in one value and has to
	 * be split and parsed before use.
	 */
	@JsonClass(generateAdapter = true)
	data class Response(
		@Json(name = "addressAR") val addressAR: String? = null,
		@Json(name = "addressEN") val addressEN: String? = null,
		@Json(name = "storeNameAR") val storeNameAR: String? = null,
		@Json(name = "storeNameEN") val storeNameEN: String? = null,
		@Json(name = "arabicName") val arabicName: String? = null,
		@Json(name = "cityAR") val cityAR: String? = null,
		@Json(name = "cityEN") val cityEN: String? = null,
		@Json(name = "distance") val distance: String? = null,
		@Json(name = "districtAR") val districtAR: String? = null,
		@Json(name = "districtEN") val districtEN: String? = null,
		@Json(name = "englishName") val englishName: String? = null,
		@Json(name = "gps") val gps: String? = null,
		@Json(name = "storeCode") val storeCode: String? = null,
		@Json(name = "value") val value: String? = null,
		@Json(name = "timeEN") val timeEN: String? = null,
		@Json(name = "timeAR") val timeAR: String? = null
	)
}
