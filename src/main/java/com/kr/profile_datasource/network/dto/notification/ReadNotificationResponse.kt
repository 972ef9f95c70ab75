/*
 * Decodes a Moshi response with four nullable fields and copies them into the domain
 * ReadNotificationResponseModel.
 */
package com.kr.profile_datasource.network.dto.notification

import com.kr.profile_domain.model.notification.ReadNotificationResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadNotificationResponse(

	@Json(name="data")
	val data: Boolean? = null,

	@Json(name="message")
	val message: String? = null,

	@Json(name="statusCode")
	val statusCode: String? = null,

	@Json(name="success")
	val success: Boolean? = null
)

/**
 * Copies each field straight across, so a key missing from the JSON stays null in the model and no
 * default is substituted.
 */
fun ReadNotificationResponse.toReadNotificationResponse(): ReadNotificationResponseModel {
	return ReadNotificationResponseModel(
		data = this.data,
		message = this.message,
		statusCode = this.statusCode,
		success = this.success,
	)
}
