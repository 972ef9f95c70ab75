/*
 * Declares Retrofit suspend endpoints for the signed-in user's Arbahi account: reading customer
 * info and fetching a portal token, and, on a given cart, requesting an OTP, redeeming balance
 * with that OTP, and reversing the redemption.
 */
package com.kr.arbahi_datasource.network

import com.kr.arbahi_datasource.network.dto.arbahi.ArbahiCustomerInfo
import com.kr.arbahi_datasource.network.dto.arbahi.ArbahiPortalTokenResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterface {

    @GET("occ/v2/aldawaa/users/current/arbahi/customer-info?fields=FULL")
    suspend fun getArbahiCustomerInfo (
        @Query("lang") lang: String?
    ): ArbahiCustomerInfo

    @GET("occ/v2/aldawaa/users/current/arbahi/generate-token?fields=DEFAULT")
    suspend fun getArbahiPortalToken(
        @Query("lang") lang: String?
    ) : ArbahiPortalTokenResponse

    /**
     * The cart id fills the path, while otp and amount go as query parameters; Retrofit leaves a
     * null lang out of the URL.
     */
    @POST("occ/v2/aldawaa/users/current/carts/{cartId}/arbahi/redeem?fields=FULL")
    suspend fun redeemArbahiBalance (
        @Path("cartId") cartId: String,
        @Query("lang") lang: String?,
        @Query("otp") otp: String,
        @Query("amount")  amount: Double
    ): ResponseBody

    /**
     * Returns the raw response body, so callers get no parsed result.
     */
    @POST("occ/v2/aldawaa/users/current/carts/{cartId}/arbahi/otp?fields=FULL")
    suspend fun arbahiOtp (
        @Path("cartId") cartId: String,
        @Query("lang") lang: String?,
    ): ResponseBody


    @POST("occ/v2/aldawaa/users/current/carts/{cartId}/arbahi/reverse-redeem?fields=FULL")
    suspend fun removeArbahiBalance (
        @Path("cartId") cartId: String,
        @Query("lang") lang: String?,
    ): ResponseBody
}
