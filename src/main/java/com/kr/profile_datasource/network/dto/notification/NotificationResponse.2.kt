package com.kr.profile_datasource.network.dto.notification

import com.kr.profile_domain.model.notification.NotificationResponseModel

/**
 * Maps id to pkNotificationId and returns null data when the response list is absent.
 */
fun NotificationResponse.toNotificationResponse(): NotificationResponseModel {
    return NotificationResponseModel(
        data = data?.map{
            // A null element still becomes a Data with all fields null, so list length and order
            // are preserved.
            NotificationResponseModel.Data(
                createdOn = it?.createdOn,
                eventMessage = it?.eventMessage,
                eventMessageAr = it?.eventMessageAr,
                pkNotificationId = it?.id,
                isRead = it?.isRead
            )
        }
    )
}
