/*
 * Suspend Retrofit endpoints for the FAQ list and for one order's consignment details, each
 * passing the language as a query value.
 */
package com.kr.services_datasource.network

import com.kr.services_datasource.network.dto.FaqResponse
import com.kr.services_datasource.network.dto.OrderDetailsServiceResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ServicesApiInterface {
    /**
     * Retrofit leaves out a null searchParameter, so a call without a search sends only lang
     * beside the fixed fields=DEFAULT.
     */
    @GET("occ/v2/aldawaa/faq?fields=DEFAULT")
    suspend fun getFaq(
        @Query("lang") lang: String,
        @Query("searchParameter") searchParameter: String?
    ): FaqResponse

    @GET("occ/v2/aldawaa/users/{userType}/consignments/{orderId}?fields=DEFAULT")
    suspend fun getOrderDetailsService(
        @Path("userType") userType: String,
        @Path("orderId") orderId: String,
        @Query("lang") currentLang: String
    ): OrderDetailsServiceResponse

}
