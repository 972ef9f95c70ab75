/*
 * The JvmName annotation fixes the name of the Java class that holds this top-level extension. The
 * extension converts the network response into the orders-domain model, replacing each null with
 * false, an empty string or 0.0, and passing error and success through unchanged.
 */
@file:JvmName("TrackingDetailsResponseModelKt")

package com.kr.profile_datasource.network.dto.tracking

import com.kr.orders_domain.model.TrackingDetailsCustomModel

/**
 * A null result or destination is not kept as null: a response with result = null maps to flags of
 * false, empty driver strings and a destination of (0.0, 0.0). The destination coordinates are
 * passed by position, x first and then y.
 */
fun TrackingDetailsResponseModel.toCustomTrackingDetails() = TrackingDetailsCustomModel(
    error = this.error,
    result = TrackingDetailsCustomModel.ResultFromServer(
        canChat = this.result?.canChat ?: false,
        canTrack = this.result?.canTrack ?: false,
        firebaseNode = this.result?.firebaseNode ?: "",
        driverName = this.result?.driverName ?: "",
        driverPhone = this.result?.driverPhone ?: "",
        driverId = this.result?.driverId ?: "",
        isChatEnabled = this.result?.isChatEnabled ?: false,
        destination = TrackingDetailsCustomModel.ResultFromServer.Destination(
            this.result?.destination?.x ?: 0.0,
            this.result?.destination?.y ?: 0.0
        )
    ),
    success = this.success
)
