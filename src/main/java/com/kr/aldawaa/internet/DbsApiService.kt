package com.kr.aldawaa.internet

import com.kr.aldawaa.screen.orderDetails.tracking.TrackingDetailsResponseModel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The last-mile delivery service: where an order's shipment is and whether its driver can be reached.
 */
interface DbsApiService {

    @GET("GetCommerceOrderDetails")
    suspend fun getTrackingDetails(@Query("PosId") orderId: String): TrackingDetailsResponseModel
}
