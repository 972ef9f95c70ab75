/*
 * Declares a single Retrofit GET that sends the order id as the PosId query and parses tracking
 * details.
 */
package com.kr.profile_datasource.network

import com.kr.profile_datasource.network.dto.tracking.TrackingDetailsResponseModel

import retrofit2.http.GET
import retrofit2.http.Query

interface TrackingApiInterface {
    @GET("GetCommerceOrderDetails")
    suspend fun getTrackingDetails(
        @Query("PosId") orderId: String
    ) : TrackingDetailsResponseModel
}
