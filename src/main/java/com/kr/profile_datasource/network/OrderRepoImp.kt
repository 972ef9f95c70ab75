/*
 * Fetches order tracking details by forwarding the order id straight to TrackingApiInterface and
 * returning its parsed response unchanged.
 */
package com.kr.profile_datasource.network

import com.kr.profile_datasource.network.dto.tracking.TrackingDetailsResponseModel

import javax.inject.Inject

class OrderRepoImp @Inject constructor(private val apiInterface: TrackingApiInterface) {
    suspend fun trackingDetails(orderId: String) : TrackingDetailsResponseModel {
        return apiInterface.getTrackingDetails(orderId)
    }
}
