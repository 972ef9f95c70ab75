/*
 * Fetches an order's data three ways. The order details land in a LiveData for observers, while
 * the tracking details and the route come back as cold flows that each emit one answer.
 */
package com.kr.aldawaa.screen.orderDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.DbsApiService
import com.kr.aldawaa.internet.IGoogleAPI
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.OrderDetailsModel
import com.kr.aldawaa.screen.orderDetails.tracking.GoogleDirectionsResponseModel
import com.kr.aldawaa.screen.orderDetails.tracking.TrackingDetailsResponseModel
import com.kr.aldawaa.util.UserSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * An order's details from the shop's API, its delivery tracking from the last-mile service and the
 * driver's route from the directions service.
 */
class OrderDetailsRepo @Inject constructor(
    val apiServices: ApiServices,
    val userSharedPreferences: UserSharedPreferences,
    val apiServicesGoogleDirections: IGoogleAPI,
    val apiServiceDbsServer: DbsApiService
) {
    private val _orderDetails = MutableLiveData<OrderDetailsModel>()
    val orderDetails: LiveData<OrderDetailsModel> = _orderDetails

    /**
     * Waits for the call, then stores the answer. Setting value needs the main thread; a failure
     * thrown by await reaches the caller and keeps the old value.
     */
    suspend fun getOrderDetailsModel(entityCode: Int) {
        _orderDetails.value = apiServices.orderDetails(lang, entityCode).await()
    }

    fun getTrackingBaseInfoFromDbs(orderId: String): Flow<TrackingDetailsResponseModel> = flow {
        emit(apiServiceDbsServer.getTrackingDetails(orderId))
    }

    /**
     * No request goes out until the flow is collected. start and end are sent as given, for
     * example the "latitude,longitude" text that TrackingMapFragment builds.
     */
    fun getLocationData(start: String, end: String): Flow<GoogleDirectionsResponseModel?> = flow {
        emit(apiServicesGoogleDirections.getDirections(start, end))
    }
}
