/*
 * Retrofit endpoint that posts switch keys and decodes the returned switch values.
 */
package com.kr.services_datasource.network

import com.kr.services_datasource.network.dto.CuraVisabilityRequest
import com.kr.services_datasource.network.dto.CuraVisablityResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiInterface {
    /**
     * Retrofit sends this header on every CuraVisabilityKeys call; the blank line below does not
     * detach it from the function.
     */
    @Headers("module-name: cura")

    @POST("Switches/GetSwitchesValuesList")
    suspend fun CuraVisabilityKeys(
        @Body curaVisabilityRequest: CuraVisabilityRequest
    ): CuraVisablityResponse

}
