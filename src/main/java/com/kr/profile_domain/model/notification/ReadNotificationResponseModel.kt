/*
 * Same envelope shape, but data is a single nullable Boolean.
 */
package com.kr.profile_domain.model.notification

data class ReadNotificationResponseModel(
    val data: Boolean? = null,
    val message: String? = null,
    val statusCode: String? = null,
    val success: Boolean? = null
)
