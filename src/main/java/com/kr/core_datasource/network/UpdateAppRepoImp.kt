/*
 * Passes only version to UpdateAppApi.updateApp, so the other fields keep their defaults, and
 * returns the Resource that safeApiCall builds around the call.
 */
package com.kr.core_datasource.network

import com.kr.core.Resource
import com.kr.core.safeApiCall
import com.kr.core_datasource.network.dto.UpdateAppResponse

import javax.inject.Inject

class UpdateAppRepoImp @Inject constructor(
    private val apiInterface: UpdateAppApi,
) {
    suspend fun updateApp(version: String): Resource<UpdateAppResponse> {
        return safeApiCall { apiInterface.updateApp(version = version) }
    }
}
