/*
 * Holds the nullable message and status strings that a Moshi-generated adapter reads from or
 * writes to JSON.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordResponseModel(

	@Json(name="message")
	val message: String?,

	@Json(name="status")
	val status: String?
)
