/*
 * Sends a cura switch-key request to ApiInterface inside safeApiCall, with the result type
 * inferred from CuraVisablityResponse.
 */
package com.kr.services_datasource.network

import com.kr.core.safeApiCall
import com.kr.services_datasource.network.dto.CuraVisabilityRequest
import javax.inject.Inject

class Servicesrepolmp @Inject constructor(
    private val apiInterface: ApiInterface
) {
    suspend fun CuraVisabilityKeys(curaVisabilityRequest: CuraVisabilityRequest) =
        safeApiCall { apiInterface.CuraVisabilityKeys(curaVisabilityRequest) }
}
