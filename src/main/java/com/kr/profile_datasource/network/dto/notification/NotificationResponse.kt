/*
 * Declares the Moshi DTO for a notification list response and maps it to the domain model. The
 * mapper keeps only the list from the envelope, dropping message, statusCode and success. From
 * each entry it keeps only five fields.
 */
package com.kr.profile_datasource.network.dto.notification

import com.kr.profile_domain.model.notification.NotificationResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationResponse(

	@Json(name="data")
	val data: List<Data?>? = null,

	@Json(name="message")
	val message: String? = null,

	@Json(name="statusCode")
	val statusCode: String? = null,

	@Json(name="success")
	val success: Boolean? = null
) {

	/**
	 * Each entry carries English and Arabic text, and the _ar JSON keys bind to the Ar-suffixed
	 * properties.
	 */
	@JsonClass(generateAdapter = true)
	data class Data(

		@Json(name="createdBy")
		val createdBy: String? = null,

		@Json(name="createdOn")
		val createdOn: String? = null,

		@Json(name="customerId")
		val customerId: String? = null,

		@Json(name="eventId")
		val eventId: String? = null,

		@Json(name="eventMessage")
		val eventMessage: String? = null,

		@Json(name="eventMessage_ar")
		val eventMessageAr: String? = null,

		@Json(name="eventShortMessage")
		val eventShortMessage: String? = null,

		@Json(name="eventShortMessage_ar")
		val eventShortMessageAr: String? = null,

		@Json(name="eventType")
		val eventType: String? = null,

		@Json(name="id")
		val id: String? = null,

		@Json(name="isRead")
		val isRead: Boolean? = null,
	)
}

fun NotificationResponse.toNotificationResponse(): NotificationResponseModel {
    return NotificationResponseModel(
        data = data?.map{
            // A null list stays null, while a null entry becomes a Data with all five fields null.
            // The short messages, eventType, createdBy, customerId and eventId are not copied.
            NotificationResponseModel.Data(
                createdOn = it?.createdOn,
                eventMessage = it?.eventMessage,
                eventMessageAr = it?.eventMessageAr,
                id = it?.id,
                isRead = it?.isRead
            )
        }
    )
}
