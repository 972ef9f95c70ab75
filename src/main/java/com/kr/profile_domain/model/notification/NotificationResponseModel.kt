/*
 * Response envelope with a nullable list of Data entries; every field defaults to null when
 * absent.
 */
package com.kr.profile_domain.model.notification

data class NotificationResponseModel(
    val data: List<Data>? = null,
    val message: String? = null,
    val statusCode: String? = null,
    val success: Boolean? = null
) {
    /**
     * An entry holds an id, timestamp, two message strings and a nullable read flag.
     */
    data class Data(
        val createdOn: String? = null,
        val eventMessage: String? = null,
        val eventMessageAr: String? = null,
        val id: String? = null,
        val isRead: Boolean? = null
    )
}
