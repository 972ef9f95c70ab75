package com.kr.aldawaa.internet

import com.kr.aldawaa.screen.orderDetails.tracking.GoogleDirectionsResponseModel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The directions service: a route between two "lat,lng" points.
 */
interface IGoogleAPI {

    @GET("maps/api/directions/json")
    suspend fun getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String
    ): GoogleDirectionsResponseModel?
}
