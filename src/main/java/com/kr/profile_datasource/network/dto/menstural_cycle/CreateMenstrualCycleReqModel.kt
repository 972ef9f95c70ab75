/*
 * Request body for creating a menstrual cycle, written by a Moshi-generated adapter; every field
 * defaults to null, so callers fill only what they know.
 */
package com.kr.profile_datasource.network.dto.menstural_cycle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateMenstrualCycleReqModel(
	@Json(name = "cycleLong") val cycleLong: Int? = null,
	@Json(name = "endDate") val endDate: String? = null,
	@Json(name = "notifyMe") val notifyMe: Boolean? = null,
	@Json(name = "startDate") val startDate: String? = null
)
