/*
 * Moshi maps oldPass to the JSON key oldPassword, while confirmPass and password keep their own
 * names as keys; all three may be null.
 */
package com.kr.aldawaa.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePawwordRequestModel(

	@Json(name="oldPassword")
	val oldPass: String?,

	@Json(name="confirmPass")
	val confirmPass: String?,

	@Json(name="password")
	val password: String?
)
