/*
 * Wraps each ServicesApiInterface call in safeApiCall and fills in Constants.CURRENT_LANG, so
 * callers pass only the search or order values.
 */
package com.kr.services_datasource.network

import com.kr.core.Constants
import com.kr.core.safeApiCall
import com.kr.services_datasource.network.dto.FaqResponse
import com.kr.services_datasource.network.dto.OrderDetailsServiceResponse
import javax.inject.Inject

class ServicesRepoImp @Inject constructor(private val apiInterface: ServicesApiInterface) {
    suspend fun getFaq(searchValue: String?) =
        safeApiCall<FaqResponse> { apiInterface.getFaq(Constants.CURRENT_LANG, searchValue) }
/**
 * Takes orderId before userType, while the interface takes userType first; the call below swaps
 * them back by position.
 */
suspend fun getOrderDetailsService(orderId: String,userType: String) = safeApiCall<OrderDetailsServiceResponse> {
    apiInterface.getOrderDetailsService(userType,orderId, Constants.CURRENT_LANG)
}
}
