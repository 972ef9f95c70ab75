/*
 * Serializes one nullable id, under JSON key id, with a Moshi-generated adapter.
 */
package com.kr.profile_datasource.network.dto.notification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadNotificationRequest(

	@Json(name="id")
	val id: String? = null
)
