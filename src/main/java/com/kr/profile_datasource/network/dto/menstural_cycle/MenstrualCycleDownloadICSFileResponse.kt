/*
 * Moshi-generated DTO carrying one nullable string read from the JSON key "data".
 */
package com.kr.profile_datasource.network.dto.menstural_cycle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenstrualCycleDownloadICSFileResponse(
	@Json(name="data")
	val data: String? = null
)
